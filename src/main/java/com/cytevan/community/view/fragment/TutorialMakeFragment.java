/*
 * Shows a pull-to-refresh list of share items fetched page by page from the course-making share
 * list API, and opens a share's detail page when a row is tapped. onCreate builds the view once,
 * binds a CourseAdapter to shareList and requests the first page. onRefresh reloads from offset 0
 * and onLoadMore requests the next page. Both go through getCourseMakeList, whose callback
 * replaces or extends shareList and notifies the adapter. The page counter is shared: onLoadMore
 * raises it before the request, a failed append lowers it again, and a successful top load resets
 * it to 0.
 */
package com.cytevan.community.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.view.adapters.CourseAdapter;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.third_library.event_statistics.EventStatistics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Instrumented
public class TutorialMakeFragment extends Fragment implements IXListViewListener {
    private PullToRefreshListView mTuroeialXLV=null;
    private View mViewed;
    private CourseAdapter mCourseAdapter;
    /**
     * Index of the last page asked for by a pull-up load. It stays -1 until a top load succeeds
     * and sets it to 0, so the first pull-up after that asks for offset 24.
     */
    private int page = -1;
    /**
     * Used both as the limit of every request and as the step between pull-up offsets.
     */
    private int pagesize = 24;
    private Map<String,String> mMap=new ArrayMap<>();
    /**
     * The adapter is given this same list object, so the callback edits it in place and only has
     * to notify the adapter.
     */
    private List<ShareModel> shareList=new ArrayList<ShareModel>();

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container,Bundle savedInstanceState) {
        // The view is built once in onCreate and reused, so it may still be attached to the old
        // container. A view can have only one parent, so it is detached here before being
        // returned.
        ViewGroup p = (ViewGroup) mViewed.getParent();
        if (p != null) {
            p.removeView(mViewed);
        }
        return mViewed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent in onCreate. The next two calls read mViewed and must follow
        // this line, and the first load must come after the adapter exists.
        mViewed = getActivity().getLayoutInflater().inflate(R.layout.fragment_tutorial_list, null, false);
        findViewById();
        setOnListener();
        getCourseMakeList(0,pagesize, Update.Top);
    }

    private void setOnListener() {

        mTuroeialXLV.setPullRefreshLoadEnable(true,false, PullToRefreshBase.Mode.BOTH);
        // Pull-down gestures now call onRefresh and pull-up gestures call onLoadMore on this
        // fragment.
        mTuroeialXLV.setOnXListViewListener(this);
        mTuroeialXLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                ShareModel courseModel=(ShareModel) mTuroeialXLV.getItemAtPosition(position);
                // A position with no item gives null and opens nothing.
                if (courseModel!=null){
                    AppRoute.goSharesDetail(getActivity(),courseModel.getShare_id());
                }
            }
        });

    }

    private void findViewById() {
        // Emptied before the adapter is built on it, so the adapter starts with no leftover rows.
        shareList.clear();
        mTuroeialXLV = (PullToRefreshListView)mViewed.findViewById(R.id.listview_tutoriallistfragment_list);
        mCourseAdapter=new CourseAdapter(getActivity(),shareList);
        mTuroeialXLV.setAdapter(mCourseAdapter);
    }


    @Override
    public void onRefresh() {
            // Always restarts at offset 0. page goes back to 0 only when the answer arrives, in
            // applyShareList.
            getCourseMakeList(0,pagesize, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // The pre-increment builds the offset from the new page value. For example, page 2
        // becomes 3 and requests offset 72.
        getCourseMakeList(++page * pagesize,pagesize, Update.Bottom);
    }

    private void  getCourseMakeList(int offset,int limit, final Update update){
        // The map is reused across requests, so old keys are dropped before limit and offset are
        // set again as strings.
        mMap.clear();
        mMap.put("limit", "" + limit);
        mMap.put("offset", "" + offset);
        ShareApi.getCourseMakingShareList(getActivity(), mMap, new CallbackResponseHandler(ShareModel.class){
            @Override
            public void onJsonDataSuccess(Object result) {
                applyShareList((List<ShareModel>)result);
            }
            @Override
            public void onHttpComplete() {
                mTuroeialXLV.onRefreshComplete();
            }

            public void applyShareList(List<ShareModel> result) {
                // A top load replaces the rows and restarts paging. For example, after three
                // pull-ups page is 3, and a successful refresh empties the list and sets page to
                // 0. A bottom load keeps the rows and appends.
                if (update == Update.Top) {
                    shareList.clear();
                    page = 0;
                }
                shareList.addAll(result);
                // Runs on the merged list, after the new page has been appended.
                Util.removeDuplicateList(shareList);
                if (mCourseAdapter!=null){
                    mCourseAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public boolean onError(int errorCode,String errorDesc) {
                // Only bottom loads raised page, so only they undo it. If page 3 fails, page
                // returns to 2 and the next pull-up asks for offset 72 again.
                if (update != Update.Top) {
                    page--;
                }
                return super.onError(errorCode,errorDesc);
            }
        });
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
    public void onResume() {
        /**
         * 页面统计  RESUME
         */
        VdsAgent.onFragmentResume(this);
        super.onResume();
        EventStatistics.getInstance().onResume(this);
    }

    @Override
    public void onPause() {
        /**
         * 页面统计  PAUSE
         */
        VdsAgent.onFragmentPause(this);
        super.onPause();
        EventStatistics.getInstance().onPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        VdsAgent.setFragmentUserVisibleHint(this, visible);
    }
}
