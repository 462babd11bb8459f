/*
 * Shows another user's shares in a three-column grid, or their posts in a list, inside a
 * pull-to-refresh RecyclerView loaded one page at a time. The constructor inflates the root view,
 * sets the pull mode, installs the adapter for listType and requests the first page. Pulling to
 * the end calls onLoadMore, which advances page and requests the next offset. Each response
 * appends to the list, and a Top response clears it first. Failures roll page back and report
 * through OnDataListener whether the list is still empty or just has no more pages.
 */
package com.cytevan.views;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.melnerix.xmrzr.SharesDetailActivity;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.community.PostModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.business_center.views.adapters.ShareHotAdapter;
import com.cytevan.core.business_center.views.adapters.TopicAdapter;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OtherUserDataView implements IXListViewListener {
    /**
     * listType values; any other value installs no adapter and sends no request.
     */
    public static final int SELECTDATA_SHARE = 102;
    public static final int SELECTDATA_TOPIC = 101;

    /**
     * Reused by every request: loadData clears it first, so keys from an earlier call never carry
     * over.
     */
    Map<String, String> params = new ArrayMap<>();
    PullToRefreshRecyclerView listView;
    TopicAdapter topicAdapter = null;
    ShareHotAdapter shareAdapter = null;
    List<PostModel> postList = new ArrayList<>();
    List<ShareModel> shareList = new ArrayList<>();
    View rootView;
    /**
     * Index of the last page loaded; -1 until the first Top response succeeds, which sets it to 0.
     */
    int page = -1;
    /**
     * Serves both as the request limit and as the step between offsets, so page n starts at offset
     * n * 24.
     */
    int pageSize = 24;
    Context context;
    String userId;
    int listType;
    OnDataListener dataListener;

    public OtherUserDataView(Context context, String user_id, int listType, OnDataListener dataListener) {
        this.context = context;
        this.userId = user_id;
        this.dataListener = dataListener;
        this.listType = listType;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.recyclerlist_view, null);
        listView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.rv_list);
        configureList();
        // setupAdapter ends by requesting the first page, so constructing this object already
        // starts a network call.
        setupAdapter();
    }

    private void configureList() {
        // Sets the pull mode to the end of the list, the gesture that reaches onLoadMore;
        // onRefresh does nothing.
        listView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnXListViewListener(this);
    }

    void setupAdapter() {
        if (listType == SELECTDATA_SHARE) {
            if (shareAdapter == null) {
                shareAdapter = new ShareHotAdapter(context, shareList);
            }
            shareAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // All loaded share ids are passed on, so the detail screen gets the whole list
                    // along with the tapped share id.
                    List<String> share_ids = Util.getShareIds(shareList);
                    if (shareAdapter.getItem(position) != null) {
                        EventStatisticsUtil.onUMEvent("clickOpusOnUserDetailsPage");
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("个人页").action("点击美图").isOutpoint("1").build());
                        SharesDetailActivity.goActivity((Activity) context, shareAdapter.getItem(position).getShare_id(), (ArrayList<String>) share_ids);
                    }
                }
            });
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            listView.setLayoutManager(manager);
            listView.setAdapter(shareAdapter);
        } else if (listType == SELECTDATA_TOPIC) {
            if (topicAdapter == null) {
                topicAdapter = new TopicAdapter(context, postList, 2);
            }
            topicAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //详情
                    if (topicAdapter.getItem(position) != null) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("个人页").action("点击话题内容").isOutpoint("1").build());
                        EventStatisticsUtil.onUMEvent("clickTopicOnUserDetailsPage");
                        // The route is read from postList at the position the adapter reported; a
                        // post with an empty app_route does nothing on tap.
                        if(!XTextUtil.isEmpty(postList.get(position).app_route)) {
                            RouteProxy.goActivity((Activity) context, postList.get(position).app_route);
                        }
                    }
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(context);
            listView.setLayoutManager(manager);
            listView.setAdapter(topicAdapter);
        }

        listView.notifyDataSetChanged();
        // Offset 0 with Update.Top, so the response clears the list and resets page to 0.
        loadData(0, pageSize, Update.Top);

    }

    public boolean isDataNull() {
        // Any listType other than SELECTDATA_SHARE is checked against postList.
        return (listType == SELECTDATA_SHARE) ? shareList.isEmpty() : postList.isEmpty();
    }

    private void loadData(int offset, int limit, final Update fetchType) {
        CallbackResponseHandler callbackResponseHandler;
        params.clear();
        params.put("offset", offset + "");
        params.put("limit", limit + "");
        if (listType == SELECTDATA_SHARE) {
            // The two handlers mirror each other and differ only in list, model class and the size
            // below which paging stops.
            callbackResponseHandler = new CallbackResponseHandler(ShareModel.class) {
                @Override
                public void onJsonDataSuccess(Object object) {
                    handleShares((List<ShareModel>) object);
                }

                public void handleShares(List<ShareModel> data) {
                    if (fetchType == Update.Top) {
                        shareList.clear();
                        listView.notifyDataSetChanged();
                        // A Top load resets paging, so the next onLoadMore asks for page 1 at
                        // offset 24.
                        page = 0;
                    }
                    shareList.addAll(data);//热门作品
                    // Compares the whole list, not this page: a first page of 10 shares disables
                    // further loading, while 24 followed by 3 more keeps it on.
                    if (shareList.size() < 15) {
                        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
                    }
                    listView.notifyDataSetChanged();
                }

                @Override
                public boolean onError(int errorNo, String strMsg) {
                    if (fetchType != Update.Top) {
                        // Undoes the increment from onLoadMore, so the next pull requests the same
                        // offset again; a failed Top load leaves page unchanged.
                        page--;
                    }
                    if (shareList.isEmpty()) {
                        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.PULL_FROM_END);
                        // With an empty list the listener is removed, so later pulls never reach
                        // onLoadMore for this view.
                        listView.setOnXListViewListener(null);//数据空的时候，如果要继续拉动上啦（无效）
                        if (dataListener != null) {
                            dataListener.dataIsNULL();
                        }
                    } else {
                        if (dataListener != null) {
                            dataListener.dataNoMore();
                        }
                    }

                    return super.onError(errorNo, strMsg);
                }

                @Override
                public void onHttpComplete() {
                    // Stops the pull indicator once the request finishes.
                    listView.onRefreshComplete();
                    super.onHttpComplete();
                }
            };
        } else {
            callbackResponseHandler = new CallbackResponseHandler(PostModel.class) {
                @Override
                public void onJsonDataSuccess(Object object) {
                    handlePosts((List<PostModel>) object);
                }

                public void handlePosts(List<PostModel> data) {
                    if (fetchType == Update.Top) {
                        postList.clear();
                        listView.notifyDataSetChanged();
                        page = 0;
                    }
                    postList.addAll(data);//话题
                    // Posts stop paging when the whole list holds fewer than 5 items, e.g. a first
                    // page of 4.
                    if (postList.size() < 5) {
                        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
                    }
                    listView.notifyDataSetChanged();
                }

                @Override
                public void onHttpComplete() {
                    listView.onRefreshComplete();
                    super.onHttpComplete();
                }

                @Override
                public boolean onError(int errorNo, String strMsg) {
                    if (fetchType != Update.Top) {
                        page--;
                    }
                    if (postList.isEmpty()) {
                        if (dataListener != null) {
                            dataListener.dataIsNULL();
                        }
                        listView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.PULL_FROM_END);
                        listView.setOnXListViewListener(null);//数据空的时候，如果要继续拉动上啦（无效）
                    } else {
                        if (dataListener != null) {
                            dataListener.dataNoMore();
                        }
                    }
                    return super.onError(errorNo, strMsg);
                }
            };
        }

        if (listType == SELECTDATA_SHARE) {
            //获取他人的美图列表
            UserApi.getOtherUsersShares(context, userId, params, callbackResponseHandler);
        } else if (listType == SELECTDATA_TOPIC) {
            // Added after the handler is built but before the call, and only for posts; the next
            // loadData clears it again.
            params.put("type","topic|course");
            //获取他人的话题
            UserApi.getOtherUsersPosts(context, userId, params, callbackResponseHandler);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: from page 0 this requests offset 1 * 24 = 24 with limit 24, and
        // Update.Bottom makes the handler append instead of clearing.
        loadData(++page * pageSize, pageSize, Update.Bottom);
    }

    public View getView() {
        return rootView;
    }

    /**
     * Callbacks fired only when a request fails: dataIsNULL when the list is still empty,
     * dataNoMore when earlier items remain.
     */
    public interface OnDataListener {
        void dataIsNULL();

        void dataNoMore();
    }

}
