/*
 * Shows the recommended feed as a two-column grid in which shares and simulation ads take one cell
 * each and ad sections span the full row. Three loaders fetch shares, ad-sense groups and the home
 * ad. Each stores its result in an IndexBestCache and calls refreshMainView, which rebuilds the
 * item list from that cache, so the feed reflects whichever response arrives last. A rebuild first
 * turns the groups and the home ad into an ordered queue of ad sections. It then walks the shares
 * and inserts the next queued section after every sixth entry. Load-more appends a page of 24
 * without a rebuild, continuing the six-entry rhythm and the queue position from earlier pages.
 */
package com.cytevan.fragments.index.recommends;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.cytevan.community.util.FavoriteUtil;
import com.cytevan.community.view.viewholders.AdSenseCombineBean;
import com.cytevan.community.view.viewholders.AdSenseSectionView;
import com.cytevan.community.view.viewholders.IndexHomeAdvertisingSectionView;
import com.cytevan.community.view.viewholders.IndexShareSectionView;
import com.cytevan.community.view.viewholders.IndexSimulationAdvertisingSectionView;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.listeners.OnReloadListener;
import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.AdSenseModel;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.SimulationAdvertisingModel;
import com.cytevan.core.business_center.models.combine.CombineAdapter;
import com.cytevan.core.business_center.models.combine.CombineBean;
import com.cytevan.core.business_center.models.combine.ICombine;
import com.cytevan.core.business_center.network.GeneralApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.widgets.dividers.IndexBestDecoration;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.fragments.base.IndexFragmentCompat;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own item-click, scroll and pull-to-refresh listener, and these are wired up
 * in setOnListener.
 */
public class IndexBestFragment extends IndexFragmentCompat implements OnReloadListener, BaseRecyclerAdapter.OnItemClickListener, PullToRefreshAdapterRecyclerViewBase.OnScrollListener, IXListViewListener {

