/*
 * Binds tutorial request posts to ranked rows, each with a cover, a status badge, a title, a count
 * of people asking and an action button. Tapping the button on a post the user has not asked for
 * checks login, sends the request to the server and then updates the row. On a post already asked
 * for, the tap opens a share window instead. The button's tag holds the row position, and the
 * callbacks read the item back through that tag, so the list must keep its order while a request
 * is running.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.image.RoundedCornerOption;
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class CourseAdapter extends SimpleAdapter<ShareModel> {

    public CourseAdapter(Context context, List<ShareModel> list) {
        super(context, list, R.layout.item_tutorial_adapter);
    }

    @Override
    public View convert(View view, final ShareModel item, final int position) {
        TextView tutorStatus = ViewHolder.get(view, R.id.tutor_status);
        final ImageView imageView = ViewHolder.get(view,R.id.imagephoto);
        final TextView titleText = ViewHolder.get(view,R.id.title_tv);
        final TextView contentText = ViewHolder.get(view,R.id.content_tv);
        final TextView actionText = ViewHolder.get(view,R.id.tutor_onclick);

        MJBImageLoaderProxy.get().load(imageView,item.getCover().getM().getUrl(), new RoundedCornerOption(
                XDensityUtil.dp2px(5), RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP
        ));

        // Status 1 shows a fixed badge with no number. Any other status shows a rank badge.
        if (item.getCourse_status() == 1){
            tutorStatus.setBackgroundResource(R.drawable.icon_tutoring);
            tutorStatus.setText("");
            // In both status branches, an already-wanted post gets the vote label, and only the
            // label for a post not yet wanted differs by status.
            if (item.isCourse_wanted()){
                actionText.setText(R.string.tutorialindex_vote);
            } else {
                actionText.setText(R.string.tutorialindex_support);
            }
        }else{
            // The rank shown is the position plus one, added as numbers before conversion to text,
            // so position 4 shows "5". Position 0 gets its own first-place badge with empty text
            // instead.
            if (position != 0){
                tutorStatus.setBackgroundResource(R.drawable.icon_tutor);
                tutorStatus.setText(position + 1 + "");
            } else {
                tutorStatus.setBackgroundResource(R.drawable.icon_tutor_no1);
                tutorStatus.setText("");
            }
            if (item.isCourse_wanted()){
                actionText.setText(R.string.tutorialindex_vote);
            } else {
                actionText.setText(R.string.tutorialindex_how_to);
            }
        }
        titleText.setText(item.getContent());
        // The want count is formatted into a string resource rather than shown as a bare number.
        contentText.setText(XResourcesUtil.getString(R.string.tutorialindex_people_how_to,item.getCourse_wants_count()));

        // The position is stored on the button so the tap handler and the later network callback
        // can find the item, and can tell whether the button has since been bound to another
        // position.
        actionText.setTag(position);
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The tag is read at tap time, so it reflects the position the button is currently
                // bound to.
                final Integer tag = (Integer) view.getTag();

                // The wanted flag is read from the list at tap time, so a post that just became
                // wanted goes to the share branch on the next tap.
                if (!getItem(tag).isCourse_wanted()) {
                    // The request is sent only from LoginSuccess, after UserDataUtil reports a
                    // successful login.
                    UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
                        @Override
                        public void LoginSuccess() {
                            //求教神帖点击数量
                            EventStatisticsUtil.onEvent("clickRequestButtonAtRankingListPage", "shareId", "" + getItem(tag).getShare_id());
                            // Records a page-hit event that carries the post's share id as an
                            // action parameter.
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("求教榜页面").action("点击求教榜同求").actionParam("opus_id",getItem(tag).getShare_id()).build());
                            UserApi.postTopicWants(mContext, getItem(tag).getShare_id(), new SimpleCallbackResponseHandler() {
                                @Override
                                public void onJsonDataSuccess(Object response) {
                                    // The response is cast to JsonElement, but onWantSuccess does
                                    // not read its content.
                                    onWantSuccess((JsonElement) response);
                                }

                                // On success, the local item is marked as wanted and its count
                                // goes up by one. If the row still shows this item, its count
                                // text and button are updated directly, without rebinding the row.
                                public void onWantSuccess(JsonElement obj) {
                                    getItem(tag).setCourse_wanted(true);
                                    getItem(tag).setCourse_wants_count(getItem(tag).getCourse_wants_count() + 1);
                                    // A differing tag means the button has been bound to another
                                    // position while the request ran. In that case the item keeps
                                    // its new state, and that state shows only when its row is
                                    // bound again.
                                    if (!tag.equals(actionText.getTag())) {
                                        return;
                                    }
                                    contentText.setText(XResourcesUtil.getString(R.string.tutorialindex_people_how_to,getItem(tag).getCourse_wants_count()));
                                    actionText.setText(R.string.tutorialindex_vote);
                                }
                            });
                        }
                    });

                } else {
                    // Uses the item captured at bind time, not getItem(tag), and casts the context
                    // to Activity to open the share window.
                    ShareUtil.getInstance().openShareWindow((Activity)mContext,item.getSns_share_entity());
                }
            }
        });
        return view;
    }
}
