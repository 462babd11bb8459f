/*
 * Shows a two-column recommendation feed of works, mixed with simulated ads, a banner carousel and
 * ad slots, all built from the section list the presenter owns. The adapter, the span lookup and
 * the click handler all read that same list, and the presenter reports changes back through
 * notifyAdapter and onLoadOpusSuccess. Loading starts at the end of initView, and further pages
 * load from the refresh layout's load-more callback. The host activity triggers top refreshes and
 * keyword changes through the FeedCompat methods. The scroll position decides, through the
 * activity's callback, whether its back-to-top button shows.
 */
package com.cytevan.community.view.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.community.R;
import com.cytevan.community.interfaces.FeedCompat;
import com.cytevan.community.interfaces.TopButtonChangeCallBack;
import com.cytevan.community.presenter.OpusRecommendPresenter;
import com.cytevan.community.presenter.OpusRecommendProtocol;
import com.cytevan.community.util.FavoriteUtil;
import com.cytevan.community.view.viewholders.AdSenseSectionView;
import com.cytevan.community.view.viewholders.IndexHomeAdvertisingSectionView;
import com.cytevan.community.view.viewholders.IndexShareSectionView;
import com.cytevan.community.view.viewholders.IndexSimulationAdvertisingSectionView;
import com.cytevan.core.business_center.imageload.glide.GlidesKt;
import com.cytevan.core.business_center.listeners.RefreshCompleteListener;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.SimulationAdvertisingModel;
import com.cytevan.core.business_center.models.combine.CombineAdapter;
import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.mvp.NewBaseMvpFragment;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.widgets.dividers.IndexBestDecoration;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widget.refresh.listener.BaseLifeCycleDelegate;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpusRecommendFragment extends NewBaseMvpFragment<OpusRecommendPresenter> implements FeedCompat, OpusRecommendProtocol.View, PullToRefreshAdapterRecyclerViewBase.OnScrollListener {
    @BindView(R.id.refreshLayout)
    ClassicRefreshLayout refreshLayout;
    @BindView(R.id.prv_list)
    PullToRefreshRecyclerView rvRecommend;

    /**
     * Both activity callbacks are assigned in onAttach and stay null if the activity does not
     * implement them.
     */
    private RefreshCompleteListener refreshCompleteListener;
    private CombineAdapter adapter;
    private TopButtonChangeCallBack topButtonChangeCallBack;
    /**
     * Filter text sent with every load; it stays empty until updateKeyword changes it.
     */
    private String keyword = "";


    public static OpusRecommendFragment newInstance() {
        OpusRecommendFragment fragment = new OpusRecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        //设置 adapter
        adapter = new CombineAdapter(mActivity, getPresenter().getSectionData());
        // Each section view is tied to an item tag; "opus" and "simulation" are also the tags the
        // span lookup treats as half-width.
        adapter.addSectionView(new IndexShareSectionView(mActivity, "opus"));
        adapter.addSectionView(new IndexSimulationAdvertisingSectionView(mActivity, "simulation"));
        adapter.addSectionView(new IndexHomeAdvertisingSectionView(mActivity, "slide_banner"));
        adapter.addSectionView(new AdSenseSectionView(mActivity));

        refreshLayout.setEnableMode(false, true);
        // Load-more asks the presenter for the next page with Update.Bottom and the current
        // keyword; top refreshes arrive through refreshListData or refreshAllData instead.
        refreshLayout.setLifecycleDelegate(new BaseLifeCycleDelegate() {
            @Override
            public void onLoadMore(@NotNull BaseRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getPresenter().loadOpus(keyword, Update.Bottom);
            }
        });

        rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvRecommend.setOnScrollListener(this);
        // The list's own pull-to-refresh is turned off, so paging runs only through refreshLayout.
        rvRecommend.setPullRefreshLoadEnable(false,false, PullToRefreshBase.Mode.DISABLED);
        rvRecommend.setAdapter(adapter);

        rvRecommend.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // Works and simulated ads take one of the two columns, so two of them sit side by
                // side. Any other tag spans the full count: for example, a "slide_banner" item
                // returns 2 and fills a row. The position indexes the presenter's list directly,
                // so that list must match the adapter's items.
                if (((ICombine) getPresenter().getSectionData().get(position)).tag().equals("opus") || ((ICombine) getPresenter().getSectionData().get(position)).tag().equals("simulation")) {
                    return 1;
                }else {
                    return ((GridLayoutManager)rvRecommend.getLayoutManager()).getSpanCount();

                }
            }
        });

        rvRecommend.getRefreshableView().addItemDecoration(new IndexBestDecoration());

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener()
        {

            @Override
            public void onItemClick(View v, int position)
            {
                // The share ids of the whole feed are gathered so the detail screen receives the
                // full list along with the clicked id.
                List shareListLocal = Util.getShareIds(getPresenter().getSectionData());
                try {
                    // An IndexOutOfBoundsException anywhere in this block is caught and ignored,
                    // so such a click then does nothing.
                    ICombine item = (ICombine) adapter.getItem(position);
                    if (null == item || null == item.getData()){
                        return;
                    }

                    if (item.getData() instanceof ShareModel){
                        String shareId = ((ShareModel)item.getData()).getShare_id();
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                                .pageParam("小编推荐")
                                .action("点击美图")
                                .actionParam("opus_id", shareId)
                                .isOutpoint("1").build());

                        try {
                            // The detail screen is opened by an action string; if nothing handles
                            // it, the ActivityNotFoundException is only printed.
                            Intent it = new Intent("SharesDetailActivity");
                            it.putExtra("id", shareId).putStringArrayListExtra("idList", (ArrayList<String>) shareListLocal);
                            if (mActivity != null){
                                mActivity.startActivity(it);
                            }

                        } catch (ActivityNotFoundException anfe) {
                            anfe.printStackTrace();
                        }
                    }else if(item.getData() instanceof SimulationAdvertisingModel){

                        // For simulated ads, the adapter position is logged as the location, and
                        // then the model's app route is opened.
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("美图Feed流")
                                .pageParam("小编推荐")
                                .action("点击美图推荐导流位")
                                .actionParam("location", String.valueOf(position))
                                .isOutpoint("1").build());

                        RouteProxy.goActivity(mActivity,((SimulationAdvertisingModel)(item.getData())).getApp_route());
                    }
                }catch (IndexOutOfBoundsException e){
                }
            }
        });

        // The first load runs only after the adapter, the span lookup and the click handler are in
        // place.
        getPresenter().refreshAll(true,keyword);
    }

    @Override
    protected OpusRecommendPresenter initPresenter() {
        return new OpusRecommendPresenter(this);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_hot_opus_special;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts share one try block. If the first fails, neither field is set; if only the
        // second fails, refreshCompleteListener is kept and the top button is never updated.
        try {
            refreshCompleteListener = (RefreshCompleteListener) activity;
            topButtonChangeCallBack = (TopButtonChangeCallBack) activity;
        } catch (ClassCastException e) {
            XLogUtil.log().e(" must implement RefreshCompleteListener or TopButtonChangeCallBack");
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        // Only a stopped scroll re-evaluates the top button.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE){
            displayTopView();
        }
        GlidesKt.addImageLoadScrollListener(recyclerView,null,null);

    }

    private void displayTopView() {
        // Only the visible fragment changes the activity's top button. The button shows once the
        // first visible item is past position 10: 11 shows it, 10 hides it.
        if (rvRecommend != null && getUserVisibleHint()) {
            int firstVisiblePosition = rvRecommend.getFirstVisiblePosition();
            if (topButtonChangeCallBack != null) {
                XLogUtil.log().d("fragment_onHiddenChanged_re" + getUserVisibleHint());
                topButtonChangeCallBack.changeVisible(firstVisiblePosition > 10);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    @Override
    public void notifyAdapter(boolean needScrollTop) {
        // The presenter decides whether the refresh also jumps back to the top before the adapter
        // is notified.
        if (needScrollTop){
            scrollToTop();
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadOpusSuccess(boolean isTopUpdate) {
        // The activity hears only of top updates, while the load-more state is finished after
        // every successful load.
        if (refreshCompleteListener != null && isTopUpdate) {
            refreshCompleteListener.refreshComplete();
        }

        if (refreshLayout != null){
            refreshLayout.finishLoadMoreState();
        }
    }

    @Override
    public boolean updateKeyword(String filterSubCat, String filterColor) {
        // Joins the category and colour filters with one space and trims the ends. The result
        // replaces the stored keyword in any case, and the method returns true only when it
        // differs from the previous keyword.
        String keywordTemp = (XTextUtil.isEmpty(filterSubCat, "") + " " + XTextUtil.isEmpty(filterColor, "")).trim();
        boolean isChange = !keywordTemp.equals(keyword);
        keyword = keywordTemp;
        return isChange;
    }

    @Override
    public void refreshAllData() {
        if (getPresenter() != null){
            // Passes false where the initial load in initView passes true, together with the
            // current keyword.
            getPresenter().refreshAll(false, keyword);
        }
    }

    @Override
    public void refreshListData() {
        if (getPresenter() != null){
            getPresenter().loadOpus(keyword, Update.Top);
        }
    }

    @Override
    public void scrollToTop() {
        if (rvRecommend != null) {
            rvRecommend.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public View getScrollableView() {
        // Returns the pull-to-refresh wrapper, not the inner RecyclerView.
        return rvRecommend;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible rechecks the top button, so the button reflects this list's position
        // once it is shown.
        if (isVisibleToUser) {
            displayTopView();
        }
    }

    @Override
    public void showFavoritePop() {
        // The dialog is skipped when the activity is gone or finishing.
        if (mActivity != null && !mActivity.isFinishing()){
            FavoriteUtil.getInstance().showDialog(mActivity);
        }
    }

}
