/*
 * Lists the courses of one group in a two-column pull-to-refresh grid and opens a course when it
 * is tapped. The group id arrives through the arguments. initAllData builds the grid and fires the
 * first request, and refresh and load-more call the same request helper with a page offset. Each
 * response is merged into the shared list the adapter shows: a top fetch replaces it and resets
 * the page counter, while a bottom fetch appends. A course screen that returns a result can hand
 * back a position whose row is then dropped.
 */
package com.cytevan.community.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.cytevan.community.R;
import com.cytevan.community.view.adapters.IndexCourseAdapter;
import com.cytevan.core.business_center.fragment.base.BaseRecyclerViewFragment;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.GridSpacingItemDecoration;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TutoralIndexActivityFragment extends BaseRecyclerViewFragment implements IXListViewListener {
    /**
     * Argument key for the group id. It is absent when newInstance got an empty id, so reading it
     * later yields null.
     */
    private static final String BUNDLE_RESULT = "result";
    IndexCourseAdapter indexCourseAdapter;
    private String mGroupId;
    /**
     * Counts the bottom pages fetched since the last top fetch; the next load-more asks for offset
     * (page + 1) * pageSize.
     */
    private int page = 0;
    private int pageSize = 24;
    private Map<String, String> mMap = new ArrayMap<>();
    /**
     * The adapter is built on this same instance, so changing the list and then notifying the
     * adapter is how the grid updates.
     */
    private List<CourseModel> mList = new ArrayList<>();


    public static TutoralIndexActivityFragment newInstance(String group_id) {
        Bundle bundle = new Bundle();
        // An empty id is not stored, so mGroupId reads as null in initAllData.
        if (!XTextUtil.isEmpty(group_id)) {
            bundle.putString(BUNDLE_RESULT, group_id);
        }
        TutoralIndexActivityFragment fragment = new TutoralIndexActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setOnListener() {
        indexCourseAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check ignores a click index beyond the list, and a null entry opens
                // nothing.
                if (position < mList.size() && mList.get(position) != null) {
                    // Opens the course route with the tapped course's id appended.
                    RouteProxy.goActivity(mActivity, "lorroro://course?id=" + mList.get(position).getCourse_id());
                }
            }
        });

    }

    @Override
    public void initAllData() {
        mGroupId = getArguments().getString(BUNDLE_RESULT);
        indexCourseAdapter = new IndexCourseAdapter(mActivity, mList);
        // Adds a white header 10dp tall above the grid.
        LinearLayout head = new LinearLayout(mActivity);
        head.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, XResourcesUtil.getDimensionPixelSize(R.dimen.dp10)));
        head.setBackgroundColor(XResourcesUtil.getColor(R.color.white));
        listView.addHeaderView(head);
        listView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        listView.setOnXListViewListener(this);
        listView.getRefreshableView().addItemDecoration
                (new GridSpacingItemDecoration(2, -XDensityUtil.dp2px(5f), false, false));
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setAdapter(indexCourseAdapter);
        // The first load is a top fetch from offset 0, which also sets page to 0 on success.
        doJsonRequest(0, pageSize, Update.Top);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void doJsonRequest(int offset, int limit, final Update update) {
        mMap.clear();
        mMap.put("limit", "" + limit);
        mMap.put("offset", "" + offset);
        // The handler captures update, so the same callback code serves both refresh and
        // load-more.
        CourseApi.getGroupsCoursesList(mActivity, mGroupId, offset, new CallbackResponseHandler(CourseModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                // The handler is built with CourseModel.class, so the success object is cast to a
                // list of that type.
                updateCourseList((List<CourseModel>) o);
            }
            public void updateCourseList(List<CourseModel> mCourseList){
                // A top fetch replaces the rows and resets page, while a bottom fetch only
                // appends. For example, after two load-mores page is 2, and a refresh clears the
                // rows and sets page back to 0.
                if (update == Update.Top) {
                    mList.clear();
                    page = 0;
                }
                mList.addAll(mCourseList);
                Util.removeDuplicateList(mList);

                if (indexCourseAdapter != null) {
                    indexCourseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onHttpComplete() {
                // Ends the indicator whether the request succeeded or failed.
                listView.onRefreshComplete();
                super.onHttpComplete();
            }

            @Override
            public boolean onError(int code, String msg) {
                // Load-more raised page before it sent the request, so a failed bottom fetch
                // lowers it again. For example, page goes from 1 to 2 for offset 48, falls back to
                // 1 on error, and the next try asks for offset 48 again. Top fetches leave page
                // alone.
                if (update != Update.Top) {
                    page--;
                }
                return super.onError(code, msg);
            }
        }.isUserCacheNetwork(mList.isEmpty()));


    }

    @Override
    public void onRefresh() {
        doJsonRequest(0, pageSize, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // With no rows yet, load-more acts as a refresh from offset 0 rather than asking for a
        // later page.
        if (mList.size() == 0) {
            doJsonRequest(0, pageSize, Update.Top);
        } else {
            // Pre-increment: page 0 becomes 1, so the request starts at offset 24, which is the
            // second page.
            doJsonRequest(++page * pageSize, pageSize, Update.Bottom);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned position is removed from the list. A missing extra reads as 0, and -1
        // means nothing is removed.
        if (requestCode == 40 && resultCode == Activity.RESULT_OK && data != null){
            int CurrentPosition = data.getIntExtra("position", 0);
            if(CurrentPosition != -1) {
                if (mList != null && CurrentPosition < mList.size()) {
                    mList.remove(CurrentPosition);
                    if (indexCourseAdapter != null) {
                        indexCourseAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
