/*
 * Binds notification timeline entries to list rows: sender avatar and nickname, rating-dependent
 * content text, an action label, an optional attached image, a relative time and an optional
 * reference block. Each tap target opens a route or screen through the adapter's context, which is
 * cast to Activity, so the adapter must be built with an Activity. When setATest has turned the
 * flag on, taps on the reference block or on the row body also send a page-hit tracking event
 * before routing.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.ImageLookActivity;
import com.cytevan.core.business_center.content.intents.ImageLookIntent;
import com.cytevan.core.business_center.models.TimelineModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.TimeUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.MyTextUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<TimelineModel> {

    /**
     * Kept for the Activity casts in the click handlers.
     */
    private Context context;
    /**
     * Gates the extra tracking event on row and reference taps; false until setATest is called.
     */
    private boolean isATest;

    public MessageAdapter(Context context, List<TimelineModel> mDatas) {
        super(context, mDatas, R.layout.notice_dynamic_adapter_item);
        this.context = context;
    }

    /**
     * The flag is read at click time, so changing it also affects rows already on screen.
     */
    public void setATest(boolean ATest) {
        isATest = ATest;
    }

    @Override
    public void convert(View convertView, final TimelineModel item, int position) {
        final RoundedImageView myAvatar = ViewHolder.get(convertView, R.id.iv_message_timeline_adapter_item_adatar);
        final LinearLayout myLinearLayout = ViewHolder.get(convertView, R.id.ll_message_timeline_adapter_reference);
        final LinearLayout myLinearLayoutDiv = ViewHolder.get(convertView, R.id.ll_message_timeline_adapter);
        final TextView myNick = ViewHolder.get(convertView, R.id.tv_message_timeline_adapter_item_name);
        final TextView myContent = ViewHolder.get(convertView, R.id.tv_message_timeline_adapter_item_content);
        final ImageView myImage = ViewHolder.get(convertView, R.id.iv_message_timeline_adapter_item_comment);
        final TextView myAction = ViewHolder.get(convertView, R.id.tv_message_timeline_adapter_item_action);
        final TextView myMessage = ViewHolder.get(convertView, R.id.tv_message_timeline_adapter_item_reference_title);
        final TextView myTime = ViewHolder.get(convertView, R.id.tv_message_timeline_adapter_item_time);
        final ImageView myPhoto = ViewHolder.get(convertView, R.id.iv_message_timeline_adapter_item_reference_photo);

        // The row is bound from getItem(position) rather than the item parameter, and every
        // listener below captures this model.
        final TimelineModel timelineModel = getItem(position);

        // The sender uid is stored on the avatar view so its click handler reads the uid of
        // whatever entry the recycled view currently shows.
        myAvatar.setTag(R.string.tag_avatar_key, timelineModel.getSender().getUid());
        UserDataUtil.getInstance().imageAvatarToRoundView(timelineModel.getSender().getAvatar().getM().getUrl(),myAvatar, timelineModel.getSender().getVerified_type(), UserDataUtil.AvatarSize.normal);
        myNick.setText(timelineModel.getSender().getNickname());

        myAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String uid = (String) v.getTag(R.string.tag_avatar_key);
                AppRoute.goUserDetail((Activity) context, uid);
            }
        });

        // The reference block and the row body are separate tap targets, each with its own route.
        myLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Navigation happens only when a reference exists and its route is non-empty;
                // otherwise the tap does nothing.
                if (null!=timelineModel.reference && !XTextUtil.isEmpty(timelineModel.getRefrence().getApp_route())) {
                    if (isATest){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("消息")
                                .action("点击消息入口")
                                .actionParam("type","通知")
                                .isOutpoint("1")
                                .build());
                    }

                    RouteProxy.goActivity((Activity)context, timelineModel.getRefrence().getApp_route());
                }
            }
        });


        myLinearLayoutDiv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Same as the reference tap, but uses the entry's own app route.
                if (!XTextUtil.isEmpty(timelineModel.getApp_route())) {
                    if (isATest){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("消息")
                                .action("点击消息入口")
                                .actionParam("type","通知")
                                .isOutpoint("1")
                                .build());
                    }

                    RouteProxy.goActivity((Activity)context, timelineModel.getApp_route());
                }
            }
        });

        // Rating 0 shows the content only when it is non-empty; ratings 1 to 3 always show the
        // view and prefix one [花朵] token per rating point before MyTextUtil.replace, so rating 2
        // with content "ok" becomes "[花朵][花朵]ok". Other ratings change neither the text nor the
        // visibility.
        if (timelineModel.getRating() == 0) {
            if (!XTextUtil.isEmpty(timelineModel.getContent())) {
                myContent.setText(MyTextUtil.replace(timelineModel.getContent()));
                myContent.setVisibility(View.VISIBLE);
            } else {
                myContent.setVisibility(View.GONE);
            }
        } else if (timelineModel.getRating() == 1) {
            myContent.setText(MyTextUtil.replace("[花朵]" + timelineModel.getContent()));
            myContent.setVisibility(View.VISIBLE);
        } else if (timelineModel.getRating() == 2) {
            myContent.setText(MyTextUtil.replace("[花朵][花朵]" + timelineModel.getContent()));
            myContent.setVisibility(View.VISIBLE);
        } else if (timelineModel.getRating() == 3) {
            myContent.setText(MyTextUtil.replace("[花朵][花朵][花朵]" + timelineModel.getContent()));
            myContent.setVisibility(View.VISIBLE);
        }

        myAction.setText(timelineModel.getAction());

        // The attached image is shown only when its medium URL is non-empty; otherwise the view is
        // hidden.
        if (timelineModel.image != null && !XTextUtil.isEmpty(timelineModel.image.getM().getUrl())) {
            MJBImageLoaderProxy.get().load(timelineModel.getImage().getM().getUrl(), myImage);
            myImage.setVisibility(View.VISIBLE);
        } else {
            myImage.setVisibility(View.GONE);
        }

        // Opens the image viewer at index 0 of a one-item list holding the attached image.
        myImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ArrayList list = new ArrayList<>();
                list.add(timelineModel.getImage());
                ImageLookActivity.goActivity((Activity) context, new ImageLookIntent(0, ImageLookActivity.ImageLookType.images, list));
            }
        });

        // create_time is rounded to a whole number before TimeUtil formats it.
        myTime.setText(TimeUtil.getTimeString(Math.round(timelineModel.getCreate_time())));

        // Without a reference the whole block is hidden; with one but no image the photo is
        // cleared so a recycled row shows no earlier picture.
        if (null != timelineModel.reference) {
            if (!XTextUtil.isEmpty(timelineModel.getRefrence().getImage())) {
                MJBImageLoaderProxy.get().load(timelineModel.getRefrence().getImage(), myPhoto);
            } else {
                myPhoto.setImageBitmap(null);
            }
            myMessage.setText(timelineModel.getRefrence().getText());
            myLinearLayout.setVisibility(View.VISIBLE);
        } else {
            myLinearLayout.setVisibility(View.GONE);
        }
    }
}
