/*
 * Supplies the data for a single-column tab of timeline entries belonging to one user, whose id
 * also serves as the tab title. onRefresh and onLoadMore both call loadUserTimeLines, which sends
 * only the user id and an offset. Its callback either replaces the list (Top) or appends to it
 * (Bottom), then drops duplicates and notifies the adapter. Nothing is requested while userId is
 * null.
 */
package com.cytevan.fragments.index.recommends.selectindicatordata;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytevan.community.view.adapters.UserTimeLineAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.models.UserTimeLineModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.adapter.recycler.RecyclerArrayAdapter;
import com.cytevan.interfaces.selectindicatordata.SelectIndicatorable;

import java.util.ArrayList;
import java.util.List;

public class IndexTalentData extends SelectIndicatorable {
    UserTimeLineAdapter adapter;
    List<UserTimeLineModel> timeLines = new ArrayList<>();

    /**
     * Whose timelines are fetched; it is also returned as the tab title.
     */
    String userId;
    /**
     * -1 until a refresh sets it to 0; each load-more requests the next page and raises it
     * once that page arrives.
     */
    int pageIndex = -1;
    /**
     * The page size is never sent with the request; it only spaces the offsets 24 apart.
     */
    int pageSize = 24;

    public IndexTalentData(Activity activity, String userId) {
        super(activity);
        this.userId = userId;
        this.adapter = new UserTimeLineAdapter(activity, timeLines);
    }

    void loadUserTimeLines(int offset, final Update update) {
        // Without a user id no request is sent and the list stays unchanged.
        if (userId != null) {
            // The cache flag reflects whether the list is empty when the request is made.
            UserApi.getUserTimeLines(activity, userId, offset, new CallbackResponseHandler(UserTimeLineModel.class) {

                @Override
                public void onJsonDataSuccess(Object content) {
                    handleTimeLines((List<UserTimeLineModel>) content);
                }

                @Override
                public void onHttpComplete() {
                    if (pullToRefreshRecyclerView != null) {
                        pullToRefreshRecyclerView.onRefreshComplete();
                    }
                }

                public void handleTimeLines(List<UserTimeLineModel> timeLines) {
                    if (update == Update.Top) { // 刷新
                        IndexTalentData.this.timeLines.clear();
                        // The adapter is notified right after the clear, so it sees the empty list
                        // before the new entries are added.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        pageIndex = 0;
                    } else {
                        // Worked example: after a refresh pageIndex is 0, so the first load-more
                        // asks for offset 24. Once that page arrives pageIndex becomes 1, and the
                        // next load-more asks for offset 48.
                        pageIndex++;
                    }
                    IndexTalentData.this.timeLines.addAll(timeLines); // 更新timeLines
                    Util.removeDuplicateList(IndexTalentData.this.timeLines); // 普通列表过滤重复的item

                    if (adapter != null) {
                        adapter.notifyDataSetChanged(); // 刷新界面
                    }
                }
            }.isUserCacheNetwork(timeLines.isEmpty()));
        }

    }

    @Override
    public RecyclerArrayAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public void onRefresh() {
        loadUserTimeLines(0, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised only when the page arrives, so a failed page is requested again.
        loadUserTimeLines((pageIndex + 1) * pageSize, Update.Bottom);
    }


    @Override
    public String getTitle() {
        return userId;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 1 gives each entry the full row.
        return new GridLayoutManager(activity, 1);
    }
}