    public static IndexBestFragment newInstance() {
        IndexBestFragment fragment = new IndexBestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These tags must match the tags of the section views registered in initAllData and of the
     * CombineBeans built below, since both view selection and span size are decided by tag.
     */
    private static final String HOMEACTIVITY_TAG = "HOMEACTIVITY_A";
    private static final String SIMULATION_TAG = "SIMULATION_A";
    private static final String SHARE_TAG = "SHARE_A";

    private CombineAdapter indexBestAdapter;//首页adapter
    private PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * This is the number of feed entries between inserted ad sections, and it is used both for
     * full rebuilds and for appended pages.
     */
    private final int INSERT_ITEM_COUNT = 6;
    private IndexBestCache indexBestViewBeenTemp = new IndexBestCache();
    /**
     * This is the flat item list the adapter was built with. It is only cleared, refilled or
     * appended, never reassigned, and its positions are the ones read by the span lookup and the
     * click handler.
     */
    private List<ICombine> indexHomeSectionModelList = new ArrayList<>();
    /**
     * This is the index of the last requested page of 24. It is -1 until a top load succeeds and
     * sets it to 0. onLoadMore increments it before requesting, so the offset is pageNo*24 (page 1
     * gives offset 24).
     */
    private int pageNo = -1;

    @Override
    public void reload() {
        refreshApi();
    }

    /**
     * This class holds the raw inputs of the feed, and refreshMainView derives the whole item list
     * from it.
     */
    class IndexBestCache {
        AdvertisingModel advertising;
        List<AdSenseGroupModel> adSenseGroups = new ArrayList<>();
        List<OpusWithAdvertisingModel> opuses = new ArrayList<>();
        //首页广告组合分区
        List<List<CombineBean>> adSenseSections = new ArrayList<>();

        /**
         * This counts how many entries of adSenseSections are already placed in the feed. A full
         * rebuild resets it and appended pages advance it, so each section is inserted at most
         * once.
         */
        int insertedSectionCount = 0;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.indexbest_fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void findIdByView(View contentView) {
        // initAllData and setOnListener both use this view, so it must be found first.
        pullToRefreshRecyclerView = (PullToRefreshRecyclerView) contentView
                .findViewById(R.id.prs_indexbest_list);
    }

    @Override
    public void setOnListener() {
        // indexBestAdapter is created in initAllData, so this must run after it or the call fails
        // on null.
        indexBestAdapter.setOnItemClickListener(this);
        pullToRefreshRecyclerView.invalidate();
        pullToRefreshRecyclerView.setOnXListViewListener(this);
        pullToRefreshRecyclerView.setOnScrollListener(this);
    }


    /**
     * The three requests are independent and complete in any order, and each one rebuilds the feed
     * on success.
     */
    private void refreshApi() {
        getShareBest(0, Update.Top);
        getAdSenseGroups();
        getHomeAdvertising();
    }

    @Override
    public void onRefresh() {
        refreshApi();
    }

    @Override
    public void onLoadMore() {
        EventStatisticsUtil.onUMEvent("loadMoreBestOnRecommendPage");
        // The pre-increment moves to the next page. For example, pageNo 0 becomes 1 and requests
        // offset 24. onError undoes the increment if this request fails.
        getShareBest(++pageNo * 24, Update.Bottom);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes from the pager are turned into resume and pause calls.
        if (isVisibleToUser) {
            onResume();
        } else {
            onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is checked against the current list because the list can be rebuilt at any
        // time by a loader callback.
        if (position >= 0 && position < indexHomeSectionModelList.size()) {
            List<String> shareList = Util.getShareIds(indexHomeSectionModelList);
            ICombine combine = indexHomeSectionModelList.get(position);
            if (combine != null && combine.getData() != null) {
                // Only share and simulation-ad items respond to clicks, so taps on ad sections are
                // ignored here.
                if (combine.getData() instanceof ShareModel) {
                    // The tracker model records the home page, the "推荐" page parameter and a
                    // "点击美图" action before the detail screen opens.
                    UserTrackerModel trackerModel = new UserTrackerModel.Builder("首页")
                            .pageParam("推荐")
                            .action("点击美图")
                            .isOutpoint("1")
                            .build();
                    EventStatisticsUtil.onPageHit(trackerModel);
                    // The detail screen receives the clicked share's id together with the ids
                    // collected from the whole feed list.
                    SharesDetailActivity.goActivity(mActivity,
                            ((ShareModel) combine.getData()).getShare_id(),
                            (ArrayList<String>) shareList, ActivityForResult.INDEX_BEST);
                } else if (combine.getData() instanceof SimulationAdvertisingModel) {
                    UserTrackerModel trackerModel = new UserTrackerModel.Builder("首页")
                            .action("点击首页美图推荐导流位")
                            .actionParam("location", String.valueOf(position))
                            .isOutpoint("1")
                            .build();
                    EventStatisticsUtil.onPageHit(trackerModel);
                    // Simulation ads open the route string they carry instead of a detail screen.
                    RouteProxy.goActivity(mActivity, ((SimulationAdvertisingModel) combine.getData()).getApp_route());
                }
            }
        }
    }

    @Override
    public void initAllData() {
        // One section view is registered per item tag, and the adapter shares
        // indexHomeSectionModelList as its data.
        indexBestAdapter = new CombineAdapter(mActivity, indexHomeSectionModelList);
        indexBestAdapter.addSectionView(new IndexShareSectionView(mActivity, SHARE_TAG));
        indexBestAdapter.addSectionView(new IndexSimulationAdvertisingSectionView(mActivity, SIMULATION_TAG));
        indexBestAdapter.addSectionView(new IndexHomeAdvertisingSectionView(mActivity, HOMEACTIVITY_TAG));
        indexBestAdapter.addSectionView(new AdSenseSectionView(mActivity));
        pullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        pullToRefreshRecyclerView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        pullToRefreshRecyclerView.setAdapter(indexBestAdapter);

        // Share and simulation cells return 1 of the 2 spans so they pair up side by side, while
        // every other tag takes the full span count and fills a row.
        pullToRefreshRecyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return indexHomeSectionModelList.get(position).tag().equals(SHARE_TAG) || indexHomeSectionModelList.get(position).tag().equals(SIMULATION_TAG) ? 1 : ((GridLayoutManager) pullToRefreshRecyclerView.getLayoutManager()).getSpanCount();
            }
        });
        pullToRefreshRecyclerView.getRefreshableView().addItemDecoration(new IndexBestDecoration());
        // The first load is started only after the adapter and layout manager are in place.
        refreshApi();
    }

    private void getShareBest(int offset, final Update updateType) {
        Map<String, String> params = new ArrayMap<>();
        params.put("offset", offset + "");
        // The page size of 24 must match the multiplier used in onLoadMore.
        params.put("limit", "24");
        // The read cache is enabled only while no shares are held, that is, for the first load.
        // Responses are always written to the cache.
        RxRetrofit.Builder.newBuilder(mActivity)
                .enableReadCache(indexBestViewBeenTemp.opuses.isEmpty())
                .enableWriteCache(true)
                .build()
                .load(ShareApi.getHomeOpuses(params))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onSharesLoaded((List<OpusWithAdvertisingModel>) o);
                    }

