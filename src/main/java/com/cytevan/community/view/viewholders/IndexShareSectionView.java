/*
 * Renders one shared-photo card in a two-column feed: a square cover, the author's avatar and
 * name, a video marker and a collect button. Binding sizes the cover, loads the images, and wires
 * the avatar to open the author's page and the collect button to toggleCollect. toggleCollect
 * waits for login through UserDataUtil, flips the model's collected flag, calls the matching
 * UserApi method and updates the icon. When collecting, it also plays a burst effect through
 * smallBang.
 */
package com.cytevan.community.view.viewholders;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.combine.CombineSectionView;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.smallbang.SmallBang;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 首页-美图大分享 主题展示
 *
 */
public class IndexShareSectionView extends CombineSectionView<ShareModel> {

    /**
     * Field initialisers run after the superclass constructor, so getContext() is set by now; it
     * must be an Activity for the cast and for attaching the effect to its window.
     */
    private SmallBang smallBang = SmallBang.attach2Window((Activity) getContext());
    /**
     * Side of the square cover: screen width minus three 12 dp gaps, halved. For example, (1080 -
     * 3 × 36) / 2 = 486 px at density 3.
     */
    private int itemSize = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(12) * 3) / 2;
    public IndexShareSectionView(Context context, String mName) {
        super(context,  mName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerArrayAdapter.MyHolder(View.inflate(getContext(), R.layout.indexbest_item,null));
    }

    @Override
    public void onBindViewHolder(View itemView, final ShareModel shareModel, int position) {

        RoundedImageView ivImage = (RoundedImageView) ViewHolder.get(itemView, R.id.iv_indexbestadapter_image);
        final ImageView ivCollect = (ImageView) ViewHolder.get(itemView, R.id.iv_indexbestadapter_collect);
        ImageView ivVideo = (ImageView) ViewHolder.get(itemView, R.id.iv_indexbestadapter_video);
        RoundedImageView rivUserImage = (RoundedImageView) ViewHolder.get(itemView,R.id.riv_indexbestadapter_userimage);
        TextView tvUserName = (TextView) ViewHolder.get(itemView, R.id.tv_indexbestadapter_username);

        // With a null model, nothing is changed, so the views keep whatever an earlier bind left.
        if (shareModel != null) {
            ViewGroup.LayoutParams params = ivImage.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            ivImage.setLayoutParams(params);
            MJBImageLoaderProxy.get().load(shareModel.getCover().getM().getUrl(),ivImage);
            UserDataUtil.getInstance().imageAvatarToRoundView(shareModel.getUser().getAvatar().getM().getUrl(),rivUserImage,shareModel.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
            // The video marker depends only on video_url being non-null; an empty URL still shows
            // it.
            if (shareModel.video_url == null) {
                ivVideo.setVisibility(View.GONE);
            } else {
                ivVideo.setVisibility(View.VISIBLE);
            }
            tvUserName.setText(shareModel.getUser().getNickname());
            // A new listener is set on each bind so that it captures the model now bound.
            rivUserImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**进入他人的个人页*/
                    OtherUserActivity.goActivity((Activity) getContext(),shareModel.getUser().getUid());
                }
            });

            // Enlarges the collect icon's touch area by 45 dp, since the icon itself is small.
            XViewUtil.expandViewTouchDelegate(ivCollect, XDensityUtil.dp2px(45));
            // The icon follows the model flag, which toggleCollect updates, so rebinding the same
            // model shows the latest state.
            ivCollect.setSelected(shareModel.isCollected());
            ivCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventStatisticsUtil.onUMEvent("clickCollectButtonOnOpusList");

                    toggleCollect(shareModel,ivCollect);
                }
            });
        }
    }

    /**
     * The page hit at the end is logged on every tap, whether or not login succeeds. The flag and
     * icon change inside LoginSuccess without waiting for the server, because both API calls pass
     * a null callback.
     */
    private void toggleCollect(final ShareModel shareForm, final ImageView ivCollect) {
        UserDataUtil.getInstance().onLoginIsSuccessClick(getContext(), new UserDataUtil.UserIsLoginInterface() {
            @Override
            public void LoginSuccess() {
                if (shareForm != null) {
                    if (shareForm.isCollected()) {
                        shareForm.setCollected(false);
                        UserApi.deleteCollectShare(getContext(), shareForm.getShare_id(), null);
                        ivCollect.setSelected(false);
                    } else {
                        shareForm.setCollected(true);
                        UserApi.postCollectShare(getContext(), shareForm.getShare_id(), null);
                        ivCollect.setSelected(true);
                        // The burst effect and the collect event run only when an item becomes
                        // collected, not when it is uncollected.
                        smallBang.bang(ivCollect, null);

                        /*点击收藏美图*/
                        EventStatisticsUtil.onUMEvent("clickCollectOpusOnRecommendPage");
                    }
                }
            }
        });

        /*点击收藏按钮*/
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流").action("点击收藏").pageParam("小编推荐").build());
    }

    @Override
    public void onViewRecycled() {

    }
}
