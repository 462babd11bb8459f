/*
 * Binds a user timeline entry into a row. The row shows the author's avatar with verification,
 * name, verification description, badge icon and follow button, plus a strip of up to three feed
 * slots. The strip is rebuilt on every bind: old children are removed, then feed views are
 * inflated one by one, each sized to a third of the usable width. Slots beyond the author's feed
 * count are still added, but as bare views.
 */
package com.cytevan.community.view.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytevan.community.R;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.listeners.AppRouteOnClickListener;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.models.UserTimeLineModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.business_center.widgets.FollowView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;

import java.util.List;

public class UserTimeLineAdapter extends BaseRecyclerAdapter<UserTimeLineModel> {

    public UserTimeLineAdapter(Context context, List<UserTimeLineModel> list) {
        super(context, list, R.layout.usertimeline_item);
    }

    @Override
    public void convert(View item, UserTimeLineModel model, int position) {
        LinearLayout ll_feeds = ViewHolder.get(item, R.id.ll_usertimelineitem_feeds);
        // The screen width minus 40dp is split into three, and the height is 3/4 of the width. For
        // example, a 1080 px screen at 3x density gives (1080-120)/3 = 320 wide and 240 tall.
        int width = (XScreenUtil.getScreenWidth() - XDensityUtil.dp2px(40f))/3;
        int height = (int) (width*3/4f);
        RoundedImageView riv_avatar = ViewHolder.get(item, R.id.riv_usertimelineitem_avatar);
        TextView tv_name = ViewHolder.get(item, R.id.tv_usertimelineitem_name);
        TextView tv_decs = ViewHolder.get(item, R.id.tv_usertimelineitem_desc);
        FollowView follow_view = ViewHolder.get(item, R.id.tv_usertimelineitem_follow);
        ImageView iv_cpma = ViewHolder.get(item, R.id.tv_usertimelineitem_cpma);

        MJBImageLoaderProxy.get().load(model.getAuthor().getCpmaModel().getIcon(), iv_cpma);
        UserDataUtil.getInstance().imageAvatarToRoundView(model.getAuthor().getAvatar().getM().getUrl(), riv_avatar, model.getAuthor().getVerified_type(), UserDataUtil.AvatarSize.normal);
        tv_name.setText(model.getAuthor().getNickname());
        tv_decs.setText(model.getAuthor().getVerified_desc());
        // Avatar taps go to a UserOnClickListener built with the author's uid.
        riv_avatar.setOnClickListener(new UserOnClickListener(getContext(), model.getAuthor().getUid(), null));
        follow_view.setUser(model.getAuthor());

        // Clearing first stops a reused row from stacking feed views left over from earlier binds.
        ll_feeds.removeAllViews();
        // Three slots are used so the strip keeps its layout. A slot with no feed gets no image
        // source, title or click handler.
        for (int i=0;i<3;i++){
            View feed_view = View.inflate(getContext(), R.layout.usertimeline_feed_item, null);
            ImageView iv_image = ViewHolder.get(feed_view, R.id.iv_feeditem_image);
            iv_image.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            if (i<model.getFeeds().size()){
                final FeedModel feed = model.getFeeds().get(i);
                // A null feed returns from convert at once, so neither that slot nor any later one
                // is added.
                if (feed==null){
                    return;
                }
                // This placeholder is used when the feed has no covers; otherwise the first
                // cover's medium URL replaces it.
                String url = "drawable://" + R.drawable.icon_image_default;
                if (feed.getCovers().size()!=0){
                    url = feed.getCovers().get(0).getM().getUrl();
                }
                MJBImageLoaderProxy.get().load(url, iv_image);
                TextView tv_title = ViewHolder.get(feed_view, R.id.tv_feeditem_title);
                tv_title.setText(feed.getTitle());
                // Tapping a feed routes by the feed's app route, tagged with a fixed event name.
                feed_view.setOnClickListener(new AppRouteOnClickListener(getContext(), feed.getApp_route(), "clickTalentContentOnTalentTabOnRecommendPage"));
            }
            ll_feeds.addView(feed_view);
        }
    }
}
