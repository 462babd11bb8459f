/*
 * Binds recommended-user rows. Each row shows the user's avatar, nickname and follow button, plus
 * a nested three-column grid of that user's shares served by a ShareHotAdapter. The grid's height
 * is computed once in the constructor from the screen width, so one line of three tiles fits.
 * Tapping the avatar opens that user's profile. Tapping a share records a tracking event and opens
 * the share detail screen with the ids of all the user's shares. Both clicks cast the context to
 * Activity.
 */
package com.cytevan.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.user.OtherUserActivity;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.UserRecommendModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.views.adapters.ShareHotAdapter;
import com.cytevan.core.business_center.widgets.FollowView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class IndexRecommendsAdapter extends BaseRecyclerAdapter<UserRecommendModel> {

    /**
     * Height in pixels of the nested share grid, computed once per adapter.
     */
    private int itemWidth;

    public IndexRecommendsAdapter(Context context, List<UserRecommendModel> list) {
        super(context, list, R.layout.index_recommend_adapter_item);
        int gap = XResourcesUtil.getDimensionPixelSize(R.dimen.dp4);
        // One third of the screen width after removing a dp4 gap. For a 1080 px screen where dp4
        // resolves to 12 px, this is (1080 - 12) / 3 = 356, and integer division drops any
        // remainder.
        itemWidth = (XScreenUtil.getScreenWidth() - gap) / 3;
    }

    @Override
    public void convert(View convertView, final UserRecommendModel userRecommend, int position) {
        RecyclerView rv_index_recommend_adapter_item_shares = ViewHolder.get(convertView, R.id.rv_index_recommend_adapter_item_shares);
        RoundedImageView iv_index_recommend_adapter_item_adatar = ViewHolder.get(convertView, R.id.iv_index_recommend_adapter_item_adatar);
        TextView tv_index_recommend_adapter_item_name = ViewHolder.get(convertView, R.id.tv_index_recommend_adapter_item_name);
        FollowView tv_index_recommend_adapter_item_follow = ViewHolder.get(convertView, R.id.tv_index_recommend_adapter_item_follow);

        // New layout params on every bind make the grid full width and itemWidth tall, inset by 55
        // dp at the top, 65 dp on the left and 10 dp on the right.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth);
        layoutParams.topMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp55);
        layoutParams.leftMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp65);
        layoutParams.rightMargin = XResourcesUtil.getDimensionPixelSize(R.dimen.dp10);
        rv_index_recommend_adapter_item_shares.setLayoutParams(layoutParams);
        // A new layout manager and a new ShareHotAdapter are created on each bind, so a recycled
        // row never keeps the previous user's shares.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv_index_recommend_adapter_item_shares.setLayoutManager(gridLayoutManager);
        final ShareHotAdapter shareHotAdapter = new ShareHotAdapter(getContext(), userRecommend.getShares());
        rv_index_recommend_adapter_item_shares.setAdapter(shareHotAdapter);
        //头像
        UserDataUtil.getInstance().imageAvatarToRoundView(userRecommend.getUser().getAvatar().getM().url, iv_index_recommend_adapter_item_adatar, userRecommend.getUser().getVerified_type(), UserDataUtil.AvatarSize.small);
        //名称
        tv_index_recommend_adapter_item_name.setText(userRecommend.getUser().getNickname());
        //头像路由
        iv_index_recommend_adapter_item_adatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                OtherUserActivity.goActivity((Activity) getContext(), userRecommend.getUser().getUid());
            }
        });
        //关注按钮
        tv_index_recommend_adapter_item_follow.setUser(userRecommend.getUser());
        shareHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rebuilds the id list from getShares on each tap. The tapped position indexes the
                // same list the grid shows, so shareIds.get(position) is the tapped share. The
                // cast to ArrayList holds because shareIds is created as one.
                final List<String> shareIds = new ArrayList<>();
                for (ShareModel shareModel : userRecommend.getShares()) {
                    shareIds.add(shareModel.getShare_id());
                }
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页").pageParam("关注").action("点击美图").isOutpoint("1").build());
                SharesDetailActivity.goActivity((Activity) getContext(),
                        shareIds.get(position), (ArrayList<String>) shareIds);
            }
        });
    }
}
