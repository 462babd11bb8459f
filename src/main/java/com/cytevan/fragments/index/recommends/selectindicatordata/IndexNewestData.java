/*
 * Supplies the data for a tab listing the newest shares in a two-column grid, paging through them
 * with offset and limit requests. onRefresh reloads from offset 0 and replaces the list, while
 * onLoadMore asks for the next page of 24 and appends it. Both go through loadShares, whose
 * callback merges the results into the shared list, removes duplicates and notifies the adapter.
 * pageIndex tracks the last page asked for and is stepped back when a load-more fails. Tapping an
 * item opens the detail screen with the ids of every loaded share.
 */
package com.cytevan.fragments.index.recommends.selectindicatordata;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnerix.xmrzr.SharesDetailActivity;
import com.cytevan.community.util.FavoriteUtil;
import com.cytevan.community.view.adapters.ShareNewestAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.interfaces.selectindicatordata.SelectIndicatorable;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexNewestData extends SelectIndicatorable implements BaseRecyclerAdapter.OnItemClickListener {
    private ShareNewestAdapter adapter;
    private List<ShareModel> shares = new ArrayList<>();
    /**
     * Index of the last page requested: -1 before any load, reset to 0 by a successful refresh,
     * and raised before each load-more request goes out.
     */
    private int pageIndex = -1;
    private int pageSize = 24;

    public IndexNewestData(Activity activity) {
        super(activity);
        // The adapter is handed the shares list and is notified after every change made to it
        // here.
        adapter = new ShareNewestAdapter(activity, shares);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public RecyclerArrayAdapter getAdapter() {
        return adapter;
    }

    /**
     * offset and count are sent as the offset and limit parameters. update decides whether the
     * result replaces the list (Top) or is appended to it (Bottom).
     */
    private void loadShares(int offset, int count, final Update update) {
        Map<String, String> params = new ArrayMap<>();
        params.put("offset", offset + "");
        params.put("limit", count + "");

        // The cache flag comes from whether the list is empty when the request is made, not when
        // the response returns.
        ShareApi.getHomeNewest(activity, params, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object content) {
                handleShares((List<ShareModel>) content);
            }

            @Override
            public void onHttpComplete() {
                // The view is only attached through initPullToRefreshRecyclerView, so it may still
                // be null here.
                if (pullToRefreshRecyclerView != null) {
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
            }

            // The parameter shadows the field, which is why the list is reached through
            // IndexNewestData.this. Results that arrive once activity is null are dropped.
            public void handleShares(List<ShareModel> shares) {
                if (null == activity) {
                    return;
                }

                if (update == Update.Top) { // 刷新
                    IndexNewestData.this.shares.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // A refresh restarts paging, so the next load-more asks for page 1 at offset
                    // 24.
                    pageIndex = 0;
                }
                IndexNewestData.this.shares.addAll(shares); // 更新shares
                Util.removeDuplicateList(IndexNewestData.this.shares); // 普通列表过滤重复的item

                if (adapter != null) {
                    adapter.notifyDataSetChanged(); // 刷新界面
                }

                // pageIndex is raised before the request goes out. After a refresh, the second
                // load-more (offset 48) sets it to 2, and the dialog shows when that page arrives.
                if (pageIndex == 2) { // 第二次加载更多时弹出对话框
                    FavoriteUtil.getInstance().showDialog(activity);
                }

            }

            @Override
            public boolean onError( int errorNo, String strMsg) {
                // Undoes the pre-increment from onLoadMore so the failed page is requested again.
                // A failed refresh leaves pageIndex as it was.
                if (update != Update.Top)
                    pageIndex--;
                return super.onError(errorNo, strMsg);
            }
        }.isUserCacheNetwork(shares.isEmpty()));
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void onRefresh() {
        EventStatisticsUtil.onUMEvent("reloadOnNewestTabOnRecommendPage");
        loadShares(0, pageSize, Update.Top);
    }

    @Override
    public void onLoadMore() {
        EventStatisticsUtil.onUMEvent("loadMoreNewestTabOnRecommendPage");
        // Increments first, then multiplies: from pageIndex 0 this requests offset 24 with limit
        // 24. Before any refresh pageIndex is -1, so the first load-more asks for offset 0.
        loadShares(++pageIndex * pageSize, pageSize, Update.Bottom);
    }


    @Override
    public String getTitle() {
        return "最新";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The ids of all loaded shares are passed along with the tapped share's id, so the detail
        // screen receives the whole list.
        List<String> shareIds = Util.getShareIds(shares);
        // Taps at positions past the end of the list are ignored.
        if (adapter != null && position < shares.size()) {
            ShareModel share = shares.get(position);
            if (share != null) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("首页").pageParam("最新").action("点击美图").isOutpoint("1").build());
                SharesDetailActivity.goActivity(activity,share.getShare_id(), (ArrayList<String>) shareIds, ActivityForResult.INDEX_NEWEST);
            }
        }
    }
}
