/*
 * Shows one channel's feed in a pull-to-refresh RecyclerView, exposes that list as the scrollable
 * view of an enclosing ScrollableHelper container, and opens a tapped item's route. The type
 * argument chooses both the page nickname in onCreate and the click events. initAllData builds the
 * adapter and starts a top load. getFeeds asks ChannelApi for a page of 24, and its handler either
 * replaces the list and sets offset to 0 or appends and raises offset. Responses that arrive after
 * the context or list view is gone are dropped.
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
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 此为旧fragment
 */
public class RecommendOldFragment extends BaseRecyclerViewFragment implements OnTopClickCallback, IXListViewListener,  ScrollableHelper.ScrollableContainer{

    /**
     * Counter value before any successful load; the next load-more computes (-1 + 1) * 24 = 0.
     */
    private static final int FEED_INIT_OFFSET = -1;

    private List<FeedModel> list = new ArrayList<>();
    private FeedAdapter feedAdapter;
    /**
     * Changed only inside the success handler built in getFeeds.
     */
    private int offset = FEED_INIT_OFFSET;
    private int type;

    /**
     * Defaults to pull refresh enabled and user-hanging display off.
     */
    public static RecommendOldFragment newInstance(String channelID, int type) {
        return newInstance(channelID, type, true);
    }

    public static RecommendOldFragment newInstance(String channelID, int type, boolean pullRefreshEnable){
        return newInstance(channelID, type, pullRefreshEnable, false);
    }

    public static RecommendOldFragment newInstance(String channelID, int type, boolean pullRefreshEnable, boolean userHand) {

        Bundle args = new Bundle();
        args.putString("channelID", channelID);
        args.putInt("type", type);
        args.putBoolean("pullRefreshEnable", pullRefreshEnable);
        args.putBoolean("show_user_hanging", userHand);

        RecommendOldFragment fragment = new RecommendOldFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is read here as well as in initAllData because the nickname is set during onCreate.
        // 21 and 20 get different nicknames, and other values get none.
        type = getArguments().getInt("type");
        if (type == 21){//热帖
            EventStatisticsUtil.setPageNickname(this,"AndroidHotRecommend");
        }else if(type == 20){//推荐
            EventStatisticsUtil.setPageNickname(this,"AndroidRecommend");
        }
    }

    @Override
    public void setOnListener() {
        listView.setOnXListViewListener(this);
        feedAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions at or past the end of the list are ignored. For type 21 the event also
                // carries a "tab" parameter.
                if (position < list.size()) {
                    if (type == 21) {
                        //(社区行为） -> 社区tab
                        EventStatisticsUtil.onPageHit(
                                new UserTrackerModel.Builder("社区首页")
                                        .action("点击文章/话题")
                                        .actionParam("app_route", list.get(position).getApp_route())
                                        .isOutpoint("1")
                                        .build());
                        EventStatisticsUtil.onEvent("clickTopicOnCommunityIndexPage", "channel_id", getArguments().getString("channelID"),"tab","热帖");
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
        // An absent "show_user_hanging" key reads as false.
        feedAdapter.setShowUserHanding(getArguments().getBoolean("show_user_hanging", false));

        // Without pull refresh, only loading from the end stays enabled.
        if(getArguments().getBoolean("pullRefreshEnable")){
            listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        }else {
            listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        }

        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setAdapter(feedAdapter);
        getFeeds(Update.Top, 0);
    }
    
    /**
     * A refresh always asks for offset 0, and on success resets the counter to 0 and replaces the
     * list.
     */
    @Override public void onRefresh() {
        getFeeds(Update.Top, 0);
    }

    @Override public void onLoadMore() {
        EventStatisticsUtil.onUMEvent("loadMoreRecommendOnCommunityIndexPage");
        // The next page is requested and the offset advances only when it loads. After a successful
        // top load this asks for 24, then 48. With no successful top load yet, -1 asks for 0.
        getFeeds(Update.Bottom, (offset + 1) * 24);
    }

    @Override public void topClick() {
        if (listView != null) {
            listView.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Hands the feed list to the ScrollableHelper container as the view whose scrolling it
     * follows.
     */
    @Override public View getScrollableView() {
        return listView;
    }

    /**
     * The offset parameter shadows the field. The field changes only on a top-load or bottom-load
     * success.
     */
    void getFeeds(final Update update, int offset) {
        // isUserCacheNetwork gets list.isEmpty() as it stands when the request is built.
        ChannelApi.getChannelFeeds(mActivity, getArguments().getString("channelID"), offset, new CallbackResponseHandler(FeedModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                addFeeds((List) data);
            }

            void addFeeds(List dataList) {
                // Returning here leaves both list and offset untouched, so a late response for a
                // detached fragment changes no state.
                if(getContext() == null || listView == null) return;

                if (update == Update.Top) {
                    RecommendOldFragment.this.offset = 0;
                    RecommendOldFragment.this.list.clear();
                } else {
                    // A load-more moves the counter only when data arrives. With no error
                    // override, a failed load-more leaves offset as it was, so a retry asks for
                    // the same page. Example: at -1 a load-more asks for 0, and its success makes
                    // offset 0.
                    RecommendOldFragment.this.offset++;
                }

                RecommendOldFragment.this.list.addAll(dataList);
                Util.removeDuplicateList(RecommendOldFragment.this.list);
                listView.notifyDataSetChanged();
            }

            @Override
            public void onHttpComplete() {
                // listView may already be gone when the request finishes, so the refresh indicator
                // is ended only if the list still exists.
                if (listView != null) {
                    listView.onRefreshComplete();
                }
                super.onHttpComplete();
            }
        }.isUserCacheNetwork(list.isEmpty()));
    }

}