                    public void onSharesLoaded(List<OpusWithAdvertisingModel> opusModels) {

                        // A top load replaces all shares and rebuilds the feed, so ad insertion
                        // restarts from the first section.
                        if (updateType == Update.Top) {
                            pageNo = 0;
                            indexBestViewBeenTemp.opuses.clear();
                            indexBestViewBeenTemp.opuses.addAll(opusModels);//先加美图再加广告，以便根据图片数计算广告动插入位置
                            refreshMainView();
                        } else {
                            // Sections are built before the new shares are added to the cache,
                            // because sharesToHomeSections reads the old share count to continue
                            // the six-entry rhythm.
                            indexHomeSectionModelList.addAll(sharesToHomeSections(opusModels));
                            indexBestViewBeenTemp.opuses.addAll(opusModels);
                        }
                        if (indexBestAdapter != null) {
                            indexBestAdapter.notifyDataSetChanged();
                        }
                        // The favourite dialog is shown when the response for page 2 (offset 48)
                        // arrives.
                        if (pageNo == 2) {
                            FavoriteUtil.getInstance().showDialog(mActivity);
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        // The loading indicator is stopped on both success and error.
                        pullToRefreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    protected void onError(int type, String errorMessage) {
                        super.onError(type, errorMessage);
                        // Undoing onLoadMore's increment means the next load-more retries the same
                        // offset. Top loads never increment, so they are left alone.
                        if (updateType != Update.Top) {
                            pageNo--;
                        }
                    }
                });
    }

    //获取自定义广告列表
    private void getAdSenseGroups() {
        RxRetrofit.Builder.newBuilder(mActivity)
                .enableWriteCache(true)
                .enableReadCache(indexBestViewBeenTemp.adSenseGroups.isEmpty())
                .build().load(GeneralApi.getAdsenseGroups("home_top", "home"))
                .compose(RxHelper.applySchedule())
                .subscribe(new RxSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        onAdSenseGroupsLoaded((List<AdSenseGroupModel>) o);
                    }

                    public void onAdSenseGroupsLoaded(List<AdSenseGroupModel> adSenseGroups) {
                        // Groups are numbered 1-based in response order. A null entry is skipped
                        // but still uses up its number, so [A, null, B] gives A=1 and B=3.
                        for (int i = 0; i < adSenseGroups.size(); i++) {
                            AdSenseGroupModel adSenseGroup = adSenseGroups.get(i);
                            if (adSenseGroup != null) {
                                adSenseGroup.ad_position = i + 1;
                            }
                        }
                        // The list is replaced rather than appended, so repeated refreshes do not
                        // duplicate groups.
                        indexBestViewBeenTemp.adSenseGroups.clear();
                        indexBestViewBeenTemp.adSenseGroups.addAll(adSenseGroups);
                        refreshMainView();
                    }

                    @Override
                    protected void onError(int type, String errorMessage) {
                        super.onError(type, errorMessage);
                    }
                });
    }


    //获取首页广告
    private void getHomeAdvertising() {
        GeneralApi.getAdvertisin(getContext(), GeneralApi.AdType.mjb_home_activity, new CallbackResponseHandler(AdvertisingModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                onAdvertisingLoaded((AdvertisingModel) data);
            }

            public void onAdvertisingLoaded(AdvertisingModel advertising) {
                // The ad is only stored here, and combineAdSense decides where it goes on the next
                // rebuild.
                indexBestViewBeenTemp.advertising = advertising;
                refreshMainView();
            }
        });
    }

    /**
     * Being synchronized keeps rebuilds started by the three loader callbacks from running into
     * each other on the shared list.
     */
    private synchronized void refreshMainView() {
        // Any exception during the rebuild is caught and dropped, and the list keeps whatever had
        // been added before it.
        try {
            indexHomeSectionModelList.clear();
            // The section queue is reset so the rebuilt feed inserts sections from the first one
            // again.
            indexBestViewBeenTemp.insertedSectionCount = 0;
            combineAdSense();
            // Passing the cache's own list makes sharesToHomeSections use a zero start offset.
            indexHomeSectionModelList.addAll(sharesToHomeSections(indexBestViewBeenTemp.opuses));
            if (null != indexBestAdapter) {
                indexBestAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each ad sense is stamped with its group's id and 1-based group position before it is wrapped
     * as a feed item. A null group gives an empty section.
     */
    private List<CombineBean> adSenseGroupsToHomeSections(AdSenseGroupModel adSenseGroup) {
        List<CombineBean> sectionModelList = new ArrayList<>();
        if (adSenseGroup != null) {
            for (AdSenseModel adSense : adSenseGroup.getAdsenses()) {
                adSense.setGroup_id(adSenseGroup.getId());
                adSense.group_position = adSenseGroup.ad_position;
                sectionModelList.add(new AdSenseCombineBean(adSense));
            }
        }
        return sectionModelList;
    }

    private List<CombineBean> sharesToHomeSections(List<OpusWithAdvertisingModel> newOpuses) {
        List<CombineBean> sectionModelList = new ArrayList<>();
        List<List<CombineBean>> adSenseSections = indexBestViewBeenTemp.adSenseSections;
        // A full rebuild passes the cache's own list and starts at 0. An appended page continues
        // from the previous count, for example 26 held shares gives 26%6=2.
        int initOpuses = indexBestViewBeenTemp.opuses == newOpuses ? 0 : indexBestViewBeenTemp.opuses.size() % INSERT_ITEM_COUNT;
        for (int i = 0; i < newOpuses.size(); i++) {
            OpusWithAdvertisingModel share = newOpuses.get(i);
            // An entry with neither an opus nor a simulation ad adds no item but still counts
            // toward i and the insertion rhythm.
            if (share.opus != null) {
                sectionModelList.add(new CombineBean(SHARE_TAG, share.getOpus()));
            } else if (share.simulation_advertising != null) {
                sectionModelList.add(new CombineBean(SIMULATION_TAG, share.getSimulation_advertising()));
            }
            // With initOpuses 0 a section follows entries 5, 11 and 17. With initOpuses 2 it
            // follows entry 3, which is overall entry 29 and the 30th share. Entry 0 never
            // triggers an insertion.
            if (i != 0 && (i + initOpuses + 1) % INSERT_ITEM_COUNT == 0) {
                // Once every queued section has been placed, the remaining shares continue with no
                // ads.
                if (indexBestViewBeenTemp.insertedSectionCount < adSenseSections.size()) {
                    for (CombineBean section : adSenseSections.get(indexBestViewBeenTemp.insertedSectionCount)) {
                        sectionModelList.add(section);
                    }
                    indexBestViewBeenTemp.insertedSectionCount++;
                }
            }
        }
        return sectionModelList;
    }

    /**
     * This builds the ordered queue of ad sections. The home ad goes in before each group whose
     * position differs from the previous one, starting from "home_top". For example, positions
     * [home_top, home_top, home] give [g1, g2, homeAd, g3].
     */
    private void combineAdSense() {
        List<List<CombineBean>> adSenseSections = new ArrayList<>();
        // With no groups, the home ad alone becomes the only section if it is loaded.
        if (indexBestViewBeenTemp.adSenseGroups.size() == 0 && indexBestViewBeenTemp.advertising != null) {
            adSenseSections.add(Arrays.asList(new CombineBean<>(HOMEACTIVITY_TAG, indexBestViewBeenTemp.advertising)));
        }
        String prevPosition = "home_top";
        for (AdSenseGroupModel adSenseGroup : indexBestViewBeenTemp.adSenseGroups) {
            if (!adSenseGroup.getPosition().equals(prevPosition) && indexBestViewBeenTemp.advertising != null) {
                adSenseSections.add(Arrays.asList(new CombineBean<>(HOMEACTIVITY_TAG, indexBestViewBeenTemp.advertising)));
            }
            adSenseSections.add(adSenseGroupsToHomeSections(adSenseGroup));
            prevPosition = adSenseGroup.getPosition();
        }
        // The shared list is cleared and refilled in place rather than reassigned.
        indexBestViewBeenTemp.adSenseSections.clear();
        indexBestViewBeenTemp.adSenseSections.addAll(adSenseSections);
    }

    /**
     * This is a single optional outside listener, and a later addOnScrollListener call replaces
     * it.
     */
    PullToRefreshAdapterRecyclerViewBase.OnScrollListener onScrollListener;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The image loader is told about every scroll-state change before the outside listener is.
        ImageLoaderUtil.onScrollStateChanged(recyclerView, newState);
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (onScrollListener != null) {
            onScrollListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public PullToRefreshRecyclerView getPullToRefreshRecyclerView() {
        return pullToRefreshRecyclerView;
    }


    @Override
    public void addOnScrollListener(PullToRefreshAdapterRecyclerViewBase.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }


    @Override
    public void topClick() {
        if (pullToRefreshRecyclerView != null) {
            // This jumps straight to the first item with no scroll animation.
            pullToRefreshRecyclerView.scrollToPositionWithOffset(0, 0);
        }
    }

}
