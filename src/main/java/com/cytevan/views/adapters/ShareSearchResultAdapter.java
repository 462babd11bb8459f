/*
 * Binds share search results into list rows, each showing the cover, the author's avatar and
 * nickname, a video marker and a heart that reflects the collected flag. Tapping the cover logs
 * analytics chosen by the constructor's type and opens the share detail screen with the tapped id
 * plus the ids of the whole loaded list. Tapping the avatar opens that user's page. Tapping the
 * heart runs collect, which flips the model's flag and icon and calls the collect or uncollect
 * API, but only once the login check succeeds. Every navigation casts the context to Activity, so
 * the adapter must be built with an Activity context.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.SimpleAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ShareSearchResultAdapter extends SimpleAdapter<ShareModel> {
    /**
     * Screen code from the caller: 15 and 14 pick which click events are logged, and it is
     * forwarded to the detail screen.
     */
    int type;
    private Context mContext;
    /**
     * Half of the screen width left after subtracting the dp48 dimension; for example, a 1080 px
     * screen where dp48 is 144 px gives (1080 - 144) / 2 = 468.
     */
    int columnWidth = (XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp48)) / 2;

    public ShareSearchResultAdapter(Context context, List<ShareModel> data, int type) {
        super(context, data, R.layout.share_search_result_item);
        this.type = type;
        // Kept so the click handlers can cast it to Activity for navigation and pass it to the
        // login check and API calls.
        this.mContext = context;
    }


    @Override
    public View convert(View convertView, final ShareModel model, int position) {
        // Rows are recycled, so every view state below is set in both branches to overwrite
        // whatever a previous model left behind.
        final RoundedImageView imageView = ViewHolder.get(convertView, R.id.iv_share_search_result_adapter_item_share);
        final ImageView collect = ViewHolder.get(convertView, R.id.iv_share_search_result_adapter_item_collect);
        final ImageView videoImage = ViewHolder.get(convertView, R.id.iv_share_search_result_adapter_video);
        UserNameView userName = ViewHolder.get(convertView, R.id.tv_share_search_result_adapter_item_user_name);
        RoundedImageView avatar = ViewHolder.get(convertView, R.id.iv_share_search_result_adapter_item_user_advater);
        // The chain user → avatar → M → url is dereferenced directly, so a missing user or avatar
        // throws while the row binds.
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getUser().getAvatar().getM().getUrl(), avatar, model.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
        userName.setText(model.getUser().getNickname());
        ImageLoaderUtil.getInstance().displayImage(model.getCover().getM().getUrl(), imageView);

        // Only a null video_url hides the play marker; any non-null value, even an empty one,
        // shows it.
        if (model.video_url == null) {
            videoImage.setVisibility(View.GONE);
        } else {
            videoImage.setVisibility(View.VISIBLE);
        }
        if (model.isCollected()) {
            collect.setImageResource(R.drawable.icon_index_heart_press);
        } else {
            collect.setImageResource(R.drawable.icon_index_heart_normal);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Type 15 logs a page hit and an event, type 14 logs only an event, and any other
                // type logs nothing before navigating.
                if(type == 15){
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图搜索结果页")
                            .action("点击搜索结果")
                            .isOutpoint("1")
                            .build());
                    EventStatisticsUtil.onUMEvent("clickOpusOpusSearchResultPage");
                }else if(type == 14){
                    EventStatisticsUtil.onUMEvent("clickOpusOpusSearchIndexPage");
                }
                // mDatas is the base adapter's list, so the detail screen receives the ids of
                // every loaded result, not just the tapped one.
                List ids = Util.getShareIds(mDatas);
                SharesDetailActivity.goActivity((Activity) mContext, model.getShare_id(), (ArrayList) ids, type);
            }
        });

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                OtherUserActivity.goActivity((Activity) mContext, model.getUser().getUid());
            }
        });

        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickCollectButtonOnOpusList");
                collect(model, collect);
            }
        });

        return convertView;
    }

    /**
     * Logs the collect tap, then hands the toggle to onLoginIsSuccessClick so it runs only in
     * LoginSuccess. The flag and icon change immediately, without waiting for the request; the
     * toast appears only from onJsonDataSuccess.
     */
    private void collect(final ShareModel model, final ImageView collect) {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图搜索结果页")
                .pageParam(model.getShare_id())
                .action("点击收藏")
                .build());

        UserDataUtil.getInstance().onLoginIsSuccessClick(mContext, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                // Already collected: show the empty heart, clear the flag, then send the
                // delete-collection request.
                if (model.isCollected()) {
                    collect.setImageResource(R.drawable.icon_index_heart_normal);
                    model.setCollected(false);
                    UserApi.deleteCollectShare(mContext, model.getShare_id(), new SimpleCallbackResponseHandler() {
                        @Override
                        public void onJsonDataSuccess(Object rsp) {
                            showCancelCollectToast((JsonElement) rsp);
                        }

                        public void showCancelCollectToast(JsonElement element) {
                            XToastUtil.showToast("已取消收藏~~");
                        }

                    });

                } else {
                    // Not collected: set the flag first, send the collect request asynchronously,
                    // then show the filled heart without waiting for the reply.
                    model.setCollected(true);

                    UserApi.postCollectShare(mContext, model.getShare_id(), new SimpleCallbackResponseHandler() {
                        @Override
                        public void onJsonDataSuccess(Object rsp) {
                            showCollectToast((JsonElement) rsp);
                        }

                        public void showCollectToast(JsonElement element) {
                            XToastUtil.showToast("已收藏~~");
                        }
                    });

                    collect.setImageResource(R.drawable.icon_index_heart_press);
                }
            }
        });
    }
}
