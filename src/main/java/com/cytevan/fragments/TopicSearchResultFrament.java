/*
 * Deprecated keyword search over topics, shown as a pull-to-refresh list. initAllData reads the
 * keyword, builds the adapter on mlList and loads the first page. Pull-down reloads from offset 0,
 * and pull-up requests the next page of 24 through mPageNo. Results arrive in a
 * CallbackResponseHandler that clears mlList on a Top load and appends on other loads, and a
 * failed Bottom load steps mPageNo back.
 */
package com.cytevan.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.community.activitys.TopicActivity;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.fragment.base.BaseRecyclerViewFragment;
import com.cytevan.core.business_center.models.community.TopicModel;
import com.cytevan.core.business_center.network.TopicApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.views.adapters.TopicSearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TopicSearchResultFrament extends BaseRecyclerViewFragment implements IXListViewListener {

    static final String KEYWORD = "KEYWORD";

    private String mKeyWord = "";

    private List<TopicModel> mlList = new ArrayList<>();
    private TopicSearchResultAdapter mTopicSearchResultAdapter;
    /**
     * Count of extra pages requested by pull-up; reset to 0 when a Top result arrives.
     */
    private int mPageNo = 0;


    public static TopicSearchResultFrament newInstance(String keyWord) {
        Bundle args = new Bundle();
        TopicSearchResultFrament fragment = new TopicSearchResultFrament();
        args.putString(KEYWORD, keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        searchKeyWord(Update.Top);
    }

    @Override
    public void onLoadMore() {
        searchKeyWord(Update.Bottom);
    }

    /**
     * Enables pulling from both ends and routes it to onRefresh and onLoadMore. The adapter must
     * already be built here, since the click listener is set on it.
     */
    @Override
    public void setOnListener() {

        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);
        mTopicSearchResultAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions at or beyond mlList's size are ignored.
                if (position < mlList.size()) {
                    TopicActivity.goActivity(mActivity, mlList.get(position).getTopic_id());
                }
            }
        });
    }

    private void searchKeyWord(Update update) {

        // Top asks for offset 0 and leaves mPageNo alone until the result arrives; Bottom
        // pre-increments, so the first pull-up asks for offset 24.
        if (update == Update.Top) {
            doJson(0, update);
        } else {
            int offset = ++mPageNo * 24;
            doJson(offset, update);
        }

    }

    private void doJson(final int offset, final Update update) {
        CallbackResponseHandler repBindPhone = new CallbackResponseHandler(TopicModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                List<TopicModel> data = (List<TopicModel>) object;
                handleTopics(data);
            }

            public void handleTopics(List<TopicModel> data) {
                // A Top result resets paging and replaces the list, and the adapter is notified
                // after the clear and again after the append.
                if (update == Update.Top) {
                    mPageNo = 0;
                    mlList.clear();
                }
                if (mTopicSearchResultAdapter != null) {
                    mTopicSearchResultAdapter.notifyDataSetChanged();
                }
                mlList.addAll(data);
                if (mTopicSearchResultAdapter != null) {
                    mTopicSearchResultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onHttpComplete() {
                // Ends the list's refresh indicator before the base completion handling.
                listView.onRefreshComplete();
                super.onHttpComplete();
            }

            @Override
            public boolean onError(int code, String msg) {
                // Only a pull-up advanced the page, so only a pull-up is stepped back, and the
                // next pull-up retries the same offset.
                if (update != Update.Top) {
                    mPageNo--;
                }
                return super.onError(code, msg);
            }
        };
        TopicApi.getSearchTopicList(mActivity, mKeyWord, offset, repBindPhone);

    }

    @Override
    public void initAllData() {
        // The keyword must be in the arguments; it is also passed to the adapter through
        // setKeyword.
        mKeyWord = getArguments().getString(KEYWORD);
        mTopicSearchResultAdapter = new TopicSearchResultAdapter(mActivity, mlList);
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setAdapter(mTopicSearchResultAdapter);
        mTopicSearchResultAdapter.setKeyword(mKeyWord);
        searchKeyWord(Update.Top);
    }
}
