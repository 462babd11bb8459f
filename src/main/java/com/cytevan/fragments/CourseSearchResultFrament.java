/*
 * Shows course search results for one keyword as a paged list with pull-to-refresh and load-more.
 * initAllData wires an adapter to the shared mlList and starts the first refresh. Both pull
 * gestures go through searvhKeyWord to doJson, which calls CourseApi and merges the results into
 * mlList. A refresh replaces the list. A load-more appends the next page of 24 and rolls the page
 * counter back on error.
 */
package com.cytevan.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.community.activitys.CourseDetailActivity;
import com.cytevan.community.view.adapters.CourseSearchResultAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.fragment.base.BaseRecyclerViewFragment;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.network.CourseApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程搜索的结果列表
 *
 */
@Deprecated
public class CourseSearchResultFrament extends BaseRecyclerViewFragment implements IXListViewListener {
    /**
     * Argument key: newInstance stores the keyword under it and initAllData reads it back.
     */
    static final String KEYWORD = "KEYWORD";
    /**
     * The adapter receives this same list, so changing it in place and calling
     * notifyDataSetChanged updates the screen.
     */
    private List<CourseModel> mlList = new ArrayList<>();
    private CourseSearchResultAdapter mCourseSearchResultAdapter;
    /**
     * Index of the last page requested; page n starts at offset n * 24.
     */
    private int mPageNo = 0;
    private String mKeyWord = "";

    /**
     * initAllData reads the keyword from the arguments set here, so the fragment should be created
     * through this method.
     */
    public static CourseSearchResultFrament newInstance(String KEY_WORD) {
        Bundle mbundle = new Bundle();
        CourseSearchResultFrament frament = new CourseSearchResultFrament();
        mbundle.putString(KEYWORD, KEY_WORD);
        frament.setArguments(mbundle);
        return frament;
    }

    @Override
    public void onRefresh() {
        searvhKeyWord(Update.Top);
    }

    @Override
    public void onLoadMore() {
        searvhKeyWord(Update.Bottom);
    }

    @Override
    public void setOnListener() {

        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);
        mCourseSearchResultAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions that mlList has no item for.
                if (position < mlList.size())
                    CourseDetailActivity.goActivity(mActivity, mlList.get(position).getCourse_id());
            }
        });
    }

    private void searvhKeyWord(Update update) {

        if (update == Update.Top) {
            doJson(0, update);
            return;
        }
        // The counter moves before the request, so from 0 the first load-more asks for offset 24
        // and the second for 48.
        doJson(++mPageNo * 24, update);
    }


    private void doJson(int offset, final Update update) {
        CallbackResponseHandler callbackResponseHandler = new CallbackResponseHandler(CourseModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                addResults((List<CourseModel>) data);
            }

            public void addResults(List<CourseModel> list) {
                // A refresh clears the old results only once new data arrives, and it restarts
                // page counting.
                if (update == Update.Top) {
                    mPageNo = 0;
                    mlList.clear();
                }
                mlList.addAll(list);

                if (mCourseSearchResultAdapter != null)
                    mCourseSearchResultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onHttpComplete() {
                // Ends the pull indicator once the request finishes.
                listView.onRefreshComplete();
                super.onHttpComplete();
            }

            @Override
            public boolean onError(int code, String responseString) {
                // Undoes the increment from searvhKeyWord, so a failed offset-24 load leaves
                // mPageNo at 0 and the next load-more asks for 24 again.
                if (update != Update.Top) {
                    mPageNo--;
                }
                return super.onError(code, responseString);
            }
        };
        CourseApi.getSearchCourseList(mActivity, mKeyWord, offset, callbackResponseHandler);
    }

    @Override
    public void initAllData() {
        mKeyWord = getArguments().getString(KEYWORD);
        mCourseSearchResultAdapter = new CourseSearchResultAdapter(mActivity, mlList);
        mCourseSearchResultAdapter.setKeyword(mKeyWord);
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setAdapter(mCourseSearchResultAdapter);
        // Initial load from offset 0, after the adapter is attached.
        searvhKeyWord(Update.Top);
    }
}
