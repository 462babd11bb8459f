/*
 * Shows another user's profile page. initAllData reads the uid, builds the two ViewPager pages for
 * the user's topics and shares, and asks UserApi for the profile. Each answer replaces the user
 * field, and showUser fills the header, badge, follow button, counts, shop and recruitment blocks
 * from it. Pull-to-refresh repeats that request but is allowed only while the app bar is fully
 * expanded. The follow button goes through a login check before toggleFollow, which updates the
 * shared user and redraws only the follow part.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.factorys.RecruitmentSlotUtil;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.AvatarView;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.adapter.MyPagerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.views.OtherUserDataView;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人的个人主页
 * Loads the user named by the "uid" extra and shows the profile, the follow button, the counts and
 * two pages: the user's topics and shares. Friend and follower counts open those lists.
 */
public class OtherUserActivity extends BusinessBaseActivity {
    private static final String PAGE_NAME = "个人页";

    @BindView(R.id.srl_otheruser_refresh)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.toolbar)
    MJBToolbar toolbar;
    @BindView(R.id.tv_otheruser_name)
    TextView tvName;
    @BindView(R.id.iv_otheruser_avatar)
    AvatarView ivAvatar;
    @BindView(R.id.tv_otheruser_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_otheruser_location)
    TextView tvLocation;
    @BindView(R.id.tv_otheruser_follow)
    TextView tvFollow;
    @BindView(R.id.ll_otheruser_verified)
    LinearLayout llVerified;
    @BindView(R.id.iv_otheruser_type1)
    ImageView ivVerifiedV1;
    @BindView(R.id.iv_otheruser_type2)
    ImageView ivVerifiedV2;
    @BindView(R.id.tv_otheruser_verified_text)
    TextView tvVerifiedText;
    @BindView(R.id.tv_otheruser_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_otheruser_friend_count)
    TextView tvFriendCount;
    @BindView(R.id.tv_otheruser_praise_count)
    TextView tvPraiseCount;
    @BindView(R.id.iv_otheruser_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_otheruser_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_otheruser_shop_content)
    TextView tvShopContent;
    @BindView(R.id.tv_otheruser_shop_name)
    TextView tvShopName;
    @BindView(R.id.cl_otheruser_shop)
    ConstraintLayout clShop;
    @BindView(R.id.v_otheruser_shop_top_line)
    View vShopTopLine;
    @BindView(R.id.tv_recommend_recruitment_info)
    TextView tvRecommendRecruitmentInfo;
    @BindView(R.id.v_recommend_recruitment_info_top_line)
    View vRecommendRecruitmentInfoTopLine;
    @BindView(R.id.tpi_otheruser_indicator)
    TitleIndicator tpiIndicator;
    @BindView(R.id.ctl_otheruser_collapsing_toolbar)
    CollapsingToolbarLayout ctlCollapsingToolbar;
    @BindView(R.id.abl_otheruser_appbar)
    AppBarLayout ablAppbar;
    @BindView(R.id.vp_otheruser_data)
    ViewPager vpData;
    @BindView(R.id.cl_otheruser_main)
    CoordinatorLayout clMain;
    @BindView(R.id.tv_otheruser_feedcount)
    TextView tvFeedcount;
    @BindView(R.id.tv_otheruser_sharecount)
    TextView tvSharecount;

    /**
     * Set once from the "uid" extra. The pages, the profile request and the follow calls all use
     * it.
     */
    private String uid;
    /**
     * The last profile loaded, or null until the first answer. toggleFollow and the praise tap do
     * nothing without it.
     */
    private UserModel user;
    /**
     * Pull-to-refresh is allowed only while the app bar is fully expanded.
     */
    private boolean appBarExpanded = true;

    public static void goActivity(Activity activity, String uid) {
        startGoActivity(activity, new Intent(activity, OtherUserActivity.class).putExtra("uid", uid));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.otheruser_activity;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initListener() {
        ablAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses,
                // so any scroll of the header blocks the refresh.
                appBarExpanded = verticalOffset == 0;
            }
        });
        swipeRefreshView.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override
            public boolean isReadyRefreshing() {
                // The answer is the expanded flag kept by the offset listener above.
                return appBarExpanded;
            }
        });
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads only the profile; the two pages are not rebuilt.
                loadUser();
            }
        });
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Follow and unfollow need a logged-in user.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        toggleFollow();
                    }
                });
            }
        });
        tvRecommendRecruitmentInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RouteProxy.goActivity(mActivity, "lorroro://job_index?with_guide_dialog=1");
            }
        });
    }

    @Override
    public void initAllData() {
        uid = getIntent().getStringExtra("uid");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        // The pages are built before the profile loads. They get only the uid, so they do not wait
        // for the profile.
        initPages();
        loadUser();
    }

    /**
     * Two pages, the user's topics and shares, each a list that loads its own data.
     */
    private void initPages() {
        List<View> pages = new ArrayList<>();
        // The page order here must match the tab order below: index 0 is topics and 1 is shares.
        pages.add(new OtherUserDataView(mActivity, uid, OtherUserDataView.SELECTDATA_TOPIC, null).getView());
        pages.add(new OtherUserDataView(mActivity, uid, OtherUserDataView.SELECTDATA_SHARE, null).getView());
        vpData.setAdapter(new MyPagerAdapter(pages));
        ArrayList<TabInfo> tabs = new ArrayList<>();
        tabs.add(new TabInfo(0, "话题", null));
        tabs.add(new TabInfo(1, "美图", null));
        tpiIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        tpiIndicator.init(0, tabs, vpData);
    }

    private void loadUser() {
        UserApi.getOtherUsers(mContext, uid, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                // The answer replaces user, so a refresh also brings a new is_friend for the
                // follow button.
                user = (UserModel) data;
                showUser(user);
            }

            @Override
            public void onHttpComplete() {
                // The refresh spinner is stopped on completion, also when the load came from
                // initAllData rather than from a pull.
                swipeRefreshView.setRefreshing(false);
                super.onHttpComplete();
            }
        });
    }

    private void showUser(UserModel user) {
        // A null answer leaves the page as it was.
        if (user == null) {
            return;
        }
        tvName.setText(user.getNickname());
        // The avatar is changed only when the M image exists; otherwise the old one stays.
        if (user.getAvatar() != null && user.getAvatar().getM() != null) {
            ivAvatar.setAvatarUrl(user.getAvatar().getM().getUrl());
        }
        // An empty introduction shows a fixed placeholder text instead.
        tvIntroduce.setText(XTextUtil.isEmpty(user.getIntroduce()) ? "这个人很懒，什么都没有留下" : user.getIntroduce());
        // The location line hides when there is no location or its summary is empty.
        if (user.getLocation() != null && XTextUtil.isNotEmpty(user.getLocation().getSummary())) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(user.getLocation().getSummary());
        } else {
            tvLocation.setVisibility(View.GONE);
        }
        showVerified(user);
        showFollow(user);
        tvFriendCount.setText(String.valueOf(user.getFriend_count()));
        tvPraiseCount.setText(String.valueOf(user.getPraised_count()));
        // tvFeedcount holds the topic count and tvSharecount the share count, matching the two
        // pages.
        tvFeedcount.setText(String.valueOf(user.getTopic_count()));
        tvSharecount.setText(String.valueOf(user.getShare_count()));
        showShop(user);
        showRecruitmentInfo(user);
    }

    /**
     * The badge matches the verified type: talent purple, official blue, verified red. Users who
     * are not verified show no verified line.
     */
    private void showVerified(UserModel user) {
        String type = user.getVerified_type();
        if (XTextUtil.isEmpty(type)) {
            llVerified.setVisibility(View.GONE);
            return;
        }
        // Both badges are hidden first, so a reload with another type does not leave the old one
        // showing. An unknown type keeps the line and its text but shows no badge.
        llVerified.setVisibility(View.VISIBLE);
        ivVerifiedV1.setVisibility(View.GONE);
        ivVerifiedV2.setVisibility(View.GONE);
        switch (type) {
            case "talent":
                ivVerifiedV1.setImageResource(R.drawable.icon_v_purple);
                ivVerifiedV1.setVisibility(View.VISIBLE);
                break;
            case "official":
                ivVerifiedV1.setImageResource(R.drawable.icon_v_blue);
                ivVerifiedV1.setVisibility(View.VISIBLE);
                break;
            case "verified":
                ivVerifiedV2.setImageResource(R.drawable.icon_v_red);
                ivVerifiedV2.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        tvVerifiedText.setText(user.getVerified_desc());
    }

    private void showFollow(UserModel user) {
        // The follower count is set here rather than in showUser, so the redraw after toggleFollow
        // updates it too.
        tvFollowCount.setText(String.valueOf(user.getFollower_count()));
        // There is no follow button on one's own page.
        UserModel me = UserDataUtil.getInstance().getLoginStatus() ? UserDataUtil.getInstance().getUserData() : null;
        // Only a non-empty uid equal to the page's uid hides the button. An empty uid on the
        // logged-in user never matches.
        if (me != null && XTextUtil.isNotEmpty(me.getUid()) && me.getUid().equals(user.getUid())) {
            tvFollow.setVisibility(View.GONE);
            return;
        }
        tvFollow.setVisibility(View.VISIBLE);
        // The selected state follows is_friend, together with the text.
        tvFollow.setText(user.is_friend() ? "已关注" : "+ 关注");
        tvFollow.setSelected(user.is_friend());
    }

    /**
     * The shop block shows only for a user whose shop authentication has passed.
     */
    private void showShop(UserModel user) {
        // A null status, or any status other than "pass", hides the block and its top line.
        if (user.getShop_authentication_status() != null
                && "pass".equals(user.getShop_authentication_status().getStatus())) {
            clShop.setVisibility(View.VISIBLE);
            vShopTopLine.setVisibility(View.VISIBLE);
            tvShopTitle.setText("认证店主");
            tvShopName.setText(user.getNickname());
            tvShopContent.setText(user.getShop_authentication_status().getDesc());
        } else {
            clShop.setVisibility(View.GONE);
            vShopTopLine.setVisibility(View.GONE);
        }
    }

    private void showRecruitmentInfo(UserModel user) {
        // RecruitmentSlotUtil decides whether the line shows and builds its text. The divider
        // above it shows and hides with it.
        if (RecruitmentSlotUtil.showRecommendRecruitmentInfo(user)) {
            tvRecommendRecruitmentInfo.setVisibility(View.VISIBLE);
            vRecommendRecruitmentInfoTopLine.setVisibility(View.VISIBLE);
            tvRecommendRecruitmentInfo.setText(RecruitmentSlotUtil.combineRecommendInfo(user));
        } else {
            tvRecommendRecruitmentInfo.setVisibility(View.GONE);
            vRecommendRecruitmentInfoTopLine.setVisibility(View.GONE);
        }
    }

    private void toggleFollow() {
        if (user == null) {
            return;
        }
        // follow is worked out once, before the request, so the toast after success names the
        // action asked for.
        final boolean follow = !user.is_friend();
        CallbackResponseHandler handler = new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                // The answer holds is_friend and follower_count only.
                UserModel result = (UserModel) data;
                // Only these two fields are copied into user, so the rest of the profile stays as
                // loaded.
                user.setIs_friend(result.is_friend());
                user.setFollower_count(result.getFollower_count());
                showFollow(user);
                XToastUtil.showToast(follow ? "关注成功" : "已取消关注");
            }
        };
        if (follow) {
            // The statistics event is sent only for a follow, before the request.
            EventStatisticsUtil.onUMEvent("clickFollowOnUserDetailsPage");
            // Following posts to the user's followers and unfollowing deletes from friends; both
            // use the one handler.
            UserApi.postUserFollowers(mActivity, uid, handler);
        } else {
            UserApi.deleteUserFriends(mActivity, uid, handler);
        }
    }

    @OnClick({R.id.fl_otheruser_friend, R.id.fl_otheruser_follow, R.id.fl_otheruser_praise})
    public void clickView(View view) {
        int id = view.getId();
        if (id == R.id.fl_otheruser_friend) {
            // The friend block opens the MyFriends list and the follower block the MyFollowers
            // list, both for the page's uid.
            OtherFollowerActivity.goActivity(mActivity, uid, UserListType.MyFriends);
        } else if (id == R.id.fl_otheruser_follow) {
            OtherFollowerActivity.goActivity(mActivity, uid, UserListType.MyFollowers);
        } else if (id == R.id.fl_otheruser_praise) {
            // The praise block opens nothing. Before the profile loads it does nothing; after that
            // it shows the count in a toast.
            if (user != null) {
                XToastUtil.showToast("共获得" + user.getPraised_count() + "个赞");
            }
        }
    }
}
