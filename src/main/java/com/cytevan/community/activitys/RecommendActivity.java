/*
 * Shows a list of recommended users to follow, with a header that previews the top three talent
 * avatars and opens the talent ranking when tapped. findViewByIds inflates the header, initAllData
 * builds the adapter and list and starts two requests, and initListener wires the header, follow
 * and item taps. getRecommend refills the shared list, which drives the adapter, and getTalents
 * only sets the header avatars. Follow taps call the follow or unfollow endpoint for the user at
 * that position and record tracking events.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.view.adapters.RecommendAdapter;
import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.content.RankType;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendActivity extends BaseRecyclerViewActivity {
    View headView;
    /**
     * Page name passed to each UserTrackerModel built on this screen, on entry and on a follow
     * tap.
     */
    private static final String PAGENAME = "推荐关注页";
    RoundedImageView roundedImageView1;
    RoundedImageView roundedImageView2;
    RoundedImageView roundedImageView3;

    public static void goActivity(Activity mActivity) {
        startGoActivity(mActivity, new Intent(mActivity, RecommendActivity.class));
    }

    RecommendAdapter recommendAdapter;
    List<UserModel> list =new ArrayList<UserModel>() ;
    @Override
    public void findViewByIds() {
        // Inflated with no parent; initAllData adds it as the list header later, so findViewByIds
        // has to run before initAllData.
        headView = LayoutInflater.from(mContext).inflate(R.layout.view_recommend,null);
        roundedImageView1 = ((RoundedImageView) headView.findViewById(R.id.roundedImageView1));
        roundedImageView2 = ((RoundedImageView) headView.findViewById(R.id.roundedImageView2));
        roundedImageView3 = ((RoundedImageView) headView.findViewById(R.id.roundedImageView3));

    }

    @Override
    public void initListener() {
        headView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the talent ranking with no group id.
                RankingActivity.goActivity(mActivity, RankType.talent,null);
            }
        });
        recommendAdapter.setOnFollowListener(new RecommendAdapter.OnFollowListener() {
            @Override
            public void onSelected(int position, boolean isFollow) {
                // Positions outside the list are ignored. A follow posts the follow request and
                // logs two tracking events; an unfollow only sends the delete request, and neither
                // request passes a callback.
                if (position <list.size()){
                    if (isFollow){
                        UserApi.postUserFollowers(mActivity,list.get(position).getUid(),null);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击关注").build());
                        EventStatisticsUtil.onUMEvent("clickFollowOnRecommendFriends");
                    }else {
                        UserApi.deleteUserFriends(mActivity,list.get(position).getUid(),null);
                    }
                }
            }
        });
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position <list.size()){
                    AppRoute.goUserDetail(mActivity,list.get(position).getUid());
                }
            }
        });

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("推荐关注");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").build());

        recommendAdapter = new RecommendAdapter(mContext,list);
        // Both refresh and load flags are off, with the mode set to BOTH.
        listView.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.BOTH);
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.addHeaderView(headView);
        listView.setAdapter(recommendAdapter);
        getRecommend();
        // The two requests are independent: one fills the list and the other only fills the header
        // avatars.
        getTalents();
    }
    void getRecommend(){
        UserApi.getRecommendUsers(mContext, 0, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleRecommendUsers((List<UserModel>) data);
            }
        }.isUserCacheNetwork(list.isEmpty()));
    }

    void handleRecommendUsers(List<UserModel> userModels){
        // Replaces the list contents in place, then notifies the adapter if it exists.
        list.clear();
        list.addAll(userModels);
        if (recommendAdapter!=null){
            recommendAdapter.notifyDataSetChanged();
        }
    }

    void getTalents(){
        UserApi.getRankingUsers(mContext, null, RankType.talent, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleTalents((List<UserModel>) data);
            }
        }.isUserCacheNetwork(true));
    }

    /**
     * Fills at most the first three avatar slots in order. For example, two users set slots 1 and
     * 2 and leave slot 3 unchanged; a null list changes nothing.
     */
    void handleTalents(List<UserModel> userModels){
        if (userModels !=null){
            if (userModels.size() >=1){
                initRoundedImage(roundedImageView1,userModels.get(0).getAvatar().getM().getUrl());
            }
            if (userModels.size() >=2){
                initRoundedImage(roundedImageView2,userModels.get(1).getAvatar().getM().getUrl());
            }
            if (userModels.size() >=3){
                initRoundedImage(roundedImageView3,userModels.get(2).getAvatar().getM().getUrl());
            }
        }
    }

    /**
     * Styles the avatar as an oval with a centre crop, a 5-pixel white border and a corner radius
     * of 45, then loads the image URL into it.
     */
    private void initRoundedImage(RoundedImageView roundedImageView, String url){
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        roundedImageView.setBorderWidth(5.0F);
        roundedImageView.setBorderColor(XResourcesUtil.getColor(R.color.white));
        roundedImageView.setCornerRadius(45.0F);
        roundedImageView.setOval(true);
        MJBImageLoaderProxy.get().load(url, roundedImageView);
    }
}
