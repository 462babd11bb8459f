/*
 * Shows a two-column grid of the newest shares, fetched page by page through
 * ShareApi.getHomeNewest with an offset and a limit. initAllData builds the adapter over the
 * shared list and sends the first Top request. onRefresh and reload send Top requests that replace
 * the list, while onLoadMore sends Bottom requests that append to it. The response callback
 * updates both the list and pageNo, and pageNo is stepped back when a Bottom request fails.
 * Tapping an item opens SharesDetailActivity for a result, and an OK result comes back through
 * onActivityResult as a reload.
 */
package com.cytevan.fragments.index.recommends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.cytevan.community.util.FavoriteUtil;
import com.cytevan.community.view.adapters.ShareNewestAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.fragments.base.IndexFragmentCompat;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class IndexNewestFragment extends IndexFragmentCompat implements BaseRecyclerAdapter.OnItemClickListener,PullToRefreshAdapterRecyclerViewBase.OnScrollListener,IXListViewListener{

    public PullToRefreshRecyclerView mMyPullToRefreshRecyclerView;
    private ShareNewestAdapter shareNewestAdapter;
    private List<ShareModel> list = new ArrayList<>();
    /**
     * Zero-based index of the last page held in list, with -1 meaning none has loaded yet. A
     * successful Top load sets it from the limit, onLoadMore increments it before requesting, and
     * a failed Bottom load decrements it.
     */
    private int pageNo = -1;//0开始
    private int pageSize = 24;

    public static IndexNewestFragment newInstance() {
        return new IndexNewestFragment();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.indexhot_fragment;
    }

    @Override
    public void findIdByView(View view) {
        mMyPullToRefreshRecyclerView = (PullToRefreshRecyclerView)view.findViewById(R.id.prs_indexhot_list);
    }

    @Override
    public void setOnListener() {
        // Uses shareNewestAdapter, which is only created in initAllData, so initAllData must have
        // run before this or the listener call meets a null adapter.
        mMyPullToRefreshRecyclerView.setPullRefreshLoadEnable(true,true,PullToRefreshBase.Mode.BOTH);
        shareNewestAdapter.setOnItemClickListener(this);
        mMyPullToRefreshRecyclerView.setOnXListViewListener(this);
        mMyPullToRefreshRecyclerView.setOnScrollListener(this);
    }

    @Override
    public void initAllData() {
        shareNewestAdapter = new ShareNewestAdapter(mActivity,list);
        mMyPullToRefreshRecyclerView.setLayoutManager(new GridLayoutManager(mActivity,2));

        // tempHeaderView comes from the base class and is added before setAdapter; when it is null
        // the grid has no header.
        if(tempHeaderView != null){
            mMyPullToRefreshRecyclerView.addHeaderView(tempHeaderView);
        }

        mMyPullToRefreshRecyclerView.setAdapter(shareNewestAdapter);

        getIndexNewest(0, pageSize,Update.Top);
    }

    /**
     * The anonymous callback captures offset, limit and update, so every reply is handled
     * according to the request that produced it. The list.isEmpty() argument is read when the
     * request is built, not when the reply arrives.
     */
    private void getIndexNewest(final int offset, final int limit, final Update update) {
        Map<String,String> params = new ArrayMap<>();
        params.put("offset",offset + "");
        params.put("limit",limit + "");
        ShareApi.getHomeNewest(mActivity, params, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                applyShares((List<ShareModel>) data);
            }

            @Override
            public void onHttpComplete() {
                // Ends the pull indicator for this request, whichever end of the list started it.
                mMyPullToRefreshRecyclerView.onRefreshComplete();
            }

            private void applyShares(List<ShareModel> shareModels) {
                // A Top result replaces the whole list and sets pageNo to the last page it covers.
                // The adapter is notified right after the clear so it never holds positions for
                // removed items.
                if (update == Update.Top) {
                    list.clear();
                    if (shareNewestAdapter != null) {
                        shareNewestAdapter.notifyDataSetChanged();
                    }
                    pageNo = limit / pageSize - 1;
                }

                // Bottom pages go after the items already held; the duplicate removal then runs
                // over the whole list, not just the new page.
                list.addAll(shareModels);
                Util.removeDuplicateList(list);
                if (shareNewestAdapter != null) {
                    shareNewestAdapter.notifyDataSetChanged();
                }

                // Reached only after a load-more that sets pageNo to 2, the third page at offset
                // 48. A Top load never shows the dialog.
                if(pageNo == 2 && update != Update.Top){
                    FavoriteUtil.getInstance().showDialog(mActivity);
                }

            }

            @Override
            public boolean onError(int statusCode, String msg) {
                // Only a failed load-more undoes the increment from onLoadMore, so the next pull
                // asks for the same offset again. A failed Top request leaves pageNo unchanged.
                if (update != Update.Top) {
                    pageNo--;
                }
                return super.onError(statusCode, msg);
            }
        }.isUserCacheNetwork(list.isEmpty()));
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
    public void onRefresh() {
        EventStatisticsUtil.onUMEvent("reloadOnNewestTabOnRecommendPage");
        getIndexNewest(0, pageSize, Update.Top);
    }

    @Override
    public void onLoadMore() {
        EventStatisticsUtil.onUMEvent("loadMoreNewestTabOnRecommendPage");
        // Example: after the first Top load pageNo is 0, so this makes it 1 and requests offset 24
        // with limit 24. If no Top load has succeeded yet, pageNo goes from -1 to 0 and the
        // request starts at offset 0.
        pageNo = pageNo + 1;
        getIndexNewest(pageNo * pageSize, pageSize, Update.Bottom);
    }

    public void reload() {
        // Refetches from offset 0 with a limit covering the loaded pages in one Top request.
        // pageNo 0 gives 24, and pageNo 2 gives 72. pageNo keeps the same value on success.
        getIndexNewest(0, Math.max(pageNo + 1, 1) * pageSize, Update.Top);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the SharesDetailActivity that onItemClick opens triggers the reload.
        if (requestCode == ActivityForResult.INDEX_NEWEST && resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemClick(View view, int position) {
        List<String> shareIds = Util.getShareIds(list);
        // The bounds check drops any position past the loaded items. The detail screen receives
        // the ids of every loaded share together with the tapped share's id.
        if(shareNewestAdapter!=null && position < list.size()){
            ShareModel shareModel = list.get(position);
            if(shareModel!=null){
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页")
                        .pageParam("最新")
                        .action("点击美图")
                        .isOutpoint("1")
                        .build());
                SharesDetailActivity.goActivity(mActivity, shareModel.getShare_id(), (ArrayList) shareIds,ActivityForResult.INDEX_NEWEST);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        // Hands each scroll-state change to ImageLoaderUtil together with the list view.
        ImageLoaderUtil.onScrollStateChanged(view,scrollState);

    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
    }

    @Override
    public PullToRefreshRecyclerView getPullToRefreshRecyclerView() {
        return mMyPullToRefreshRecyclerView;
    }

    @Override
    public void addOnScrollListener(PullToRefreshAdapterRecyclerViewBase.OnScrollListener onScrollListener) {

    }

    @Override
    public void topClick() {
        if(mMyPullToRefreshRecyclerView!=null){
            // Jumps straight to the first row with zero offset, without smooth scrolling.
            mMyPullToRefreshRecyclerView.scrollToPositionWithOffset(0,0);
        }
    }
}
