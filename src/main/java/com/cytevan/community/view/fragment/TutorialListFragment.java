/*
 * Shows a list of shared posts under a countdown clock header, with pull-to-refresh and load-more.
 * The content view is inflated once in onCreate and returned from onCreateView, so it outlives
 * view recreation. onCreate also builds the clock and adapter, wires the listeners and fires the
 * first countdown and list requests. List responses merge into the list the adapter was built on,
 * and a page counter tracks load-more offsets. When the clock reports its end, the countdown is
 * fetched again after a delay, and pending fetches are dropped in onDestroy.
 */
package com.cytevan.community.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.JsonElement;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.community.util.CustomDigitalClock;
import com.cytevan.community.view.adapters.CourseAdapter;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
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
public class TutorialListFragment extends Fragment implements CustomDigitalClock.ClockListener, IXListViewListener {
    private PullToRefreshListView mTuroeialXLV = null;
    private CustomDigitalClock timeClock;
    private Handler handler;
    private CourseAdapter mCourseAdapter;


    private View mViewed;
    /**
     * Starts at -1 and becomes 0 after the first successful top fetch. If that fetch fails, the
     * first load-more pre-increments page to 0 and asks for offset 0.
     */
    private int page = -1;
    private int pagesize = 24;
    private Map<String, String> mMap = new ArrayMap<>();
    /**
     * The adapter built in findViewById holds this same list, so merging into it and notifying is
     * how the rows change.
     */
    private List<ShareModel> shareList = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view may still be attached to the parent from an earlier creation. It is
        // detached first because a view can have only one parent, and adding it again while
        // attached would throw.
        ViewGroup view = (ViewGroup) mViewed.getParent();
        if (view != null) {
            view.removeView(mViewed);
        }
        return mViewed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // mViewed must exist before onCreateView reads it; onCreate runs first in the fragment
        // lifecycle, so it does.
        mViewed = getActivity().getLayoutInflater().inflate(R.layout.fragment_tutorial_list, null, false);
        // findViewById creates the clock and the list that setOnListener and both requests use, so
        // it must run first.
        findViewById();
        setOnListener();
        getCountdown();
        getCourseWantList(0, pagesize ,Update.Top);

    }

    private void getCountdown() {
        CourseApi.getCourseWantCountdown(getContext(), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object o) {
                updateCountdown((JsonElement) o);
            }
            public void updateCountdown(JsonElement data){
                if (timeClock != null) {
                    // The server's countdown is in seconds and is turned into an absolute end time
                    // in milliseconds; for example, 90 becomes now + 90000.
                    timeClock.setEndTime(System.currentTimeMillis() +
                            data.getAsJsonObject().get("countdown").getAsInt() * 1000L);
                    timeClock.onAttachedToWindow();
                }
            }
        });

    }

    private void setOnListener() {
        mTuroeialXLV.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        mTuroeialXLV.setOnXListViewListener(this);
        timeClock.setClockListener(this);
        mTuroeialXLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The item is read through the list view rather than by indexing shareList; a null
                // item opens nothing.
                ShareModel shareModel = (ShareModel) mTuroeialXLV.getItemAtPosition(position);
                if (shareModel != null) {
                    AppRoute.goSharesDetail(getActivity(), shareModel.getShare_id());

                }
            }
        });
    }
    private void findViewById() {
        shareList.clear();
        timeClock = new CustomDigitalClock(getActivity());
        mTuroeialXLV = (PullToRefreshListView) mViewed.findViewById(R.id.listview_tutoriallistfragment_list);
        mCourseAdapter = new CourseAdapter(getActivity(), shareList);
        // The clock's view is added as a list header before the adapter is set.
        mTuroeialXLV.addHeaderView(timeClock.getView());
        mTuroeialXLV.setAdapter(mCourseAdapter);
    }


    @Override
    public void onRefresh() {
        // A refresh reloads both the countdown and the first page of posts.
        getCountdown();
        getCourseWantList(0, pagesize, Update.Top);

    }

    private void getCourseWantList(int offset, int limit, final Update update) {
        mMap.clear();
        mMap.put("limit", "" + limit);
        mMap.put("offset", "" + offset);
        ShareApi.getCourseWantShareList(getActivity(), mMap, new CallbackResponseHandler(ShareModel.class) {
            @Override
            public void onJsonDataSuccess(Object o) {
                // The handler is built with ShareModel.class, so the success object is cast to a
                // list of that type.
                updateShareList((List<ShareModel>) o);
            }

            @Override
            public void onHttpComplete() {
                // Runs after both success and failure and ends the indicator.
                mTuroeialXLV.onRefreshComplete();
            }

            public void updateShareList(List<ShareModel> mShareList){
                // A top fetch replaces the rows and sets page to 0, while a bottom fetch only
                // appends to them.
                if (update == Update.Top) {
                    shareList.clear();
                    page = 0;
                }
                shareList.addAll(mShareList);
                Util.removeDuplicateList(shareList);

                if (mCourseAdapter != null) {
                    mCourseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onError(int code, String msg) {
                // A failed bottom fetch undoes the pre-increment from onLoadMore; for example,
                // page goes from 0 to 1 for offset 24 and back to 0 on error.
                if (update != Update.Top) {
                    page--;
                }
                return super.onError(code, msg);
            }
        });

    }

    @Override
    public void onLoadMore() {
        // After a top fetch page is 0, so the first load-more makes it 1 and asks for offset 24.
        getCourseWantList(++page * pagesize, pagesize, Update.Bottom);
    }

    /**
     * The Handler is created on the first clock end and reused afterwards, so onDestroy can drop
     * every reload it still holds.
     */
    @Override
    public void timeEnd() {
        /**
         * 30秒
         */
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCountdown();
            }
        }, 30000);
    }

    @Override
    public void remainFiveMinutes() {
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending countdown reloads so none run after the fragment is destroyed; handler
        // stays null if the clock never ended.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Resume and pause are reported both to the analytics agent and to EventStatistics.
     */
    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        EventStatistics.getInstance().onResume(this);
    }

    @Override
    public void onPause() {
        VdsAgent.onFragmentPause(this);
        super.onPause();
        EventStatistics.getInstance().onPause(this);
    }

    /**
     * Hidden-state and user-visibility changes are forwarded to the analytics agent after the
     * default handling.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
