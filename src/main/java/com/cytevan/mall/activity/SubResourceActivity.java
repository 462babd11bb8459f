/*
 * Shows one mall category page: a title, a cart icon with a count badge, a list of resource
 * blocks, and, when the presenter supplies tabs, a pager of goods-list fragments under a
 * collapsible header layout. initView reads the id and title extras, builds the refresh layout and
 * resource adapter, then asks the presenter to load; the presenter answers through
 * updateResourceView and updateTitleIndicatorView, and each pull-to-refresh repeats the same load.
 * Two layouts alternate: with tabs, scrollableLayout and the pager are shown; without tabs, only
 * rvAd1 is shown, and the refresh check and adapter binding follow whichever is visible. Cart
 * updates arrive over EventBus, refresh the badge and play a drop animation toward the cart icon.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.listener.DefaultOnScrollListener;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.BadgePointUtil;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.anims.AppearDropAnimation;
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.None;
import com.cytevan.core.support.widget.refresh.PullDownToRefresh;
import com.cytevan.core.support.widget.refresh.UnifiedRefreshState;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widget.refresh.listener.OnScrollBoundaryCallback;
import com.cytevan.core.support.widget.refresh.listener.OnStateChangeDelegate;
import com.cytevan.core.support.widgets.BadgeView;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.WrapTitleIndicator;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.ResourceAdapter;
import com.cytevan.mall.event.UpdateCartEvent;
import com.cytevan.mall.fragment.GoodsListFragment;
import com.cytevan.mall.model.ResourceTabBean;
import com.cytevan.mall.presenter.SubResourcePresenter;
import com.cytevan.mall.presenter.SubResourceProtocol;
import com.cytevan.mall.util.PointUtil;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under a route string so it can be opened by route as well as by goActivity; it serves
 * as the presenter's View and as the goods-list fragments' to-top listener.
 */
