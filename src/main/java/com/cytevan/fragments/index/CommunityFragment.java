/*
 * Hosts the community home screen: a title indicator over a ViewPager of tab pages, plus search,
 * sign-in, message and create-post buttons. The fragment is the view side of a presenter. It
 * forwards lifecycle, visibility, click and top-tap events to the presenter, and the presenter
 * calls back through onInitTab, onInitViewPagerData, the highlight, guide and message-count
 * methods. A page timer starts when the screen becomes visible (on resume or when unhidden) and
 * ends when it leaves. Clicks record analytics events labelled by the current tab. Online
 * parameters are passed on to registered listeners and can also replace the search hint text.
 */
package com.cytevan.fragments.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnerix.xmrzr.MJLSearchActivity;
import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.user.MyMessageActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.activitys.CreateTopicActivity;
import com.cytevan.community.content.intents.CreateTopicIntent;
import com.cytevan.community.presenter.CommunityProtocol;
import com.cytevan.core.business_center.activity.WebActivity;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.fragment.MainMVPFragmentCompat;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.listeners.UpdateOnlineParameterListener;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.UnderlineTitleIndicator;
import com.cytevan.presenter.CommunityPresenter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.support.widgets.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 --》 社区
 */

public class CommunityFragment extends MainMVPFragmentCompat<CommunityProtocol.Presenter> implements CommunityProtocol.View{
    // PageName
    private static final String PAGE_NAME = "社区首页";
    /**
     * Negative dp offsets passed as the top and right badge margins in getBvFollowHighlight,
     * converted to pixels there.
     */
    private static final int HIGHLIGHT_FOLLOW_BADGE_MARGIN_TOP = -5;
    private static final int HIGHLIGHT_FOLLOW_BADGE_MARGIN_RIGHT = -7;

    /**
     * Pages within three positions of the current one stay created, so from index 0 every tab
     * index named below, up to 3, keeps its fragment.
     */
    private static final int VIEWPAGER_OFF_SCREEN_PAGE_LIMIT = 3;

    /**
     * Preference key read with a default of true; while it holds and the user is logged out,
     * refreshIvCommunityPost uses the larger margin.
     */
    private static final String LOGIN_BAR_SHOW = "LOGINMAINTIP";

    // start view layout time
    private static final int START_VIEW_LAYOUT_TIME = 100;
    /**
     * Tab positions used to pick analytics labels, and for the follow index to find the indicator
     * child that carries the badge; any other position, such as 0, gets the default label.
     */
    private static final int INDEX_OF_FRAGMENT_FOLLOW = 3;
    private static final int INDEX_OF_FRAGMENT_DISCOVER = 2;
    private static final int INDEX_OF_FRAGMENT_NEWEST = 1;

    @BindView(R.id.tpi_communityindex_indicator) UnderlineTitleIndicator tpiIndicator;
    @BindView(R.id.iv_back) View ivBack;
    @BindView(R.id.tvSearch) TextView tvSearch;
    @BindView(R.id.tv_message_hint) TextView tvMsgHint;
    @BindView(R.id.vp_communityindex_content) ViewPager viewPager;
    @BindView(R.id.iv_community_create) ImageView ivCommunityPost;
    @BindView(R.id.vsFollowGuide) ViewStub vsFollowGuide;

    /**
     * Filled through addUpdateOnlineParameterListener and walked in insertion order by
     * updateOnlineParameter, which skips null entries.
     */
    private List<UpdateOnlineParameterListener> updateOnlineParameterListeners = new ArrayList<>();

    private boolean isShowBack;
    /**
     * Divisor for a tab's centre; widths and heights are ints, so the division truncates (a 121 px
     * tab gives 60).
     */
    private static final int HALF = 2;
    /**
     * Created lazily by getBvFollowHighlight and then reused, so the badge is attached to the tab
     * view only once.
     */
    private BadgeView bvFollowHighlight;
    private static final String KEY_IS_SHOW_BACK_TO_HOME = "IS_SHOW_BACK_TO_HOME";
    /**
     * Stores the back-button flag in the arguments bundle, which survives fragment recreation;
     * initData reads it back and defaults to false when there are no arguments.
     */
    public static CommunityFragment newInstance(boolean isShowBackToHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_SHOW_BACK_TO_HOME, isShowBackToHome);
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getPageParam() {
        return null;
    }

