/*
 * Binds the newest works into square two-column tiles showing the cover, the author's avatar and
 * name, a video marker and a collect heart. The heart's collected state is mirrored in the view's
 * selected flag. Toggling it is login-gated, updates the model and the view at once, and fires add
 * or remove requests with no response handler. A SmallBang burst plays when a work is added, and
 * the context must be an Activity because the constructor casts it.
 */
package com.cytevan.community.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.smallbang.SmallBang;

import java.util.List;

/**
 * 最新作品适配器
 */
public class ShareNewestAdapter extends BaseRecyclerAdapter<ShareModel> {

    private SmallBang smallBang;

    public ShareNewestAdapter(Context context, List<ShareModel> data) {
        super(context, data, R.layout.share_search_result_adapter_item);
        smallBang = SmallBang.attach2Window((Activity) context);
    }

    @Override
    public void convert(View view, final ShareModel model, int position) {
        final RoundedImageView roundedImageView = (RoundedImageView) ViewHolder.get(view, R.id.iv_indexbestadapter_image);
        final ImageView collection = (ImageView) ViewHolder.get(view, R.id.iv_indexbestadapter_collect);
        final ImageView is_video = (ImageView) ViewHolder.get(view, R.id.iv_indexbestadapter_video);

        RoundedImageView userimage = (RoundedImageView) ViewHolder.get(view, R.id.riv_indexbestadapter_userimage);
        TextView username = (TextView) ViewHolder.get(view, R.id.tv_indexbestadapter_username);

        // A null model returns after the views are looked up but before any is changed, so the row
        // keeps its earlier content and listeners.
        if (model == null) {
            return;
        }
        // Each cover is square at half the screen width after three 12dp gaps. Example: on a
        // 1080px screen where 12dp is 36px, (1080-108)/2 = 486px each side.
        int columnWidth = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(12) * 3) / 2;
        ViewGroup.LayoutParams layoutParams = roundedImageView.getLayoutParams();
        layoutParams.width = columnWidth;
        layoutParams.height = columnWidth;
        roundedImageView.setLayoutParams(layoutParams);

        // 加载图片
        MJBImageLoaderProxy.get().load(model.getCover().getM().getUrl(), roundedImageView);
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getUser().getAvatar().getM().getUrl(), userimage, model.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);

        // The video marker follows only whether video_url is null.
        if (model.video_url == null) {
            is_video.setVisibility(View.GONE);
        } else {
            is_video.setVisibility(View.VISIBLE);
        }

        username.setText(model.getUser().getNickname());
        userimage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the author's profile, and getContext must be an Activity for this cast.
                OtherUserActivity.goActivity((Activity) getContext(), model.getUser().getUid());
            }
        });
        XViewUtil.expandViewTouchDelegate(collection, XDensityUtil.dp2px(45));
        // Restores the heart's selected state from the model on every bind, so a reused view shows
        // this item's state.
        collection.setSelected(model.isCollected());
        collection.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickCollectButtonOnOpusList");
                collect(model, collection);
            }
        });
    }

    /**
     * 作品收藏
     */
    private void collect(final ShareModel model, final ImageView collection){
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(),new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                // The model is checked again because this callback runs after the login check,
                // separate from bind.
                if (model != null) {
                    if (model.isCollected()) {
                        model.setCollected(false);
                        // Passing null as the handler means the response is ignored, and the local
                        // state is not reverted whatever the result.
                        UserApi.deleteCollectShare(getContext(), model.getShare_id(), null);
                        collection.setSelected(false);
                    } else {
                        model.setCollected(true);
                        UserApi.postCollectShare(getContext(), model.getShare_id(), null);
                        collection.setSelected(true);
                        // The burst plays after the state change and only when adding.
                        smallBang.bang(collection,null);
                    }
                }
            }
        });
    }
}
