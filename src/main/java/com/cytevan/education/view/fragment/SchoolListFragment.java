/*
 * Shows schools for the current city plus a hot-schools section in one list, driven by a presenter
 * that owns the list data and calls back into this view when loading succeeds, fails or finds
 * nothing. findIdByView sets the presenter before building the dialog and list, because the
 * adapter is built on the presenter's data. initAllData then starts the location-based load and
 * the ad icon load. A floating sticky header over the list is switched between a city mode and a
 * hot mode by probing which row lies under it on every scroll. Tapping the header opens a city
 * picker, and choosing a different city reloads the list for that city.
 */
package com.cytevan.education.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cytevan.core.business_center.factorys.AdSenseFactory;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.education.R;
import com.cytevan.education.presenter.SchoolListPresenter;
import com.cytevan.education.presenter.SchoolListProtocol;
import com.cytevan.education.view.adapter.SchoolListAdapter;
import com.cytevan.education.view.dialog.SchoolCitySelectionDialog;
import com.cytevan.education.view.view.sticky_header.StickySwitchCityHeader;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class SchoolListFragment extends BaseMvpFragment<SchoolListPresenter> implements SchoolListProtocol.View, StickySwitchCityHeader.OnCityButtonClickedListener {

    public static final String TAG = SchoolListFragment.class.getSimpleName();
    /**
     * Page name sent with the tracking event logged each time the city dialog is shown.
     */
    public static final String PAGE_NAME="附近学校学校推荐页";

    @BindView(R.id.refresh_layout)
    SwipeRefreshView lytRefresh;

    @BindView(R.id.list)
    PullToRefreshRecyclerView recyclerView;

    @BindView(R.id.lyt_sticky_header)
    StickySwitchCityHeader lytStickyHeader;

    @BindView(R.id.iv_scroll_to_top)
    ImageView ivScrollToTop;

    @BindView(R.id.iv_cooperation)
    ImageView ivCooperation;

    @BindView(R.id.ll_ad_icon_container)
    LinearLayout llAdIconContainer;

    /**
     * Built on the presenter's data list, so every presenter callback only needs to call
     * notifyDataSetChanged.
     */
    private SchoolListAdapter adapter;
    /**
     * Kept so that jumps to a section can use scrollToPositionWithOffset with offset 0, which puts
     * the target row's top at the top of the list.
     */
    private LinearLayoutManager linearLayoutManager;
    private SchoolCitySelectionDialog citySelectionDialog;


    public static SchoolListFragment newInstance() {
        return new SchoolListFragment();
    }


    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_school_list;
    }

    @Override
    public void findIdByView(View parentView) {
        // The presenter must exist before initRecyclerView runs, because the adapter is created
        // from presenter.getPresenterData().
        setPresenter(new SchoolListPresenter(this));
        initCitySelectionDialog();
        initRecyclerView();
        ivScrollToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.getRefreshableView().smoothScrollToPosition(0);
            }
        });
        ivCooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route comes from online config, with an empty default, and is handed to
                // RouteProxy unchanged.
                String route = OnlineConfigUtil.getParams(getActivity(), "school_consult_app_route", "");
                RouteProxy.goActivity(getActivity(),route);
            }
        });
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        // Two separate requests; the list results arrive through the school callbacks and the icon
        // through onLoadAdIconSuccess.
        presenter.locateThenLoadAdSchool();
        presenter.loadAdIcon();
    }


    @Override
    public void onLoadingSchoolAndAdSenseSuccess() {
        //更新请求接口的位置
        lytStickyHeader.updateType(StickySwitchCityHeader.StickyType.citySchoolHeader, presenter.getCurrentCityName());
        //可以点击
        lytStickyHeader.setEnabled(true);
        adapter.notifyDataSetChanged();
        // The refresh spinner is stopped only if it is running, so a load that was not started by
        // a swipe leaves it alone.
        if ( lytRefresh.isRefreshing()) {
            lytRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadingSchoolAndAdSenseFailure() {
        adapter.notifyDataSetChanged();
        if ( lytRefresh.isRefreshing()) {
            lytRefresh.setRefreshing(false);
        }
    }

    @Override
    public void hideStickyHeader() {
        lytStickyHeader.setVisibility(View.GONE);
    }

    @Override
    public void updateCitySelectionStr(String cityStr) {
        citySelectionDialog.updateSelectionByStr(cityStr);
    }

    @Override
    public void scrollRecyclerViewToPosition(int position) {
        // Offset 0 aligns the row's top edge with the top of the list rather than just bringing it
        // into view.
        linearLayoutManager.scrollToPositionWithOffset(
                position,
                0);
    }

    @Override
    public void onLoadAdIconSuccess(AdSenseModel adSenseModel) {
        // A new ad view is built from the model on every success, and the container is emptied
        // first, so a refresh or city change replaces the icon instead of adding a second one.
        View adView = new AdSenseFactory.Build(getContext()).addDefaultAdSense(0,0).create().getAdSenseView(adSenseModel);
        llAdIconContainer.removeAllViews();
        llAdIconContainer.addView(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
        if ( lytRefresh.isRefreshing()) {
            lytRefresh.setRefreshing(false);
        }
    }

    @Override
    public void notifyCitySchoolIsEmpty() {
        // The presenter's current city name is substituted into the %s of the message.
        XToastUtil.showToast(String.format("抱歉，没有%s的美甲学校",presenter.getCurrentCityName()));
    }


    private void initCitySelectionDialog() {
        citySelectionDialog = SchoolCitySelectionDialog.create(getActivity());
        citySelectionDialog.setOnCitySelectListener(new SchoolCitySelectionDialog.OnCitySelectListener() {
            @Override
            public void onCitySelect(String city) {
                // Picking the city that is already current does nothing. A different city updates
                // the header text right away, before the reload finishes.
                if(!city.equals(presenter.getCurrentCityName())) {
                    lytStickyHeader.updateType(StickySwitchCityHeader.StickyType.citySchoolHeader, city);
                    presenter.loadSchoolsAndAdSenseByCity(city, true);
                    presenter.loadAdIcon();
                }
            }
        });
        citySelectionDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Logged on every show of the dialog, whichever control opened it.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGE_NAME).action("点击切换城市").build());
            }
        });

        citySelectionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //更新粘性头显示和位置
                handleStickyHeadVisible(recyclerView.getRefreshableView(), lytStickyHeader);
                handleStickyHeadTrans(recyclerView.getRefreshableView(), lytStickyHeader);
                lytStickyHeader.toggle();
            }
        });
    }

    private void initRecyclerView() {
        // This inline listener only shows the header and opens the dialog, without scrolling. The
        // fragment's own onCityButtonClicked, which also scrolls, is reached through the adapter,
        // which receives the fragment itself as its listener.
        lytStickyHeader.setOnCityButtonClickedListener(new StickySwitchCityHeader.OnCityButtonClickedListener() {
            @Override
            public void onCityButtonClicked(StickySwitchCityHeader.StickyType stickyType) {
                showStickyHeader();
                citySelectionDialog.show();

            }
        });

        adapter = new SchoolListAdapter(getContext(), presenter.getPresenterData(),this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        //不允许PullToRefresh
        recyclerView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);

        //滑动监听
        recyclerView.setOnScrollListener(new PullToRefreshAdapterRecyclerViewBase.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滑动停止时执行图片加载
                ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //更新粘性头显示和位置
                handleStickyHeadVisible(recyclerView, lytStickyHeader);
                handleStickyHeadTrans(recyclerView, lytStickyHeader);
                handleScrollToTopBtnVisible(recyclerView);
            }
        });
        recyclerView.setAdapter(adapter);
        lytRefresh.setColorSchemeColors(getResources().getIntArray(R.array.swipe_color));
        // The refresh spinner settles 100dp from the top, converted to pixels for the device
        // density.
        lytRefresh.setProgressViewEndTarget(false, XDensityUtil.dp2px(getContext(), 100));
        lytRefresh.setOnReadyRefreshListener(new SwipeRefreshView.OnReadyRefreshListener() {
            @Override
            public boolean isReadyRefreshing() {
                // A swipe starts a refresh only when the first item is fully visible, i.e. the
                // list is scrolled to the very top.
                return recyclerView.getFirstCompletelyVisibleItemPosition() == 0;
            }
        });
        lytRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the current city with false as the second argument, where a
                // city change passes true.
                presenter.loadSchoolsAndAdSenseByCity(presenter.getCurrentCityName(),false);
                presenter.loadAdIcon();
            }
        });

    }

    /**
     * 1.实现StickyHeader的切换
     * 2.实现StickyHeader的显示与隐藏
     */
    private void handleStickyHeadVisible(RecyclerView recyclerView, StickySwitchCityHeader lytStickyHeader) {
        // Probes the row 5px below the list top at the header's horizontal centre. Rows report
        // their kind through contentDescription; if no row is there or it has no description, the
        // header is left as it was. A section's header row and its item rows map to the same mode,
        // and any other described row hides the header.
        View childUnder = recyclerView.findChildViewUnder(lytStickyHeader.getMeasuredWidth() / 2, 5);
        //切换StickyHeader
        if (childUnder != null && childUnder.getContentDescription() != null) {
            //1.获取当前Item的描述
            String itemType = (String) childUnder.getContentDescription();
            if ("city_school_header".equals(itemType)) {
                lytStickyHeader.setVisibility(View.VISIBLE);
                lytStickyHeader.updateType(StickySwitchCityHeader.StickyType.citySchoolHeader, presenter.getCurrentCityName());
            } else if ("hot_school_header".equals(itemType)) {
                lytStickyHeader.setVisibility(View.VISIBLE);
                lytStickyHeader.updateType(StickySwitchCityHeader.StickyType.hotSchoolHeader,"");
            } else if ("city_school_item".equals(itemType)) {
                lytStickyHeader.setVisibility(View.VISIBLE);
                lytStickyHeader.updateType(StickySwitchCityHeader.StickyType.citySchoolHeader, presenter.getCurrentCityName());
            } else if ("hot_school_item".equals(itemType)) {
                lytStickyHeader.setVisibility(View.VISIBLE);
                lytStickyHeader.updateType(StickySwitchCityHeader.StickyType.hotSchoolHeader,"");
            } else {
                lytStickyHeader.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 上下滑动StickyHeader的Translation
     */
    private void handleStickyHeadTrans(RecyclerView recyclerView, StickySwitchCityHeader lytStickyHeader) {
        // Probes the row just below the header's bottom edge, at header height + 1. When that row
        // is a section header, the sticky header is shifted by the row's top minus the header
        // height. For example, with a 48px header and an incoming section header whose top is at
        // 30, the translation is 30 − 48 = −18, so the new section appears to push the old header
        // up.
        View childUnder = recyclerView.findChildViewUnder(lytStickyHeader.getMeasuredWidth() / 2, lytStickyHeader.getMeasuredHeight()+1);
        if (childUnder != null && childUnder.getContentDescription() != null) {
            int unReachTrans = childUnder.getTop() - lytStickyHeader.getMeasuredHeight();
            String itemType = (String) childUnder.getContentDescription();
            if ("city_school_header".equals(itemType) || "hot_school_header".equals(itemType)) {
                // Once the section header's top reaches 0 or above the list top, the offset
                // returns to 0 and the header sits fully in place.
                if (childUnder.getTop() > 0) {
                    lytStickyHeader.setTranslationY(unReachTrans);
                } else {
                    lytStickyHeader.setTranslationY(0);
                }
            } else {
                lytStickyHeader.setTranslationY(0);
            }
        }
    }

    private void handleScrollToTopBtnVisible(RecyclerView recyclerView){
        // Probes the row at the right edge, 5px above the list bottom. The scroll-to-top and
        // cooperation buttons are shown only once hot-school rows reach the bottom of the screen,
        // and they keep their state when no described row is found.
        View childUnder = recyclerView.findChildViewUnder(recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight()-5);
        if (childUnder != null && childUnder.getContentDescription() != null) {
            String itemType = (String) childUnder.getContentDescription();
            if("hot_school_header".equals(itemType)||"hot_school_item".equals(itemType)){
                ivScrollToTop.setVisibility(View.VISIBLE);
                ivCooperation.setVisibility(View.VISIBLE);
            }else{
                ivScrollToTop.setVisibility(View.INVISIBLE);
                ivCooperation.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onCityButtonClicked(StickySwitchCityHeader.StickyType stickyType) {
        // Scrolls the matching section to the top first, then shows the header in that mode and
        // opens the city dialog.
        if (stickyType == StickySwitchCityHeader.StickyType.citySchoolHeader) {
            linearLayoutManager.scrollToPositionWithOffset(
                    adapter.getCitySchoolHeaderPos(),
                    0);
        } else {
            linearLayoutManager.scrollToPositionWithOffset(
                    adapter.getHotSchoolHeaderPos(),
                    0);
        }
        showStickyHeader();
        lytStickyHeader.updateType(stickyType, presenter.getCurrentCityName());
        citySelectionDialog.show();
    }

    @Override
    protected Dialog buildProgressDialog(String message, XAlertDialogUtil.Callback cancelCallback) {
        // Replaces the base progress dialog with a translucent dialog from XAlertDialogUtil.
        return XAlertDialogUtil.createTranslucenceDialog((Activity) getContext(), message, false, null);
    }

    @Override
    public void showLoading(String message) {
        // Cancels any delayed stop posted by an earlier dismissLoading, so that timer cannot cut
        // short the spinner of this new load.
        handler.removeCallbacksAndMessages(null);
        lytRefresh.setRefreshing(true);
        // The floating buttons are hidden while loading, and handleScrollToTopBtnVisible reveals
        // them again on the next scroll.
        ivScrollToTop.setVisibility(View.INVISIBLE);
        ivCooperation.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by showLoading, dismissLoading and onDestroyView, so a pending spinner stop can be
     * cancelled from any of them.
     */
    private Handler handler =new Handler();
    @Override
    public void dismissLoading() {
        // 延迟2秒后结束刷新动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lytRefresh.setRefreshing(false);
            }
        }, 2000);

    }

    @Override
    public void onDestroyView() {
        // Drops any pending spinner stop before the view is torn down, so the runnable does not
        // touch lytRefresh after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * 1.显示StickySwitchCityHeader
     * 2.StickySwitchCityHeader移到0位置
     */
    private void showStickyHeader() {
        // Resets the offset to 0 and enables and shows the header, whatever the scroll position,
        // so it is in a usable state while the dialog is open.
        lytStickyHeader.setTranslationY(0);
        lytStickyHeader.setEnabled(true);
        lytStickyHeader.setVisibility(View.VISIBLE);
        lytStickyHeader.toggle();
    }
}