    @Override
    public void onTabClick() {

    }
    @Override
    public void onResume() {
        super.onResume();

        // A hidden fragment is not visible, so the timer start is skipped here and left to
        // onHiddenChanged; this keeps it paired with the end in onPause.
        if (isVisible()){
            EventStatisticsUtil.onEventStart("timeOnCommunityIndexPage");

            // On each return the presenter re-checks the follow highlight and the unread count;
            // when no presenter exists, both calls are skipped.
            CommunityProtocol.Presenter presenter = getPresenter();
            if (presenter != null) {
                presenter.checkHighlightNeeded();
                presenter.getUnReadMsgCount();
            }
            // Login state or the bar preference may have changed while the screen was away, so the
            // create button margin is recomputed.
            refreshIvCommunityPost();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        if (isVisible()){
            EventStatisticsUtil.onEventEnd("timeOnCommunityIndexPage");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding and showing pair the page timer the same way pause and resume do.
        if (hidden){
            EventStatisticsUtil.onEventEnd("timeOnCommunityIndexPage");
        } else {
            refreshIvCommunityPost();
            EventStatisticsUtil.onEventStart("timeOnCommunityIndexPage");
        }
        CommunityProtocol.Presenter presenter = getPresenter();
        if (presenter != null) {
            // The presenter maps the pager position to its page fragment so that page also learns
            // of the change. The unread count refreshes on both hide and show; the highlight check
            // runs only on show.
            presenter.getCurrentFragment(viewPager.getCurrentItem()).onHiddenChanged(hidden);
            presenter.getUnReadMsgCount();
            if (!hidden) {
                presenter.checkHighlightNeeded();
            }
        }
        super.onHiddenChanged(hidden);
    }

    private void refreshIvCommunityPost() {
        // Uses dp50 when the user is logged out and LOGIN_BAR_SHOW (default true) holds, otherwise
        // dp10, and applies that pixel size as a margin on the create button.
        XViewUtil.setLayoutParamsMargin(3, XResourcesUtil.getDimensionPixelSize(!UserDataUtil.getInstance().getLoginStatus() && XSharePreferencesUtil.getBoolean(LOGIN_BAR_SHOW, true) ? R.dimen.dp50 : R.dimen.dp10), ivCommunityPost);
    }


    @Override
    protected CommunityPresenter initPresenter() {
        return new CommunityPresenter(this);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            // initView reads isShowBack, so the flag must already be set from the arguments when
            // the view is built.
            isShowBack = arguments.getBoolean(KEY_IS_SHOW_BACK_TO_HOME, false);
        }
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.communityindex_main;
    }

    @Override
    public void initView(@NonNull View contentView) {
        // The back arrow is made visible only when requested; otherwise its visibility is left as
        // the layout defines it.
        if (isShowBack) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                            .action("点击返回").build());

                    Activity activity = getActivity();
                    // Finishing is skipped when the fragment is detached or the activity is
                    // already closing.
                    if (null != activity && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            });
        }
        // Tab setup is handed to the presenter; onInitTab and onInitViewPagerData below accept the
        // tabs and the pager adapter.
        getPresenter().initTabInfo();
        
        // ViewStub inflates once, the first time toggleFollowGuide makes it visible, so this setup
        // runs a single time; later toggles only change the visibility of the inflated guide.
        vsFollowGuide.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override public void onInflate(final ViewStub vs, final View inflatedView) {
                if (inflatedView != null) {
                    inflatedView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // A tap on the overlay saves the seen flag that toggleFollowGuide
                            // checks, so the guide is not shown again, and then hides it.
                            if (vsFollowGuide != null) {
                                XSharePreferencesUtil.put("PreferencesKey_GuideCommunityFollowExpert", true);
                                vsFollowGuide.setVisibility(View.GONE);
                            }
                        }
                    });

                    ImageView ivGuide = (ImageView) inflatedView.findViewById(R.id.ivGuide);
                    if (ivGuide != null && tpiIndicator != null) {
                        // The guide points at the last indicator child. Its centre is the
                        // indicator offset plus the child offset plus half its size, with the
                        // status bar height taken off Y.
                        View lastChild = tpiIndicator.getChildAt(tpiIndicator.getChildCount() - 1);
                        //引导正中央
                        float tabIndicatorMarginRightX = tpiIndicator.getX() + lastChild.getX() + lastChild.getWidth() / HALF;
                        //from top ,status bar 的高度
                        float tabIndicatorMarginTopY = tpiIndicator.getY() + lastChild.getY() + lastChild.getHeight() / HALF - XScreenUtil.getStatusHeight();

                        float dp144 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp144);
                        float dp29 = XResourcesUtil.getDimensionPixelSize(R.dimen.dp29);

                        // Shifts the image so that a point dp144 in from its left and dp29 down
                        // from its top lands on that centre. Example: indicator x 0, tab x 600,
                        // width 120 gives 660, so translationX is 660 minus dp144 in pixels.
                        ivGuide.setTranslationX(tabIndicatorMarginRightX - dp144);
                        ivGuide.setTranslationY(tabIndicatorMarginTopY - dp29);

                    }
                }
            }
        });
        
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        return new TabFragmentDelegate(this, false, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 350 is the request code that onCreateCommunity passes. The current page hears of the new
        // post only when the user is logged in and both presenter and pager exist.
        if(requestCode == 350 && resultCode == Activity.RESULT_OK){//创建圈子成功
            if(UserDataUtil.getInstance().getLoginStatus() && null != getPresenter() && viewPager != null) {
                getPresenter().notifyFragmentForNewPost(viewPager.getCurrentItem());
            }
        }
    }

    /**
     * The binding class wires these four ids to this method through debouncing listeners; the
     * switch branches on the clicked view's id.
     */
    @OnClick({R.id.tvSearch, R.id.iv_community_sign_in, R.id.iv_community_message, R.id.iv_community_create})
    public void onMenuItemClick(View view) {
        String eventPageParam;
        switch (view.getId()) {
            case R.id.tvSearch:
                MJLSearchActivity.goActivity(mActivity, SearchType.Community,null);
                eventPageParam = getEventPageParamByIndicator();
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(eventPageParam).action("点击搜索入口").isOutpoint("1").build());
                break;

            case R.id.iv_community_message:
                // Message, sign-in and create go through the login gate and act in its
                // LoginSuccess callback; search needs no login.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        MyMessageActivity.goActivity(mActivity);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .action("点击消息").isOutpoint("1").time(System.currentTimeMillis()).build());

                        EventStatisticsUtil.onUMEvent("clickMessageOnMyPage");
                    }
                });
                break;
            case R.id.iv_community_sign_in:
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {
                        // The sign-in page address comes from online config, with the literal as
                        // fallback.
                        WebActivity.goActivity(mActivity, null, OnlineConfigUtil.getParams(getActivity(),
                                "community_sign_in_url", "http://m.app.example/#!community-sign-in"));
                        EventStatisticsUtil.onUMEvent("clickSignOnCommunityIndexPage");
                    }
                });
                break;
            case R.id.iv_community_create:
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                    @Override
                    public void LoginSuccess() {

                        // Post creation starts in the presenter; onCreateCommunity is the callback
                        // that opens the editor.
                        getPresenter().createCommunity();
                        String eventPageParam = getEventPageParamByIndicator();
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                                .pageParam(eventPageParam)
                                .action("点击发帖入口")
                                .actionParam("页面名称", eventPageParam)
                                .isOutpoint("1")
                                .build());
                    }
                });
                break;
        }

    }

    @Override
    public void topClick() {
        // Passes a top tap to the page now shown; the presenter resolves the position, and
        // onTopClickFragment runs the callback.
        getPresenter().topClickFragment(viewPager.getCurrentItem());
    }

    @Override
    public void onInitTab(int selectIndex, final ArrayList<TabInfo> tabInfos) {
        tpiIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        // Binds the indicator to the pager; the title listener below only logs the tapped tab
        // name, taken from the final tabInfos list.
        tpiIndicator.init(selectIndex, tabInfos, viewPager);

        tpiIndicator.setOnTitleClickListener(new UnderlineTitleIndicator.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                EventStatisticsUtil.onEvent("clickTabOnFeaturedCommunityIndexPage", "tab", tabInfos.get(position).getName());
            }
        });
    }

    @Override
    public void onInitViewPagerData(int currentItem, FragmentPagerAdapter pagerAdapter) {
        viewPager.setAdapter(pagerAdapter);
        // ViewPager can select a position only after it has an adapter, so the start page is set
        // after setAdapter.
        viewPager.setCurrentItem(currentItem);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.setOffscreenPageLimit(VIEWPAGER_OFF_SCREEN_PAGE_LIMIT);
    }

    @Override
    public void onTopClickFragment(OnTopClickCallback fragment) {
        fragment.topClick();
    }

    @Override
    public void onCreateCommunity(String initTitle, String initContent, String initImagePath) {
        if(mActivity != null){
            // Request code 350 brings the result back to onActivityResult; with no attached
            // activity, nothing is opened.
            CreateTopicActivity.goActivity(mActivity, new CreateTopicIntent(initTitle, initContent, initImagePath), false, 350);
        }
    }

    @Override
    public void addUpdateOnlineParameterListener(UpdateOnlineParameterListener listener) {
        // This class never removes listeners and accepts duplicates, so each registration gets its
        // own call per update.
        updateOnlineParameterListeners.add(listener);
    }

    @Override
    public void showFollowHighlight() {
        // Null while there is no activity or indicator, in which case both showing and hiding do
        // nothing.
        BadgeView highlight = getBvFollowHighlight();
        if (highlight == null) {
            return;
        }

        if (highlight.getVisibility() != View.VISIBLE) {
            highlight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideFollowHighlight() {
        BadgeView highlight = getBvFollowHighlight();
        if (highlight == null) {
            return;
        }

        if (highlight.getVisibility() != View.GONE) {
            highlight.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCurrentFragmentIndex() {
        // Returns 0 before binding or after unbind, and getEventPageParamByIndicator maps 0 to the
        // default label.
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    @Override
    public void updateMsgCountView(boolean isVisibility, String msgCount) {
        // The text is set even when the hint is hidden, so it is current the next time it shows.
        tvMsgHint.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        tvMsgHint.setText(msgCount);
    }

    @Override
    public void toggleFollowGuide(boolean isVisibility) {
        if (isVisibility) {
            // Showing is blocked once the guide-seen preference is true; hiding always applies.
            if (!XSharePreferencesUtil.getBoolean("PreferencesKey_GuideCommunityFollowExpert", false)) {
                vsFollowGuide.setVisibility(View.VISIBLE);
            }
        } else {
            vsFollowGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateOnlineParameter(OnlineParametersModel onlineParameters) {
        for (UpdateOnlineParameterListener listener : updateOnlineParameterListeners) {
            if(null != listener){
                listener.updateOnlineParameter(onlineParameters);
            }
        }

        // Listeners are notified before this check, so they get every update even when the hint
        // text is the same; the text is rewritten only when it differs.
        String lastText = tvSearch.getText().toString();
        String currText = onlineParameters.getCommunity_search_text();
        if(lastText.equals(currText))
            return;

        tvSearch.setText(currText);
    }

    private BadgeView getBvFollowHighlight() {
        // Built on first use once both the activity and the indicator exist; until then each call
        // tries again and returns null.
        if (bvFollowHighlight == null && mActivity != null && tpiIndicator != null) {
            bvFollowHighlight = BadgePointUtil.getSmallBadge(mActivity, tpiIndicator.getChildAt(INDEX_OF_FRAGMENT_FOLLOW));
            bvFollowHighlight.setBadgeGravity(Gravity.CENTER);
            bvFollowHighlight.setBadgeMargin(0, XDensityUtil.dp2px(HIGHLIGHT_FOLLOW_BADGE_MARGIN_TOP), XDensityUtil.dp2px(HIGHLIGHT_FOLLOW_BADGE_MARGIN_RIGHT), 0);
        }
        return bvFollowHighlight;
    }

    private String getEventPageParamByIndicator() {
        int indicatorIndex = getCurrentFragmentIndex();
        // Default label (hot tab) for index 0 and any index not matched below.
        String eventPageParam = "社区首页-热门";
        if (indicatorIndex == INDEX_OF_FRAGMENT_NEWEST) {
            eventPageParam = "社区首页-最新";
        } else if (indicatorIndex == INDEX_OF_FRAGMENT_DISCOVER) {
            eventPageParam = "社区首页-发现";
        } else if (indicatorIndex == INDEX_OF_FRAGMENT_FOLLOW) {
            eventPageParam = "社区首页-关注";
        }
        return eventPageParam;
    }

}
