/*
 * Runs the mall home screen. It shows one of two toolbars, picked by the "A_TEST" argument, and a
 * tab strip over a ViewPager. The first page is the featured tab, and each further page is a
 * search page built from one resource tab. It also shows top and bottom tips, a pop-up ad dialog
 * and an add-to-cart drop animation. initView builds the widgets and wires the tap and swipe
 * listeners, then asks the presenter to load tabs, the pop-up ad and online parameters; results
 * come back through view callbacks such as updateTitleIndicatorView and showTopTipView. The
 * tab-click listener and the page-change listener share clickTitleTab so that each tab switch is
 * logged once, as either a tap or a swipe.
 */
package com.cytevan.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.factorys.MessageFactory;
import com.cytevan.core.business_center.fragment.MainMVPFragmentCompat;
import com.cytevan.core.business_center.fragment.base.FragmentLifecycleDelegate;
import com.cytevan.core.business_center.fragment.delegate.TabFragmentDelegate;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.OnlineParametersModel;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.anims.AppearDropAnimation;
import com.cytevan.core.business_center.utils.statistics.AliRecommendLogBean;
import com.cytevan.core.business_center.utils.statistics.EventHelper;
import com.cytevan.core.support.adapter.MJBFragmentPagerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XFragmentUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.core.support.widgets.titleindicator.TabInfo;
import com.cytevan.core.support.widgets.titleindicator.WrapTitleIndicator;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.interfaces.UpdateCartCount;
import com.cytevan.mall.model.ResourceTabBean;
import com.cytevan.mall.model.RouterIconModel;
import com.cytevan.mall.presenter.MallIndexPresenter;
import com.cytevan.mall.presenter.MallIndexProtocol;
import com.cytevan.mall.util.GoodsSpecHelper;
import com.cytevan.mall.view.AMallIndexToolBarView;
import com.cytevan.mall.view.AdDialog;
import com.cytevan.mall.view.BMallIndexToolBarView;
import com.cytevan.mall.view.MallIndexToolBarView;
import com.cytevan.mall.view.TipView;
import com.cytevan.mall.view.popup.MallTopTipPopup;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class MallIndexFragment extends MainMVPFragmentCompat<MallIndexPresenter> implements MallIndexProtocol.View {

    /**
     * Set only as a side effect of createFragment(0) in updateTitleIndicatorView, so it stays null
     * until the tabs have loaded; onHiddenChanged forwards hidden changes to it.
     */
    private ChoiceTabFragment choiceTabFragment;

    @BindView(R2.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R2.id.vp_mall)
    ViewPager vpMall;
    @BindView(R2.id.v_mall_tip_view)
    TipView vMallTipView;
    @BindView(R2.id.indicator)
    WrapTitleIndicator indicator;
    @BindView(R2.id.hsv_indicator)
    HorizontalScrollView hsvIndicator;
    @BindView(R2.id.fl_title)
    FrameLayout flTitle;

    /**
     * Created in initView as the A or B variant; several methods null-check it because it is unset
     * before initView runs.
     */
    MallIndexToolBarView toolBarView;

    private MallTopTipPopup mallTopTipView;
    private AppearDropAnimation appearDropAnimation;
    private boolean clickTitleTab;   // 判断tab切换，是点击标签栏切换，还是左右滑动切换标签
    /**
     * Target point of the cart drop animation, in pixels. These values are filled in by a posted
     * runnable after layout, and both stay 0 until that runnable runs.
     */
    private int endX;
    private int endY;

    /**
     * The flag is stored under "A_TEST" and read back in onCreate, so it survives fragment
     * recreation along with the arguments.
     */
    public static MallIndexFragment newInstance(boolean isATest) {
        Bundle bundle = new Bundle();
        MallIndexFragment fragment = new MallIndexFragment();
        bundle.putBoolean("A_TEST", isATest);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * False when the fragment has no arguments or the key is missing.
     */
    private boolean isATest;

    @Override
    protected MallIndexPresenter initPresenter() {
        return new MallIndexPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getArguments();
        if(bundle != null){
            isATest = bundle.getBoolean("A_TEST", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_mall_index;
    }

    @Override
    protected void initView(View rootView) {
        // The toolbar must exist before initAddCartSuccessAnimation, which posts its measuring
        // runnable on toolBarView.
        toolBarView = isATest ? new AMallIndexToolBarView(mActivity) : new BMallIndexToolBarView(mActivity);

        initAddCartSuccessAnimation();

        // Clearing the frame first ensures it holds only the toolbar built on this pass.
        flTitle.removeAllViews();
        flTitle.addView(toolBarView);

        mallTopTipView = new MallTopTipPopup(mActivity);

        // Starts with an empty tab list; the real tabs are set once updateTitleIndicatorView
        // receives data.
        indicator.init(0, new ArrayList<TabInfo>(), vpMall);

        indicator.setOnTitleClickListener(new WrapTitleIndicator.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Ignores taps before the tab data has loaded, because the position could not be
                // mapped to a tab.
                if (XUtil.isEmpty(getPresenter().getTabData())) return;

                // Marks the switch as a tap so that the onPageSelected call that follows skips its
                // swipe log.
                clickTitleTab = true;

                // Position 0 is the featured tab, which is not in the tab data; any other position
                // p maps to tabData index p - 1, e.g. position 2 logs tabData.get(1).
                if (position == 0) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击顶部tab栏").actionParam("tab_name", "精选").build());
                } else {
                    ResourceTabBean tabBean = getPresenter().getTabData().get(position - 1);
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                            .action("点击顶部tab栏")
                            .actionParam("tab_name",tabBean.name)
                            .actionParam("report_param",tabBean.reportParam)
                            .build());
                }
            }
        });

        vpMall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                List<ResourceTabBean> tabData = getPresenter().getTabData();
                if (XUtil.isEmpty(tabData)) return;

                // A tap was already logged in onTitleClick, so the flag is consumed here and only
                // swipes reach the else branch.
                if (clickTitleTab) {
                    clickTitleTab = false;
                } else {
                    if (position == 0) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("左右滑动切换顶部tab").actionParam("tab_name", "精选").build());
                    } else {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页")
                                .action("左右滑动切换顶部tab")
                                .actionParam("tab_name",tabData.get(position - 1).name)
                                .actionParam("report_param",tabData.get(position - 1).reportParam)
                                .build());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag by the user is a swipe, so an unconsumed tap flag no longer applies.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    clickTitleTab = false;
                }
            }
        });

        // Each load reports back asynchronously through this fragment's view methods, which is why
        // the listeners above guard against empty tab data.
        getPresenter().loadTitleIndicator();
        getPresenter().loadMallPopAd();
        getPresenter().getOnlineParameter();
    }

    @Override
    protected FragmentLifecycleDelegate initLifecycleDelegate() {
        return new TabFragmentDelegate(this,false,true);
    }

    private void initAddCartSuccessAnimation() {
        appearDropAnimation = new AppearDropAnimation(mActivity.getWindow());
        // Posting delays the measurement until after layout, when getBottom returns real positions
        // instead of 0.
        toolBarView.post(new Runnable() {
            @Override
            public void run() {
                if (isATest) {
                    // Integer math multiplies before dividing, so a 1080 px wide screen gives endX
                    // = 5400 / 8 = 675. The A variant drops to dp15 below the pager; the B variant
                    // targets dp30 from the right edge at half the toolbar's bottom.
                    endX = XScreenUtil.getScreenWidth() * 5 / 8;
                    endY = vpMall.getBottom() + XResourcesUtil.getDimensionPixelSize(R.dimen.dp15);
                } else {
                    endX = XScreenUtil.getScreenWidth() - XResourcesUtil.getDimensionPixelSize(R.dimen.dp30);
                    endY = toolBarView.getBottom() / 2;
                }
            }
        });
    }

    @Deprecated
    @Override
    public void updateOnlineParameter(OnlineParametersModel model) {

    }

    /***
     * 更新购物车数量视图
     *
     * @param count 购物车数量
     */
    @Override
    public void updateCartCountView(int count) {
        // Updates the toolbar badge if it exists, then passes the same count to a parent fragment
        // that implements UpdateCartCount.
        if (toolBarView != null) {
            toolBarView.updateCartCount(count);
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof UpdateCartCount){
            //通知父 Fragment 更新购物车数量
            ((UpdateCartCount) parentFragment).updateCartCount(count);
        }
    }

    @Override
    public void updateSearchText(String searchText) {
        toolBarView.setSearchViewText(searchText);
    }

    @Override
    public void openSpecView(GoodsModel goodsModel) {
        if (goodsModel != null) GoodsSpecHelper.openSpecView(mActivity, goodsModel, false, rlRoot);
    }

    /**
     * A null goods model does nothing; otherwise the presenter resolves the item.
     */
    public void showPopView(GoodsModel originGoodsModel) {
        if (originGoodsModel != null)
            getPresenter().getOnlyOnShelfItem(originGoodsModel);
    }

    @Override
    public String getPageName() {
        return "商城首页";
    }

    @Override
    public String getPageParam() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the refresh only while the fragment is shown. It rechecks tip state, may show the
        // ad, and resets the cart badge from the unread-cart message count.
        if (isVisible()) {
            getPresenter().checkMallIndexTipState(true);
            showMallPopAd();

            if (toolBarView != null) {
                toolBarView.updateServicePoint();
                toolBarView.updateCartCount(MessageFactory.getInstance().getCount(MessageType.unreadcart));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The online config value must be exactly "1" to upload, with "0" as the default.
        // onHiddenChanged makes the same check, so leaving the page by pause or by hiding both
        // trigger it.
        if (isVisible() && getContext() != null) {
            boolean upLoadMallLogs = OnlineConfigUtil.getParams(getContext(), "upload_mall_logs_when_mall_index_disappear", "0").equals("1");
            if(upLoadMallLogs) {
                EventHelper.onEvent(new AliRecommendLogBean(true));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        // On becoming visible, tip state is rechecked with false, where onResume passes true, and
        // a top tip that was showing is shown again.
        if (!hidden) {
            getPresenter().checkMallIndexTipState(false);
            showMallPopAd();

            if (mallTopTipView != null && mallTopTipView.isShowing()) {
                mallTopTipView.reShow();
            }
        } else {
            // A showing top tip is hidden along with the page, so it does not stay above other
            // screens.
            if (mallTopTipView != null && mallTopTipView.isShowing()) {
                mallTopTipView.hide();
            }

            if (getContext() != null) {

                boolean upLoadMallLogs = OnlineConfigUtil.getParams(getContext(), "upload_mall_logs_when_mall_index_disappear", "0").equals("1");
                if(upLoadMallLogs) {
                    EventHelper.onEvent(new AliRecommendLogBean(true));
                }
            }
        }

        // Forwards the change so the featured tab can react to its parent being shown or hidden.
        if (choiceTabFragment != null) {
            choiceTabFragment.onParentHiddenChanged(hidden);
        }

        super.onHiddenChanged(hidden);
    }

    @Override
    public void topClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the top tip popup when the fragment is destroyed.
        if (mallTopTipView != null) {
            mallTopTipView.onDestroy();
        }
    }

    @Override
    public void showTopTipView(final TipModel tipModel) {
        // Tips are shown only while the fragment is visible, and the presenter records each shown
        // tip.
        if (isVisible()) {
            getPresenter().setShowTopTip(true);
            mallTopTipView.show(tipModel, rlRoot);
        }
    }

    @Override
    public void showBottomTipView(final TipModel tipModel) {
        if (isVisible()) {
            getPresenter().setShowBottomTip(true);
            vMallTipView.show(tipModel);
        }
    }

    @Override
    public void updateTitleIndicatorView(final List<ResourceTabBean> resourceTabBeans) {

        // Before building a new set of pages, this removes the child fragments of the previous
        // adapter, looked up by page title used as tag. Concatenating with "" turns a null title
        // into the string "null".
        if(vpMall.getAdapter() != null){

            FragmentManager fm = getChildFragmentManager();
            int count = vpMall.getAdapter().getCount();

            for(int i = 0 ; i < count ; i++){
                String name = vpMall.getAdapter().getPageTitle(i) + "";
                final Fragment fragment = fm.findFragmentByTag(name);
                FragmentTransaction transaction = fm.beginTransaction();
                if(fragment != null){
                    transaction.remove(fragment);
                    // Committing immediately finishes each removal before the new fragments are
                    // created below, and it is still allowed after state has been saved.
                    transaction.commitNowAllowingStateLoss();
                }
            }
        }

        // The featured page is added before the resource tabs; for example, 3 resource tabs give 4
        // pages, indices 0 to 3.
        final int fragmentSize = resourceTabBeans.size();
        final int tabCount = fragmentSize + 1;
        XFragmentUtil.OrderedShowFragmentsFactory factory = new XFragmentUtil.OrderedShowFragmentsFactory() {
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
                return getChildFragmentManager();
            }

            @NonNull
            @Override
            public String getTag(int index) {
                // Tag 0 is the featured tab; any other index uses the name of resource tab index -
                // 1.
                return index == 0 ? "精选" : (XUtil.isEmpty(resourceTabBeans) ? "" : resourceTabBeans.get(index - 1).name);
            }

            @NonNull
            @Override
            public Fragment createFragment(int index) {
                // Assigns choiceTabFragment inline so the field always points to the featured page
                // built on this pass.
                return index == 0 ? (choiceTabFragment = ChoiceTabFragment.newInstance()) : GoodsSearchFragment.newInstance(resourceTabBeans.get(index - 1));
            }
        };
        List<Fragment> fragmentList = XFragmentUtil.initOrderedShowFragments(false, factory, true);

        //标题栏
        ArrayList<TabInfo> tabInfoList = new ArrayList<>();
        // Pairs each fragment with the factory tag at the same index, so tab titles and pages stay
        // aligned.
        for (int i = 0; i < fragmentList.size(); i++) {
            tabInfoList.add(new TabInfo(i, factory.getTag(i), fragmentList.get(i)));
        }
        // With no resource tabs the strip is hidden and only the featured page is paged; the
        // indicator keeps its empty setup from initView.
        if(XUtil.isEmpty(resourceTabBeans)){
            hsvIndicator.setVisibility(View.GONE);
        }else {
            hsvIndicator.setVisibility(View.VISIBLE);
            indicator.setHorizontalScrollView(hsvIndicator);
            indicator.init(0, tabInfoList, vpMall);
        }


        MJBFragmentPagerAdapter adapter = new MJBFragmentPagerAdapter(getChildFragmentManager());
        adapter.setTabInfos(tabInfoList);
        vpMall.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on every swipe.
        vpMall.setOffscreenPageLimit(2);

        // Each reload starts on the featured tab.
        vpMall.setCurrentItem(0);
    }

    @Override
    public void startCartAnimation() {
        // Does nothing before initView. If the posted measurement has not run yet, the animation
        // targets (0, 0).
        if (appearDropAnimation != null) appearDropAnimation.start(endX, endY);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void showMallPopAd() {
        // Skips the ad when the activity is closing or the presenter refuses; canShowPopAd is
        // called before getPopAd.
        if (mActivity.isFinishing() || !getPresenter().canShowPopAd()) return;
        final BannerModel bannerModel = getPresenter().getPopAd();

        if (bannerModel != null) {
            // Saves the shown banner's id under "MALL_POP_ID" before the dialog opens.
            XSharePreferencesUtil.putString("MALL_POP_ID", bannerModel.getBanner_id());
            AdDialog adDialog = new AdDialog(mActivity, bannerModel, new XAlertDialogUtil.StringCallback() {
                @Override
                public void getCallback(String s) {
                    // A click on a banner without a route does nothing. Otherwise the click is
                    // logged as an event and a page hit, then the route opens.
                    if (XTextUtil.isEmpty(bannerModel.getApp_route())) return;
                    EventStatisticsUtil.onEvent("clickAdPopOnMallIndex", "id", bannerModel.getBanner_id(), "app_route", bannerModel.getApp_route());
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("点击弹窗").actionParam("app_route", bannerModel.getApp_route()).actionParam("id", bannerModel.getBanner_id()).isOutpoint("1").build());
                    RouteProxy.goActivity(mActivity, bannerModel.getApp_route());
                }
            });
            // The view of the ad is logged as the dialog is shown, separately from any later
            // click.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("商城首页").action("浏览弹窗").actionParam("app_route", bannerModel.getApp_route()).actionParam("id", bannerModel.getBanner_id()).build());
            VdsAgent.showDialog(adDialog);
        }
    }

    /**
     * Null models are ignored; the toolbar shows the custom icon otherwise.
     */
    public void showCustomCategoryIcon(RouterIconModel iconModel) {
        if (iconModel != null) {
            toolBarView.showCustomIcon(iconModel);
        }
    }

    public void hideCustomCategoryIcon() {
        toolBarView.hideCustomIcon();
    }
}
