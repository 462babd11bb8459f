/*
 * Renders search-result works in a recycler grid, each with a cover, the author's avatar and name,
 * a video marker and a collect heart. Tapping the cover opens the detail screen through an
 * implicit "SharesDetailActivity" intent that carries the clicked id and the ids of every loaded
 * item. Tapping the avatar opens the author's profile. Tapping the heart toggles the collected
 * state through login-gated API calls. An optional OnEventListener is notified before the
 * adapter's own handling, and the context must be an Activity because the constructor casts it.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.UserNameView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.smallbang.SmallBang;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class SearchOpusAdapter extends BaseRecyclerAdapter<ShareModel> {

    /**
     * Selects extra statistics: only the value 15 makes a cover tap record a page hit and an
     * event.
     */
    int type;
    int columnWidth;
    private Context context;
    /**
     * Attached once to the activity window and played on the heart when a work is collected.
     */
    private SmallBang smallBang;

    public SearchOpusAdapter(Context context, List<ShareModel> data, int type) {
        super(context, data, R.layout.share_search_result_item);
        this.type = type;
        this.context = context;
        columnWidth = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(12) * 3) / 2;
        smallBang = SmallBang.attach2Window((Activity) this.context);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Stays null until setOnEventListener is called, so each click handler checks it before
     * calling.
     */
    private OnEventListener onEventListener;

    public interface OnEventListener {
        /**
         * 点击作品
         */
        void clickOpusEvent(String shareId);

        /**
         * 点击收藏
         */
        void clickCollectEvent();

    }

    @Override
    public void convert(View view, final ShareModel model, int position) {
        final RoundedImageView shareImageView = (RoundedImageView) ViewHolder.get(view, R.id.iv_share_search_result_adapter_item_share);
        final ImageView collectView = (ImageView) ViewHolder.get(view, R.id.iv_share_search_result_adapter_item_collect);
        final ImageView ivVideo = (ImageView) ViewHolder.get(view, R.id.iv_share_search_result_adapter_video);
        UserNameView tvNickname = (UserNameView) ViewHolder.get(view, R.id.tv_share_search_result_adapter_item_user_name);
        RoundedImageView rivAvatar = (RoundedImageView) ViewHolder.get(view, R.id.iv_share_search_result_adapter_item_user_advater);
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getUser().getAvatar().getM().getUrl(), rivAvatar, model.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
        tvNickname.setText(model.getUser().getNickname());
        // 加载图片
        MJBImageLoaderProxy.get().load(model.getCover().getM().getUrl(), shareImageView);

        // The video marker follows only whether video_url is null, so an empty string still shows
        // it.
        if (model.video_url == null) {
            ivVideo.setVisibility(View.GONE);
        } else {
            ivVideo.setVisibility(View.VISIBLE);
        }
        // The heart icon reflects the model's collected flag at bind time, and the collect handler
        // switches it later.
        if (model.isCollected()) {
            collectView.setImageResource(R.drawable.icon_index_heart_press);
        } else {
            collectView.setImageResource(R.drawable.icon_index_heart_normal);
        }
        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tracking runs before navigation and only for type 15, which is labelled as the
                // image search result page.
                if (SearchOpusAdapter.this.type == 15) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图搜索结果页")
                            .action("点击搜索结果")
                            .isOutpoint("1").build());
                    EventStatisticsUtil.onUMEvent("clickOpusOpusSearchResultPage");
                }
                if (onEventListener != null) {
                    onEventListener.clickOpusEvent(model.getShare_id());
                }
                // The ids of all loaded items go to the detail screen along with the clicked id.
                List<String> idList = Util.getShareIds(getAllItems());
                // The intent is resolved by its action string alone. If nothing matches,
                // ActivityNotFoundException is caught and only printed, so the tap has no visible
                // effect.
                try {
                    Intent intent = new Intent("SharesDetailActivity");
                    intent.putExtra("id", model.getShare_id())
                            .putStringArrayListExtra("idList", (ArrayList) idList);
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        rivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Needs the stored context to be an Activity, which the constructor's cast already
                // requires.
                OtherUserActivity.goActivity((Activity) SearchOpusAdapter.this.context, model.getUser().getUid());
            }
        });

        collectView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // The order is: listener first, then the statistics event, then the login-gated
                // toggle.
                VdsAgent.onClick(this, v);
                if (onEventListener != null) {
                    onEventListener.clickCollectEvent();
                }
                EventStatisticsUtil.onUMEvent("clickCollectButtonOnOpusList");
                collect(model, collectView);
            }
        });
    }

    /**
     * 作品收藏
     */
    private void collect(final ShareModel model, final ImageView collectView) {
        // The toggle runs only inside the LoginSuccess callback that onLoginIsSuccessClick is
        // given.
        UserDataUtil.getInstance().onLoginIsSuccessClick(context, new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                // The model flag and icon change before the request returns, and the handlers
                // shown only log on success. A rebind therefore displays the new state at once.
                if (model.isCollected()) {
                    collectView.setImageResource(R.drawable.icon_index_heart_normal);
                    model.setCollected(false);
                    UserApi.deleteCollectShare(context, model.getShare_id(), new SimpleCallbackResponseHandler() {
                        @Override
                        public void onJsonDataSuccess(JsonElement response) {
                            XLogUtil.log().i("已取消收藏~~");
                        }
                    });
                } else {
                    model.setCollected(true);
                    // The burst animation plays only when adding to the collection, not when
                    // removing.
                    smallBang.bang(collectView, null);
                    UserApi.postCollectShare(context, model.getShare_id(), new SimpleCallbackResponseHandler() {
                        @Override
                        public void onJsonDataSuccess(JsonElement response) {
                            XLogUtil.log().i("已收藏~~");
                        }
                    });
                    collectView.setImageResource(R.drawable.icon_index_heart_press);
                }
            }
        });
    }
}
