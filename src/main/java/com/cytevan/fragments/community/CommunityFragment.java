/*
 * Shows one channel's feed in a pull-to-refresh RecyclerView and opens the route of a tapped item.
 * initAllData reads the arguments, builds the adapter over the shared list and starts a top load.
 * setOnListener uses feedAdapter, so it needs initAllData to have run first. getFeeds requests a
 * page from ChannelApi: a top load replaces the list and resets offset, while a load-more appends.
 * offset counts pages of 24 and is moved before a load-more request.
 */
package com.cytevan.fragments.community;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.community.view.adapters.FeedAdapter;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.fragment.base.BaseRecyclerViewFragment;
import com.cytevan.core.business_center.listeners.OnTopClickCallback;
import com.cytevan.core.business_center.models.FeedModel;
import com.cytevan.core.business_center.network.ChannelApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseRecyclerViewFragment implements OnTopClickCallback, IXListViewListener {

    /**
     * Backing list shared with FeedAdapter. The response handler changes it in place and then
     * notifies the list view.
     */
    List<FeedModel> list = new ArrayList<>();
    FeedAdapter feedAdapter;
    /**
     * Page counter: -1 before any successful top load, 0 after one, and raised by each load-more.
     */
    int offset = -1;
    /**
     * Selects the analytics event sent on item clicks: 21 and 20 each send their own event, and
     * other values send none.
     */
    int type;

    public static CommunityFragment newInstance(String channelID, int type, boolean pullRefreshEnable) {

        Bundle args = new Bundle();
        args.putString("channelID", channelID);
        args.putInt("type", type);
        args.putBoolean("pullRefreshEnable", pullRefreshEnable);

        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setOnListener() {
        listView.setOnXListViewListener(this);
        feedAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions at or past the end of the list are ignored, so no event or route is
                // sent for them.
                if (position < list.size()) {
                    if (type == 21) {
                        //(社区行为） -> 社区tab
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("社区首页")
                                        .action("点击文章/话题")
                                        .actionParam("app_route", list.get(position).getApp_route())
                                        .isOutpoint("1")
                                        .build());
                        EventStatisticsUtil.onEvent("clickTopicOnCommunityIndexPage", "channel_id", getArguments().getString("channelID"));
                    } else if (type == 20) {
                        //(社区行为） -> (社区_推荐）
                        EventStatisticsUtil.onEvent("clickTopicOnRecommendPage", "channel_id", getArguments().getString("channelID"));
                    }

                    RouteProxy.goActivity(mActivity, list.get(position).getApp_route());
                }
            }
        });
    }

    @Override
    public void initAllData() {
        type = getArguments().getInt("type");
        feedAdapter = new FeedAdapter(mActivity, list);

        // With pull refresh disabled, only pulling from the end (load-more) stays active.
        if(getArguments().getBoolean("pullRefreshEnable")){
            listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }else {
            listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        }

        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setAdapter(feedAdapter);
        // The first load is a top load from offset 0, so its success sets offset to 0.
        getFeeds(Update.Top, 0);
    }

    @Override
    public void topClick() {
        if (listView != null) {
            listView.scrollToPositionWithOffset(0, 0);
        }
    }

    void getFeeds(final Update update, int offset) {
        // isUserCacheNetwork receives list.isEmpty() as it stands when the request is built, not
        // when the response arrives.
        ChannelApi.getChannelFeeds(mActivity, getArguments().getString("channelID"), offset, new CallbackResponseHandler(FeedModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                addFeeds((List) data);
            }

            void addFeeds(List dataList) {
                // A top load clears the list before adding, so a refresh replaces the content. A
                // bottom load leaves offset as onLoadMore already raised it.
                if (update == Update.Top) {
                    CommunityFragment.this.offset = 0;
                    CommunityFragment.this.list.clear();
                }

                CommunityFragment.this.list.addAll(dataList);
                Util.removeDuplicateList(CommunityFragment.this.list);
                listView.notifyDataSetChanged();
            }

            @Override
            public boolean onError(int error, String msg) {
                // Only a failed load-more undoes its increment; a failed top load leaves offset
                // unchanged.
                if (update == Update.Bottom) CommunityFragment.this.offset--;
                return super.onError(error, msg);
            }

            @Override
            public void onHttpComplete() {
                listView.onRefreshComplete();
                super.onHttpComplete();
            }
        }.isUserCacheNetwork(list.isEmpty()));
    }

    @Override
    public void onRefresh() {
        getFeeds(Update.Top, 0);
    }

    @Override
    public void onLoadMore() {
        EventStatisticsUtil.onUMEvent("loadMoreRecommendOnCommunityIndexPage");
        // The offset is incremented before the request. After a successful top load (offset 0)
        // this asks for 24, then 48. If no top load has succeeded, -1 becomes 0. A failed
        // load-more steps it back, so the retry asks for the same offset.
        getFeeds(Update.Bottom, ++offset * 24);
    }
}
