/*
 * Shows an image feed screen: a collapsible header with a banner, a scrolling live-room headline
 * and a search bar sits above a four-tab ViewPager of feed fragments, with shape and color filter
 * buttons between them. initView fills the tab list first, then sets up the popups, scroll
 * container, pull-to-refresh and pager, and asks FeedPresenter to load the banner, live rooms and
 * search hint. The presenter answers through the FeedProtocol.View callbacks. The texts of the
 * shape and color buttons hold the current filters and are sent to the presenter together whenever
 * a filter completes, a page is selected or a matching activity result arrives. Most user actions
 * also log a page-hit event tagged with the current tab name.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.community.R;
import com.cytevan.community.activitys.live.LiveSummaryActivity;
import com.cytevan.community.interfaces.FeedCompat;
import com.cytevan.community.interfaces.TopButtonChangeCallBack;
import com.cytevan.community.presenter.FeedPresenter;
import com.cytevan.community.presenter.FeedProtocol;
import com.cytevan.community.view.adapters.HeadlineScrollAdapter;
import com.cytevan.community.view.dialogs.CreateOpusDialog;
import com.cytevan.community.view.fragment.HotOpusSpecialFragment;
import com.cytevan.community.view.fragment.OpusRecommendFragment;
import com.cytevan.community.view.fragment.OpusSortFragment;
import com.cytevan.community.view.popupwindows.OpusCategoryPopup;
import com.cytevan.community.view.popupwindows.ShareSearchPopupWindow;
import com.cytevan.core.business_center.content.enums.SearchType;
import com.cytevan.core.business_center.listeners.RefreshCompleteListener;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.SearchClassifyUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.anims.ZoomOutPageTransformer;
import com.cytevan.core.business_center.widgets.HeadLineView;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.None;
import com.cytevan.core.support.widget.refresh.PullDownToRefresh;
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widget.refresh.listener.OnScrollBoundaryCallback;
import com.cytevan.core.support.widget.refresh.listener.OnStateChangeDelegate;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe:美图Feed流
 */
public class FeedActivity extends NewBaseMvpActivity<FeedPresenter> implements TopButtonChangeCallBack, FeedProtocol.View, RefreshCompleteListener {

