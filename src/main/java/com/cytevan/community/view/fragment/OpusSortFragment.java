/*
 * Shows one sorted two-column feed of works, with the order taken from the "type" argument, the
 * data held in the presenter's list and the items drawn by a SearchOpusAdapter. The presenter
 * loads pages and calls back through notifyDataSetChange and onLoadDataComplete. The host activity
 * drives refreshes and keyword changes through the FeedCompat methods and gets a completion notice
 * after refreshAllData. While this fragment is visible, the scroll position controls the
 * activity's back-to-top button.
 */
package com.cytevan.community.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.community.R;
import com.cytevan.community.interfaces.FeedCompat;
import com.cytevan.community.interfaces.TopButtonChangeCallBack;
import com.cytevan.community.presenter.SearchOpusPresenter;
import com.cytevan.community.presenter.SearchOpusProtocol;
import com.cytevan.community.view.adapters.SearchOpusAdapter;
import com.cytevan.core.business_center.imageload.glide.GlidesKt;
import com.cytevan.core.business_center.listeners.RefreshCompleteListener;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class OpusSortFragment extends NewBaseMvpFragment<SearchOpusPresenter> implements FeedCompat, SearchOpusProtocol.View {
    @BindView(R.id.refreshLayout)
    ClassicRefreshLayout refreshLayout;
    @BindView(R.id.prv_list)
    PullToRefreshRecyclerView rvOpus;

    private RefreshCompleteListener refreshCompleteListener;
    /**
     * Sort order read from the arguments in initView, defaulting to 1. The presenter reads it
     * through getCheckedSortType, and 1 also selects the "最热" statistics label, while any other
     * value selects "最新".
     */
    private int sortType = 1;
    private SearchOpusAdapter adapter;
    private TopButtonChangeCallBack topButtonChangeCallBack;
    private String keyword = "";

    /**
     * Set by refreshAllData and cleared after the next completed load, so only that load notifies
     * the activity.
     */
    private boolean needNotifyActivity;

    public static OpusSortFragment newInstance(int type) {
        OpusSortFragment fragment = new OpusSortFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SearchOpusPresenter initPresenter() {
        return new SearchOpusPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_hot_opus_special;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null){
            sortType = getArguments().getInt("type", sortType);
        }

        refreshLayout.setEnableMode(false, true);
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more and the first load pass null as the keyword, while refreshListData and
                // refreshAllData pass the stored keyword.
                getPresenter().loadOpus(Update.Bottom, null);
            }
        });

        rvOpus.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvOpus.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.DISABLED);
        adapter = new SearchOpusAdapter(mActivity, getPresenter().getData(), 14);
        rvOpus.setAdapter(adapter);

        // The scroll-state callback is registered through the image loader's listener; returning
        // null satisfies the Kotlin Unit return type.
        GlidesKt.addImageLoadScrollListener(rvOpus.getRefreshableView(), null, new Function2<RecyclerView, Integer, Unit>() {
            @Override
            public Unit invoke(RecyclerView recyclerView, Integer scrollState) {

                // The top button is re-evaluated only when scrolling stops.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    displayTopView();
                }

                return null;
            }
        });
        rvOpus.setPadding(XResourcesUtil.getDimensionPixelSize(R.dimen.dp3),0,XResourcesUtil.getDimensionPixelSize(R.dimen.dp3),0);

        // The loading indicator is turned off before the first Top load.
        getPresenter().setNeedShowLoading(false);
        getPresenter().loadOpus(Update.Top, null);

        String sortName = sortType == 1 ? "最热" : "最新";
        // The label is fixed when the listener is created, so both events carry the sort name for
        // this fragment's type.
        adapter.setOnEventListener(new SearchOpusAdapter.OnEventListener() {
            @Override
            public void clickOpusEvent(String shareId) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                        .pageParam(sortName)
                        .action("点击美图")
                        .actionParam("opus_id", shareId)
                        .isOutpoint("1").build());
            }

            @Override
            public void clickCollectEvent() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                        .pageParam(sortName)
                        .action("点击收藏")
                        .build());
            }
        });
        
    }

    @Override
    public void onLoadDataComplete() {
        // The activity is told once per refreshAllData, while the load-more state is finished on
        // every completion.
        if (refreshCompleteListener != null && needNotifyActivity) {
            refreshCompleteListener.refreshComplete();
            needNotifyActivity = false;
        }

        if (refreshLayout != null){
            refreshLayout.finishLoadMoreState();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            refreshCompleteListener = (RefreshCompleteListener) activity;
            topButtonChangeCallBack = (TopButtonChangeCallBack) activity;
        } catch (ClassCastException e) {
            XLogUtil.log().e(" must implement RefreshCompleteListener or TopButtonChangeCallBack");
        }
    }

    @Override
    public void notifyDataSetChange(boolean needScrollTop) {
        if (needScrollTop){
            scrollToTop();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hideEmptyView() {
    }

    @Override
    public int getCheckedSortType() {
        return sortType;
    }

    @Override
    public boolean updateKeyword(String filterSubCat, String filterColor) {
        // Removes the literal "美甲美足" from the category and "颜色" from the colour, joins the two
        // with a space and trims the ends. For example, "美甲美足" and "红色" give "" + " " + "红色",
        // which trims to "红色". Both arguments must be non-null. The method returns true only if
        // the keyword changed, and stores the new keyword either way.
        String keywordTemp = (filterSubCat.replace("美甲美足", "") + " " + filterColor.replace("颜色", "")).trim();
        boolean isChange = !keywordTemp.equals(keyword);
        keyword = keywordTemp;
        return isChange;
    }

    @Override
    public void refreshAllData() {
        if (getPresenter() != null){
            needNotifyActivity = true;
            getPresenter().loadOpus(Update.Top, keyword);
        }
    }

    @Override
    public void refreshListData() {
        if (getPresenter() != null){
            getPresenter().loadOpus(Update.Top, keyword);
        }
    }

    @Override
    public void scrollToTop() {
        if (rvOpus != null) {
            rvOpus.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public View getScrollableView() {
        return rvOpus;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            displayTopView();
        }
    }

    private void displayTopView() {
        // Same rule as in the recommendation feed: the button changes only while this fragment is
        // visible, and it shows once the first visible position exceeds 10.
        if (rvOpus != null && getUserVisibleHint()) {
            int firstVisiblePosition = rvOpus.getFirstVisiblePosition();
            if (topButtonChangeCallBack != null) {
                XLogUtil.log().d("fragment_onHiddenChanged_sort" + getUserVisibleHint());
                topButtonChangeCallBack.changeVisible(firstVisiblePosition > 10);
            }
        }
    }

}