@MJBRoute("lorroro://sub_category")
public class SubResourceActivity extends NewBaseMvpActivity<SubResourceProtocol.Presenter> implements View.OnClickListener
        , GoodsListFragment.ToTopListener, SubResourceProtocol.View {

    /**
     * Fragments for the current tabs in tab order, rebuilt by updateTitleIndicatorView;
     * initScrollableLayout indexes into it by pager position.
     */
    private List<Fragment> fragments;
    @BindView(R.id.vpGoods)
    ViewPager vpGoods;
    @BindView(R.id.indicator)
    WrapTitleIndicator indicator;
    @BindView(R.id.hsv)
    HorizontalScrollView hsvIndicator;
    @BindView(R.id.sl)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.refresh)
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.rvAd)
    RecyclerView rvAd;
    @BindView(R.id.rvAd1)
    RecyclerView rvAd1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCart)
    ImageView ivCart;

    /**
     * Stays null until the post in initView has run, because it is built on the laid-out cart
     * icon.
     */
    private BadgeView carBadgeView;

    private ResourceAdapter adapter;
    /**
     * End point of the drop animation in pixels, set once the cart icon is laid out; before that
     * both are zero.
     */
    private int endX;
    private int endY;
    private AppearDropAnimation appearDropAnimation;
    /**
     * Category id from the intent, sent with page statistics, adapter events and each goods-list
     * fragment.
     */
    private String pageId = "";
    /**
     * Kept so a later tab reload can remove the previous listener before adding a new one, leaving
     * exactly one listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Starts this screen with the category id and title as extras, which initView reads back.
     */
    public static void goActivity(Activity activity,String id,String title){
        startGoActivity(activity,new Intent(activity, SubResourceActivity.class)
                .putExtra("id", id)
                .putExtra("title", title));
    }

    @Override
    protected void initView() {
        appearDropAnimation = new AppearDropAnimation(mActivity.getWindow());
        String title = getIntent().getStringExtra("title");
        pageId = getIntent().getStringExtra("id");
        // Appending an empty string turns a missing title extra into the text null rather than
        // passing null to setText.
        tvTitle.setText(title + "");

        // Binds the indicator to the pager with no tabs, so it is wired up before any data
        // arrives.
        indicator.init(0, new ArrayList<TabInfo>(), vpGoods);
        initRefreshLayout();


        // Deferred until after layout, since the badge and the animation end point need the cart
        // icon's measured position; for example a 1080 pixel wide screen with dp30 at 90 pixels
        // gives endX 990, and an icon bottom of 120 gives endY 60.
        ivCart.post(new Runnable() {
            @Override
            public void run() {
                carBadgeView = BadgePointUtil.getCartBadge(mActivity, ivCart);
                carBadgeView.setBadgeMargin(0, 0, 5, 0);
                endX = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp30);
                endY = ivCart.getBottom() / 2;
                PointUtil.setPointCount(MessageType.unreadcart, carBadgeView);
            }
        });

        // Results come back through updateResourceView and updateTitleIndicatorView.
        getPresenter().loadResource();

        indicator.setOnTitleClickListener(new WrapTitleIndicator.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Tapping a tab calls setExpanded(false) on the header layout, the same call top()
                // makes.
                scrollableLayout.setExpanded(false);
            }
        });
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_sub_resource;
    }

    @Override
    protected SubResourceProtocol.Presenter initPresenter() {
        return new SubResourcePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so cart events reach onEvent for the
        // activity's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an enter hit for this page with the category id; onPause logs the matching out hit.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城品类页")
                .pageParam(pageId)
                .action("enter")
                .build());

        // Refreshes the cart count each time the page comes back to the front, for example after
        // returning from the cart screen.
        PointUtil.setPointCount(MessageType.unreadcart, carBadgeView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城品类页")
                .pageParam(pageId)
                .action("out")
                .build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adapter != null)  adapter.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void initRefreshLayout() {
        // The adapter is built over the presenter's resource data; later loads only need
        // updateResourceView to notify it.
        adapter = new ResourceAdapter(mContext, getPresenter().getResourceData());
        adapter.setEventParam("商城品类页","点击商城品类页组件","浏览商城品类页组件",pageId);
        rvAd.setLayoutManager(new LinearLayoutManager(mContext));
        rvAd1.setLayoutManager(new LinearLayoutManager(mContext));
        rvAd.addOnScrollListener(new DefaultOnScrollListener());
        rvAd.setAdapter(adapter);
        // Pull-down refresh is enabled and load-more is not; canLoadMore below also answers false.
        refreshLayout.setEnableMode(true,false);
        refreshLayout.setScrollBoundaryCallback(new OnScrollBoundaryCallback() {
            @Override
            public boolean canRefresh(View contentView) {
                // With tabs shown, the header layout decides whether a pull may refresh; without
                // them, the answer is whether rvAd1 is scrolled to its top.
                if (scrollableLayout.getVisibility() == View.VISIBLE){
                    return scrollableLayout.isCanPullToRefresh();
                } else {
                    return isSingleAdViewTop();
                }
            }

            @Override
            public boolean canLoadMore(View contentView) {
                return false;
            }
        });
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onRefresh(@NotNull BaseRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh reloads the whole page, tabs included, through the presenter.
                getPresenter().loadResource();
            }
        });
        refreshLayout.setStateChangeDelegate(new OnStateChangeDelegate() {
            @Override
            public void onStateChanged(@NotNull BaseRefreshLayout refreshLayout, @NotNull UnifiedRefreshState prevState, @NotNull UnifiedRefreshState newState) {
                // While a pull-down is in progress the header layout intercepts parent scrolling,
                // and it lets go when the state returns to None; other states leave the flag as it
                // was.
                if (scrollableLayout.getVisibility() != View.GONE) {
                    if (newState instanceof PullDownToRefresh) {
                        scrollableLayout.setParentScrollingIntercept(true);
                    } else if (newState instanceof None) {
                        scrollableLayout.setParentScrollingIntercept(false);
                    }
                }
            }
        });
    }

    @Override
    public void updateResourceView() {
        // Ends the refresh indicator whether the load came from initView or from a pull.
        refreshLayout.finishRefreshOrLoadMore();
        // rvAd1 gets the shared adapter on the first update where it is visible, so the
        // single-list layout shows the same resource data as rvAd.
        if(rvAd1.getVisibility() == View.VISIBLE && rvAd1.getAdapter() == null){
            rvAd1.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateTitleIndicatorView(final List<ResourceTabBean> resourceTabBeanList) {
        // Removes the previous tabs' fragments, found by their page-title tags, committing each
        // removal at once so they are gone before the new set is created, possibly with the same
        // tags.
        if (vpGoods.getAdapter() != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            int totalPage = vpGoods.getAdapter().getCount();
            for (int i=0;i<totalPage;i++){
                Fragment fragment = fragmentManager.findFragmentByTag("" + vpGoods.getAdapter().getPageTitle(i));
                FragmentTransaction  xT = fragmentManager.beginTransaction();
                if(fragment != null){
                    xT.remove(fragment);
                    xT.commitNowAllowingStateLoss();
                }
            }
        }
        // An empty or missing tab list switches to the single-list layout: the header layout and
        // pager are hidden and rvAd1 is shown.
        if(XUtil.isEmpty(resourceTabBeanList)){
            scrollableLayout.setVisibility(View.GONE);
            rvAd1.setVisibility(View.VISIBLE);
        }else{
            rvAd1.setVisibility(View.GONE);
            scrollableLayout.setVisibility(View.VISIBLE);
            // The factory's size, tags and fragments all come from this one list, captured for the
            // anonymous class.
            final int tabCount = resourceTabBeanList.size();
            XFragmentUtil.OrderedShowFragmentsFactory orderedShowFragmentsFactory = new XFragmentUtil.OrderedShowFragmentsFactory() {
                @Override
                public int entryIndex() {
                    return 0;
                }

                @Override
                public int getSize() {
                    return tabCount;
                }

                @NonNull
                @Override
                public FragmentManager getFragmentManager() {
                    return getSupportFragmentManager();
                }

                @NonNull
                @Override
                public String getTag(int index) {
                    // The tag is the tab name as text, so a null name gives the tag null and two
                    // tabs with the same name share one tag.
                    return "" + resourceTabBeanList.get(index).name;
                }

                @NonNull
                @Override
                public Fragment createFragment(int index) {
                    return GoodsListFragment.newInstance(resourceTabBeanList.get(index).id,pageId);
                }
            };
            fragments = XFragmentUtil.initOrderedShowFragments(false,orderedShowFragmentsFactory,true);
            ArrayList<TabInfo> tabInfos = new ArrayList<>();
            for (int index = 0; index < fragments.size(); index++) {
                tabInfos.add(new TabInfo(index,orderedShowFragmentsFactory.getTag(index),fragments.get(index)));
            }

            // With a single tab the indicator strip is hidden and only that tab's list shows; two
            // or more tabs bind the strip to the pager.
            if (tabCount <= 1) {
                hsvIndicator.setVisibility(View.GONE);
            } else {
                hsvIndicator.setVisibility(View.VISIBLE);
                indicator.setHorizontalScrollView(hsvIndicator);
                indicator.init(0, tabInfos, vpGoods);
            }

            MJBFragmentPagerAdapter tabPagerAdapter = new MJBFragmentPagerAdapter(getSupportFragmentManager());
            tabPagerAdapter.setTabInfos(tabInfos);
            vpGoods.setAdapter(tabPagerAdapter);


            // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
            // recreated while swiping.
            vpGoods.setOffscreenPageLimit(2);
            vpGoods.setCurrentItem(0);
            // Points the header at the first fragment directly, because selecting the item that is
            // already current does not fire onPageSelected.
            initScrollableLayout(0);
            if (pageChangeListener != null) {
                vpGoods.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each page change hands the new fragment to the header, so its collapsing
                    // follows that fragment's list.
                    initScrollableLayout(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vpGoods.addOnPageChangeListener(pageChangeListener);
        }
    }

    private void initScrollableLayout(int position) {
        // Positions past the end and an empty list are ignored.
        if (position < fragments.size() && !XUtil.isEmpty(fragments)) {
            Fragment fragment = fragments.get(position);
            // Only fragments implementing the scrollable container interface are handed to the
            // helper; any other leaves the previous container in place.
            if (fragment != null && fragment instanceof ScrollableHelper.ScrollableContainer) {
                ScrollableHelper scrollableHelper = scrollableLayout.getHelper();
                scrollableHelper.setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
            }
        }
    }

    @Override
    @OnClick({R.id.ivSearch, R.id.ivBack, R.id.ivCategory, R.id.ivCart})
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before routing it by view id.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.ivSearch) {
            RouteProxy.goActivity((Activity) getContext(), "lorroro://mall_search");
        } else if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivCategory) {
            GoodsCategoryActivity.goActivity(mContext);
        } else if (id == R.id.ivCart) {
            CartActivity.goActivity(mActivity);
        }
    }

    /**
     * EventBus delivers each UpdateCartEvent to this method by its onEvent name; a failed update
     * changes nothing, a successful one sets the badge count and plays the drop animation toward
     * endX, endY.
     */
    public void onEvent(UpdateCartEvent updateCartEvent) {
        if (updateCartEvent.success) {
            PointUtil.setPointCount(updateCartEvent.count, carBadgeView);

            if(appearDropAnimation != null){
                appearDropAnimation.start(endX,endY);
            }
        }
    }

    @Override
    public void top() {
        scrollableLayout.setExpanded(false);
    }

    /**
     * True when rvAd1 can scroll no further up: it has no children, or its first visible item is
     * position 0 with its top at least its top margin; for example top 16 with margin 16 is true,
     * top -40 after scrolling is false, and any first visible position above 0 is false.
     */
    private boolean isSingleAdViewTop() {
        // The cast holds because initRefreshLayout gives rvAd1 a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvAd1.getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisibleChild = rvAd1.getChildAt(0);
        boolean isSingleAdViewTop = true;
        if (firstVisibleChild != null) {
            if (firstVisibleItemPosition == 0) {
                int top = firstVisibleChild.getTop();
                int topMargin = ((ViewGroup.MarginLayoutParams) firstVisibleChild.getLayoutParams()).topMargin;
                isSingleAdViewTop = top >= topMargin;
            } else isSingleAdViewTop = false;
        }
        return isSingleAdViewTop;
    }
}