    /**
     * Page name attached to every analytics event sent from this screen.
     */
    private static final String PAGE_NAME = "美图Feed流";
    @BindView(R.id.bv_banner)
    MJBBannerView bvBanner;
    @BindView(R.id.tv_live_room_headline)
    HeadLineView hvLiveRoomHeadline;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.refreshLayout)
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.sl_layout)
    ScrollableLayout slLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_select_main)
    LinearLayout llSelectMain;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tpi_indicator)
    TitleIndicator tpiIndicator;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.ct_select_shape)
    DrawableCenterTextView ctSelectShape;
    @BindView(R.id.ct_select_color)
    DrawableCenterTextView ctSelectColor;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    private ShareSearchPopupWindow shapePopupWindow;
    private ShareSearchPopupWindow colorPopupWindow;

    /**
     * Tab order here is the pager order, so it decides which fragment every position-based lookup
     * below returns; it is filled in initView before anything reads it.
     */
    private ArrayList<TabInfo> tabs = new ArrayList<>();
    private OpusCategoryPopup categoryPopup;
    private CreateOpusDialog createOpusDialog;

    /**
     * Starts the feed screen from the given activity through the base class helper, with no
     * extras.
     */
    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, FeedActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    protected FeedPresenter initPresenter() {
        return new FeedPresenter(this);
    }

    /**
     * The order of calls matters. categoryPopup must exist before initSearchPopup attaches its tag
     * listener, and tabs must be filled before the scroll container, indicator and adapter read
     * it.
     */
    @Override
    protected void initView() {
        categoryPopup = new OpusCategoryPopup(mContext);
        createOpusDialog = new CreateOpusDialog(mContext);
        tabs.clear();
        // The first TabInfo argument does not follow list order (0, 2, 3, 1). Only the list
        // position is used by the pager and by index lookups such as tabs.get(3) in
        // onActivityResult.
        tabs.add(new TabInfo(0, "小编推荐", OpusRecommendFragment.newInstance()));
        tabs.add(new TabInfo(2, "最热", OpusSortFragment.newInstance(1)));
        tabs.add(new TabInfo(3, "美图专题", HotOpusSpecialFragment.newInstance()));
        tabs.add(new TabInfo(1, "最新发布", OpusSortFragment.newInstance(0)));
        initSearchPopup();
        initScrollableLayout(0);
        initRefreshLayout();
        initIndicatorFragment();
        // The three loads report back through onLoadBanner*, onLoadLive* and
        // onInitSearchDefaultText.
        getPresenter().loadBanner();
        getPresenter().loadLive();
        getPresenter().loadSearchDefaultText();
    }

    /**
     * Both filter popups share one item layout and differ only in their id argument and tag
     * source. Each completion reloads the visible tab with both current filter texts, so choosing
     * a shape keeps the color filter already shown, and vice versa.
     */
    private void initSearchPopup() {
        colorPopupWindow = new ShareSearchPopupWindow(mActivity, 2, SearchClassifyUtil.colorText);
        colorPopupWindow.setItemLayoutId(R.layout.item_share_search_pop_tag2);
        shapePopupWindow = new ShareSearchPopupWindow(mActivity, 1, SearchClassifyUtil.shapeText);
        shapePopupWindow.setItemLayoutId(R.layout.item_share_search_pop_tag2);
        //形状筛选 点击完成的监听
        shapePopupWindow.setOnSelectTagListener(new ShareSearchPopupWindow.OnSelectTagListener() {
            @Override
            public void complete(String title) {
                // The button text itself becomes the filter value, so whatever title the popup
                // returns, after the empty-string fallback of XTextUtil.isEmpty, is what later
                // reaches the presenter.
                ctSelectShape.setText(XTextUtil.isEmpty(title, ""));
                ctSelectShape.setSelected(false);
                ctSelectColor.setSelected(false);
                getPresenter().refreshFragmentWithKeyword(tabs.get(vpData.getCurrentItem()).fragment, ctSelectShape.getText().toString(), ctSelectColor.getText().toString());
            }
        });
        //颜色筛选 点击完成的监听
        colorPopupWindow.setOnSelectTagListener(new ShareSearchPopupWindow.OnSelectTagListener() {
            @Override
            public void complete(String title) {
                ctSelectColor.setText(XTextUtil.isEmpty(title, ""));
                ctSelectShape.setSelected(false);
                ctSelectColor.setSelected(false);
                getPresenter().refreshFragmentWithKeyword(tabs.get(vpData.getCurrentItem()).fragment, ctSelectShape.getText().toString(), ctSelectColor.getText().toString());
            }
        });
        // Dismissing a popup any way, including by tapping outside, clears the selected look of
        // both buttons, so neither stays highlighted after its popup closes.
        shapePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ctSelectShape.setSelected(false);
                ctSelectColor.setSelected(false);
            }
        });
        colorPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ctSelectShape.setSelected(false);
                ctSelectColor.setSelected(false);
            }
        });
        // Choosing a category only logs the chosen name here; it does not change the feed or the
        // filters.
        categoryPopup.setOnTagClick(new OpusCategoryPopup.OnTagClick() {
            @Override
            public void onClick(String name) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .pageParam(getTabName()).action("点击分类内容").actionParam("name", name).isOutpoint("1").build());
            }
        });
    }

    /**
     * Points the scrollable header at the fragment for the given tab, so the header collapses or
     * expands with that fragment's scrolling. Out-of-range positions and fragments that are not
     * ScrollableContainers leave the previous container in place.
     */
    private void initScrollableLayout(int position) {
        if (position < tabs.size()) {
            Fragment fragment = tabs.get(position).fragment;
            if (fragment != null && fragment instanceof ScrollableHelper.ScrollableContainer) {
                slLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
            }
        }
    }

    /**
     * 初始化标题栏和ViewPager
     */
    private void initIndicatorFragment() {
        tpiIndicator.setStroke(Paint.Join.BEVEL, Paint.Cap.BUTT);
        tpiIndicator.init(0, tabs, vpData);
        tpiIndicator.setOnTitleClickListener(new TitleIndicator.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {

            }
        });

        // With four tabs, a limit of 3 keeps every other page alive, so all four fragments stay
        // created while the user switches tabs.
        vpData.setOffscreenPageLimit(3);
        // Removes any fragment already registered under a tab's name before the adapter is
        // attached, so the pager starts from the fragments just created in tabs.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (TabInfo tab : tabs) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tab.getName());
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.commit();

        MJBFragmentPagerAdapter myFragmentPagerAdapter = new MJBFragmentPagerAdapter(getSupportFragmentManager()).setTabInfos(tabs);
        vpData.setAdapter(myFragmentPagerAdapter);
        vpData.setPageTransformer(true, new ZoomOutPageTransformer());
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                XLogUtil.log().d("onPageScrolled:position:" + position + ",positionOffset:" + positionOffset + ",positionOffsetPixels:" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Hides the filter bar only on the second-to-last tab. With the four tabs built in
                // initView that is index 2, the special-topics tab. The check depends on that
                // position in the list.
                boolean isShowMain = !(position == tabs.size() - 2);
                llSelectMain.setVisibility(isShowMain ? View.VISIBLE : View.GONE);
                tpiIndicator.setCurrentTab(position);
                initScrollableLayout(position);
                // Every page switch reloads the new tab with the current filter texts, so a filter
                // chosen on one tab also applies to any tab the user moves to.
                getPresenter().refreshFragmentWithKeyword(tabs.get(position).fragment, ctSelectShape.getText().toString(), ctSelectColor.getText().toString());
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击tab切换").pageParam(getTabName())
                        .actionParam("tab", position < tabs.size() ? tabs.get(position).getName() : "").build());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Pull-down refresh is enabled and load-more is disabled, both by the enable mode and by
     * canLoadMore returning false. Content is blocked while a refresh runs.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableMode(true, false);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setScrollBoundaryCallback(new OnScrollBoundaryCallback() {
            @Override
            public boolean canRefresh(@Nullable View onView) {
                // A pull is allowed only when the scrollable header reports that it can be pulled,
                // so a drag inside a scrolled list scrolls the list instead of starting a refresh.
                return slLayout.isCanPullToRefresh();
            }

            @Override
            public boolean canLoadMore(@Nullable View onView) {
                return false;
            }
        });
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                // A refresh reloads the banner, the live rooms and only the visible tab. The
                // search hint is not reloaded. The refresh state ends when refreshComplete is
                // called.
                super.onRefresh(refreshLayout);
                getPresenter().loadBanner();
                getPresenter().loadLive();
                refresh(vpData.getCurrentItem());
            }
        });
        refreshLayout.setStateChangeDelegate(new OnStateChangeDelegate() {
            @Override
            public void onStateChanged(@NotNull BaseRefreshLayout refreshLayout, @NotNull UnifiedRefreshState oldState, @NotNull UnifiedRefreshState newState) {
                // While a pull-down is in progress the scrollable layout lets its parent intercept
                // scrolling. It hands control back once the state returns to None, so normal
                // scrolling resumes after the refresh.
                if (newState instanceof PullDownToRefresh) {
                    slLayout.setParentScrollingIntercept(true);
                } else if (newState instanceof None) {
                    slLayout.setParentScrollingIntercept(false);
                }
            }
        });
    }

    /**
     * Guards against a pager position beyond the tab list before asking the presenter to refresh
     * that tab's fragment.
     */
    private void refresh(int position) {
        if (position < tabs.size()) {
            getPresenter().refreshFragment(tabs.get(position).fragment);
        }
    }

    @OnClick({R.id.tv_search, R.id.iv_classify, R.id.iv_photo, R.id.ct_select_shape, R.id.ct_select_color, R.id.iv_top})
    void click(final View v) {
        if (v.getId() == R.id.tv_search) {
            // Search is opened through an implicit intent action. If no activity handles it, the
            // exception is only printed, and the analytics event below is still sent.
            try {
                Intent intent = new Intent("MJLSearchActivity");
                intent.putExtra("searchType", SearchType.Opus);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .action("点击搜索栏").isOutpoint("1").pageParam(getTabName()).build());
        } else if (v.getId() == R.id.iv_classify) {
            if (categoryPopup != null) {
                categoryPopup.show(ivClassify);
            }
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .action("点击分类icon").pageParam(getTabName()).build());
        } else if (v.getId() == R.id.iv_photo) {
            // Opening the create dialog is gated on login. UserDataUtil runs LoginSuccess only
            // once the user is logged in; the click event is logged either way.
            UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {
                @Override
                public void LoginSuccess() {
                    CreateOpusDialog dialog = createOpusDialog;
                    // A CreateOpusDialog that is a Dialog is shown through VdsAgent.showDialog.
                    // Any other instance uses its own show.
                    if (!(dialog instanceof Dialog)) {
                        dialog.show();
                    } else {
                        VdsAgent.showDialog((Dialog) dialog);
                    }
                }
            });
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                    .action("点击发图入口").pageParam(getTabName()).build());
        } else if (v.getId() == R.id.ct_select_shape) {
            // Collapses the header first so the popup drops down directly below the filter bar.
            // Only the shape button is marked selected, so the button's look matches the open
            // popup.
            slLayout.setExpanded(false);
            ctSelectShape.setSelected(true);
            ctSelectColor.setSelected(false);
            if (!(shapePopupWindow instanceof PopupWindow)) {
                shapePopupWindow.showAsDropDown(llSelectMain);
            } else {
                VdsAgent.showAsDropDown((PopupWindow) shapePopupWindow, llSelectMain);
            }
            // Preselects the popup tag matching the button's current text, so reopening it shows
            // the active filter.
            shapePopupWindow.setSelectTag(ctSelectShape.getText().toString());
        } else if (v.getId() == R.id.ct_select_color) {
            // Same steps as the shape branch above, but for the color popup.
            slLayout.setExpanded(false);
            ctSelectShape.setSelected(false);
            ctSelectColor.setSelected(true);
            if (!(colorPopupWindow instanceof PopupWindow)) {
                colorPopupWindow.showAsDropDown(llSelectMain);
            } else {
                VdsAgent.showAsDropDown((PopupWindow) colorPopupWindow, llSelectMain);
            }
            colorPopupWindow.setSelectTag(ctSelectColor.getText().toString());
        } else if (v.getId() == R.id.iv_top) {
            // Expands the header, scrolls the current tab's list to the top and hides the button.
            // changeVisible shows the button again when a fragment reports it has scrolled away
            // from the top.
            if (vpData.getCurrentItem() < tabs.size()) {
                slLayout.setExpanded(true);
                getPresenter().scrollToTop(tabs.get(vpData.getCurrentItem()).fragment);
                ivTop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_feed;
    }


    @Override
    public void changeVisible(boolean isTop) {
        ivTop.setVisibility(isTop ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadBannerSuccess(AdvertisingModel advertisingModel) {
        // A missing model, an empty banner list or a lost context hides the banner entirely
        // instead of showing an empty view.
        if (advertisingModel == null || advertisingModel.getBanners().isEmpty() || getContext() == null) {
            bvBanner.setVisibility(View.GONE);
            return;
        }

        bvBanner.setVisibility(View.VISIBLE);
        // The width-to-height ratio comes from the server model, so the banner's height follows
        // the ratio that came with the data.
        bvBanner.setWidthHeightProportion(advertisingModel.getRatio());
        bvBanner.updateData(advertisingModel.getBanners());
        // The click listener is set again on every successful load. The click event is logged even
        // when the clicked model is null and no route is opened.
        bvBanner.setOnBannerItemClickListener(new MJBBannerView.OnBannerItemClickListener() {
            @Override
            public void onItemClick(BannerModel bannerModel, int position) {
                if (bannerModel != null) {
                    RouteProxy.goActivity(mActivity, bannerModel.getApp_route());
                }
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击头部banner").isOutpoint("1").pageParam(getTabName()).build());
            }
        });
    }

    @Override
    public void onLoadBannerFail() {
        bvBanner.setVisibility(View.GONE);
    }

    @Override
    public void onLoadLiveSuccess(List<LiveRoomModel> liveRoomModels) {
        // Like the banner, the headline is hidden when there are no live rooms or no context.
        if (liveRoomModels == null || liveRoomModels.isEmpty() || getContext() == null) {
            hvLiveRoomHeadline.setVisibility(View.GONE);
            return;
        }

        // A new adapter is built on each load, so a refresh replaces the previous list of rooms.
        final HeadlineScrollAdapter headlineAdapter = new HeadlineScrollAdapter(getContext(), liveRoomModels);
        hvLiveRoomHeadline.setVisibility(View.VISIBLE);
        hvLiveRoomHeadline.setAdapter(headlineAdapter);
        headlineAdapter.setOnItemClickListener(new HeadlineScrollAdapter.OnItemClickListener() {
            @Override
            public void clickItem(LiveRoomModel liveRoomModel) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                        .action("点击直播入口").isOutpoint("1").pageParam(getTabName()).build());
                LiveSummaryActivity.goActivity(mContext);
            }

        });
    }

    @Override
    public void onLoadLiveFail() {
        hvLiveRoomHeadline.setVisibility(View.GONE);
    }

    @Override
    public void onInitSearchDefaultText(String showText) {
        tvSearch.setText(showText);
    }

    /**
     * A login change starts a refresh as though the user had pulled down, unless the activity is
     * finishing or the layout is not bound.
     */
    @Override
    public void onLoginStatusChange(boolean isLogin) {
        if (!isFinishing() && refreshLayout != null) {
            refreshLayout.postRefresh();
        }
    }

    @Override
    public void refreshComplete() {
        if (refreshLayout != null) {
            // Called when the presenter finishes a refresh. It ends the pull-to-refresh state
            // started in initRefreshLayout.
            refreshLayout.finishRefreshState();
        }
    }

    /**
     * Enter and out events are paired on resume and pause, each tagged with the tab shown at that
     * moment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(getTabName()).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME)
                .pageParam(getTabName()).action("out").build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the create dialog first, so its own picker flow receives them
        // no matter which request code this is.
        if (createOpusDialog != null) {
            createOpusDialog.onActivityResult(requestCode, resultCode, data);
        }
        // reset the filters and reload the latest tab with them
        if (requestCode == 231 && resultCode == Activity.RESULT_OK) {
            // Index 3 is the last tab in the order built in initView. The size check guards that
            // fixed index, and the filters are reset before their texts are read, so the tab gets
            // the default labels as its keywords.
            if (tabs.size() > 3) {
                resetSelectView();
                FeedCompat compatFragment = (FeedCompat) tabs.get(3).fragment;
                if (compatFragment != null) {
                    compatFragment.updateKeyword(ctSelectShape.getText().toString(), ctSelectColor.getText().toString());
                    compatFragment.refreshAllData();
                    vpData.setCurrentItem(3);
                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the headline's automatic scrolling once the screen is destroyed.
        if (hvLiveRoomHeadline != null)
            hvLiveRoomHeadline.pauseAuto();
    }

    /**
     * Restores both filter buttons and their popup selections to the default label strings. Each
     * one is touched only when its text differs from the default, so an already default filter is
     * left as it is.
     */
    private void resetSelectView() {
        String currentShapeTag = ctSelectShape.getText().toString();
        String currentColorTag = ctSelectColor.getText().toString();
        // 默认的 【形状】筛选
        if(!currentShapeTag.equals(XResourcesUtil.getString(R.string.findshare_sort_shape))){
            ctSelectShape.setText(XResourcesUtil.getString(R.string.findshare_sort_shape));
            shapePopupWindow.setSelectTag(XResourcesUtil.getString(R.string.findshare_sort_shape));
        }
        // 默认的 【颜色】筛选
        if(!currentColorTag.equals(XResourcesUtil.getString(R.string.findshare_sort_color))){
            ctSelectColor.setText(XResourcesUtil.getString(R.string.findshare_sort_color));
            colorPopupWindow.setSelectTag(XResourcesUtil.getString(R.string.findshare_sort_color));
        }
    }

    /**
     * 根据现在viewpager的状态,返回tab中的tabName
     */
    private String getTabName() {
        // Falls back to the first tab's name when the pager position is past the tab list, so
        // analytics always get a non-null tab name.
        return vpData.getCurrentItem() < tabs.size() ? tabs.get(vpData.getCurrentItem()).getName() : "小编推荐";
    }
}
