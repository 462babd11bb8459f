/*
 * Shows a ranking screen, either the talent list or, for any other RankType, the popularity list,
 * picked by the rankType extra passed to goActivity. initAllData reads the extras, builds the
 * adapter, sets the header art and texts for that type, and then starts getRankingUser. On
 * success, initRankingData fills the three podium views from the first three users and puts every
 * later user into the shared list that backs the RecyclerView. The app-bar offset helper is
 * started in initAllData and stopped in onDestroy, and it flips the action-bar title through
 * actionBarVisibility.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.view.adapters.RankingAdapter;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.RankType;
import com.cytevan.core.business_center.interfaces.UserOnClickListener;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.AppBarLayoutOffsetChangedUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BusinessBaseActivity implements AppBarLayoutOffsetChangedUtil.OffsetChangedListener {

    /**
     * Puts the RankType (Serializable) and the group id into the extras, where initAllData reads
     * them back under the same keys; groupID may be null, as RecommendActivity passes it.
     */
    public static void goActivity(Activity mActivity,RankType rankType,String groupID) {
        startGoActivity(mActivity,new Intent(mActivity,RankingActivity.class)
                .putExtra("rankType",rankType)
                .putExtra("groupID",groupID));
    }
    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_ranking;
    }

    @BindView(R2.id.abl_ranking_appbar)
    AppBarLayout appBarLayout;
    @BindView(R2.id.tv_rankinghead_name)
    TextView tvRankingheadName;
    @BindView(R2.id.tv_rankinghead_province)
    TextView tvRankingheadProvince;
    @BindView(R2.id.ctl_ranking_collapsing_toolbar)
    CollapsingToolbarLayout ctlRankingCollapsingToolbar;

    @BindView(R2.id.rc_rankinghead_recyclerView)
    PullToRefreshRecyclerView rcRankingheadRecyclerView;
    @BindView(R2.id.cl_ranking_main)
    CoordinatorLayout clRankingMain;
    @BindView(R2.id.iv_recommend_topics_adapter_item_avatar2)
    RoundedImageView ivRecommendTopicsAdapterItemAvatar2;
    @BindView(R2.id.tv_ranking_prize_nickname2)
    TextView tvRankingPrizeNickname2;
    @BindView(R2.id.tv_ranking_prize_count2)
    TextView tvRankingPrizeCount2;
    @BindView(R2.id.tv_ranking_prize_text2)
    TextView tvRankingPrizeText2;
    @BindView(R2.id.iv_recommend_topics_adapter_item_avatar1)
    RoundedImageView ivRecommendTopicsAdapterItemAvatar1;
    @BindView(R2.id.tv_ranking_prize_nickname1)
    TextView tvRankingPrizeNickname1;
    @BindView(R2.id.tv_ranking_prize_count1)
    TextView tvRankingPrizeCount1;
    @BindView(R2.id.tv_ranking_prize_text1)
    TextView tvRankingPrizeText1;
    @BindView(R2.id.iv_recommend_topics_adapter_item_avatar3)
    RoundedImageView ivRecommendTopicsAdapterItemAvatar3;
    @BindView(R2.id.tv_ranking_prize_nickname3)
    TextView tvRankingPrizeNickname3;
    @BindView(R2.id.tv_ranking_prize_count3)
    TextView tvRankingPrizeCount3;
    @BindView(R2.id.tv_ranking_prize_text3)
    TextView tvRankingPrizeText3;
    @BindView(R2.id.iv_rankinghead_bg)
    ImageView ivRankingBg;

    /**
     * Set only from the launching Intent; every branch below checks it against talent, so a
     * missing extra (null) is treated as the popularity list.
     */
    RankType rankType;
    String groupID;
    RankingAdapter rankingAdapter;
    /**
     * Holds only the users ranked fourth and below; the first three go to the podium views. It is
     * handed to RankingAdapter and refilled in place rather than replaced.
     */
    List<UserModel> list =new ArrayList<>() ;
    /**
     * Created and started in initAllData, stopped in onDestroy; the null check there covers an
     * activity torn down before initAllData ran.
     */
    AppBarLayoutOffsetChangedUtil appBarLayoutOffsetChangedUtil;
    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        // Makes the status bar transparent and the layout full screen so the header background
        // image can draw behind the status bar.
        StatusBarUtil.setStatusBarColorResource(this, com.cytevan.core.business_center.R.color.transparent);
        setLayoutFullScreenFlag(true);
        appBarLayoutOffsetChangedUtil = new AppBarLayoutOffsetChangedUtil(appBarLayout);
        ctlRankingCollapsingToolbar.setTitleEnabled(false);
        // The listener is attached before start so that no offset change is missed;
        // actionBarVisibility on this activity receives the resulting visibility flag.
        appBarLayoutOffsetChangedUtil.setOffsetChangedListener(this).start();


        // The extras are read before the adapter is built because RankingAdapter takes rankType as
        // a constructor argument.
        rankType = (RankType) getIntent().getSerializableExtra("rankType");
        groupID =  getIntent().getStringExtra("groupID");
        rankingAdapter = new RankingAdapter(mContext,list,rankType);

        // Pull-to-refresh and load-more both start switched off; initRankingData may later change
        // the mode to DISABLED when there are few rows.
        rcRankingheadRecyclerView.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.PULL_FROM_END);
        rcRankingheadRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        rcRankingheadRecyclerView.setAdapter(rankingAdapter);

        // Talent gets the red background, a daily-update caption and follower-count labels on all
        // three podium slots; every other type gets the purple background and popularity labels.
        if (rankType ==RankType.talent){
            EventStatisticsUtil.onUMEvent("enterTalentsPage");
            ivRankingBg.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ranking_red_bg));
            tvRankingheadName.setText("达人榜");
            tvRankingheadProvince.setText("每天0点更新");
            tvRankingPrizeText1.setText("粉丝");
            tvRankingPrizeText2.setText("粉丝");
            tvRankingPrizeText3.setText("粉丝");

        }else {
            ivRankingBg.setImageBitmap(XResourcesUtil.getResourceToBitmap(R.drawable.ranking_pruple_bg));
            tvRankingheadName.setText("人气榜");
            tvRankingheadProvince.setText("人气=收到的点赞数+评论人数+收藏数，每周一更新");
            tvRankingPrizeText1.setText("人气");
            tvRankingPrizeText2.setText("人气");
            tvRankingPrizeText3.setText("人气");
        }

        // Issued last, so the adapter and header views already exist when the response fills them.
        getRankingUser();
    }

    /**
     * A null or empty response returns before the list is cleared, so the podium and list keep
     * whatever they showed before. Index 0, 1 and 2 fill podium slots 1, 2 and 3 (avatar,
     * nickname, and follower or popularity count by rankType); each later index is appended to
     * list. For example, 20 users give 3 podium entries and 17 list rows, while 3 users leave the
     * list empty.
     */
    void initRankingData(List<UserModel> models){
        if (models == null || models.isEmpty()){
            return;
        }
        list.clear();
        for (int i = 0; i < models.size(); i++) {
            UserModel userModel = models.get(i);
            if (i == 0){
                // Each podium avatar gets its own UserOnClickListener carrying the user's uid and
                // an event name that matches the list type, so tapping it opens that user without
                // going through the adapter.
                UserDataUtil.getInstance().imageAvatarToRoundView(userModel.getAvatar().getM().getUrl(),ivRecommendTopicsAdapterItemAvatar1,userModel.getVerified_type(), UserDataUtil.AvatarSize.normal);
                tvRankingPrizeNickname1.setText(userModel.getNickname());
                if (rankType ==RankType.talent){
                    tvRankingPrizeCount1.setText(userModel.getFollower_count() + "");
                    ivRecommendTopicsAdapterItemAvatar1.setOnClickListener(new UserOnClickListener(mContext, userModel.getUid(), "clickUserOnTalentsList"));
                }else {
                    tvRankingPrizeCount1.setText(userModel.getPopularity_count() + "");
                    ivRecommendTopicsAdapterItemAvatar1.setOnClickListener(new UserOnClickListener(mContext, userModel.getUid(), "clickUserOnPopularityList"));
                }

            }else if (i == 1){
                UserDataUtil.getInstance().imageAvatarToRoundView(userModel.getAvatar().getM().getUrl(),ivRecommendTopicsAdapterItemAvatar2,userModel.getVerified_type(), UserDataUtil.AvatarSize.normal);
                tvRankingPrizeNickname2.setText(userModel.getNickname());
                if (rankType ==RankType.talent){
                    tvRankingPrizeCount2.setText(userModel.getFollower_count()+"");
                    ivRecommendTopicsAdapterItemAvatar2.setOnClickListener(new UserOnClickListener(mContext, userModel.getUid(), "clickUserOnTalentsList"));
                }else {
                    tvRankingPrizeCount2.setText(userModel.getPopularity_count()+"");
                    ivRecommendTopicsAdapterItemAvatar2.setOnClickListener(new UserOnClickListener(mContext, userModel.getUid(), "clickUserOnPopularityList"));
                }
            }else if (i ==2) {
                UserDataUtil.getInstance().imageAvatarToRoundView(userModel.getAvatar().getM().getUrl(),ivRecommendTopicsAdapterItemAvatar3,userModel.getVerified_type(), UserDataUtil.AvatarSize.normal);
                tvRankingPrizeNickname3.setText(userModel.getNickname());
                if (rankType ==RankType.talent){
                    tvRankingPrizeCount3.setText(userModel.getFollower_count()+"");
                    ivRecommendTopicsAdapterItemAvatar3.setOnClickListener(new UserOnClickListener(mContext, userModel.getUid(), "clickUserOnTalentsList"));
                }else {
                    tvRankingPrizeCount3.setText(userModel.getPopularity_count()+"");
                    ivRecommendTopicsAdapterItemAvatar3.setOnClickListener(new UserOnClickListener(mContext, userModel.getUid(), "clickUserOnPopularityList"));
                }
            }else {
                list.add(userModel);
            }
        }
        // With fewer than 15 rows, for example 10 users giving 7 rows, the pull mode is set to
        // DISABLED. At 15 or more it keeps PULL_FROM_END, with refresh and load still switched
        // off.
        if (this.list.size() < 15){
            rcRankingheadRecyclerView.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.DISABLED);
        }
        rcRankingheadRecyclerView.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * groupID and rankType come from the Intent. Only the success callback is overridden, and it
     * casts the payload to a list of UserModel.
     */
    void getRankingUser(){
        UserApi.getRankingUsers(mContext, groupID,rankType, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                handleRankingUsers((List<UserModel>) data);
            }
        });
    }
    void handleRankingUsers(List<UserModel> userModels){
        initRankingData(userModels);
    }

    /**
     * Uses rankingAdapter, so initAllData must already have created it.
     */
    @Override
    public void initListener() {
        // Only on API 17 exactly, every touch reaching the CoordinatorLayout itself is consumed by
        // returning true.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            clRankingMain.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        rankingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (rankType ==RankType.talent){
                    EventStatisticsUtil.onUMEvent("clickUserOnTalentsList");
                }else if (rankType ==RankType.popularity){
                    EventStatisticsUtil.onUMEvent("clickUserOnPopularityList");
                }


                if (position <list.size()){
                    AppRoute.goUserDetail(mActivity,list.get(position).getUid());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appBarLayoutOffsetChangedUtil!=null)
            appBarLayoutOffsetChangedUtil.stop();
    }

    @Override
    public void actionBarVisibility(boolean isVisibility) {
        if (isVisibility) {
            if (rankType ==RankType.talent){
                getSupportActionBar().setTitle("达人榜");
            }else {
                getSupportActionBar().setTitle("人气榜");
            }

        } else {
            getSupportActionBar().setTitle("");
        }
    }


}
