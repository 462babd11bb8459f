/*
 * Shows a paged list of users in a RecyclerView with pull-to-refresh and load-more. Share
 * collectors are fetched from ShareApi 24 at a time, and each answer either replaces the list or
 * is added to it. A flash sale's buyers arrive whole in the "users" extra and are never fetched.
 * The adapter and the activity share one list object, so changes made to it show after
 * notifyDataSetChanged.
 */
package com.cytevan.core.business_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.adapters.UsersListAdapter;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用户列表: 收藏作品的用户, 抢购商品的用户
 * The list type and the id of the share or flash sale come in as extras. Tapping a user opens
 * that user's page.
 */
public class UserListActivity extends BaseRecyclerViewActivity implements IXListViewListener {
    /**
     * Used both as the request limit and as the offset step between pages.
     */
    private static final int PAGE_SIZE = 24;
    private List<UserModel> list = new ArrayList<>();
    private UsersListAdapter adapter;
    private UserListType type;
    private String id;
    /**
     * Pages added by load-more since the last refresh; page 0 is the first.
     */
    private int mPage = 0;

    public static void goActivity(Activity activity, UserListType type, String id) {
        // Without a users list the screen starts empty and, for share collectors, fills from its
        // first request.
        goActivity(activity, type, id, null);
    }

    /** users: the list to show as it is (a flash sale's buyers, which come with the goods). */
    public static void goActivity(Activity activity, UserListType type, String id, ArrayList<UserModel> users) {
        startGoActivity(activity, new Intent(activity, UserListActivity.class)
                .putExtra("userListType", type)
                .putExtra("id", id)
                .putParcelableArrayListExtra("users", users));
    }

    @Override
    public void initAllData() {
        type = (UserListType) getIntent().getSerializableExtra("userListType");
        id = getIntent().getStringExtra("id");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(type == UserListType.FlashSaleBuyers ? "抢购的人" : "收藏的人");
        }
        ArrayList<UserModel> users = getIntent().getParcelableArrayListExtra("users");
        if (users != null) {
            list.addAll(users);
        }
        // The adapter is made here because initAllData runs before initListener, which sets it on
        // listView.
        adapter = new UsersListAdapter(mContext, list);
    }

    @Override
    public void initListener() {
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips positions outside the list and null entries.
                if (position < list.size() && list.get(position) != null) {
                    RouteProxy.goActivity(mActivity, "lorroro://user_details?uid=" + list.get(position).getUid());
                }
            }
        });
        // The first page loads only once the listeners are in place.
        loadUsers(0, Update.Top);
    }

    @Override
    public void onRefresh() {
        loadUsers(0, Update.Top);
    }

    @Override
    public void onLoadMore() {
        // The offset counts whole pages. After the first load mPage is 0, so this asks for offset
        // 24; its success makes mPage 1, and the next load asks for 48.
        loadUsers((mPage + 1) * PAGE_SIZE, Update.Bottom);
    }

    private void loadUsers(int offset, final Update update) {
        // Only share collectors have a list request; a flash sale's buyers come with the goods
        // (the goods page hands them over) and no request lists them, so that list stays as it is.
        if (type != UserListType.ShareCollectors) {
            listView.onRefreshComplete();
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("offset", String.valueOf(offset));
        params.put("limit", String.valueOf(PAGE_SIZE));
        ShareApi.getShareCollectors(mContext, id, params, new CallbackResponseHandler(UserModel.class) {
            @Override
            public void onJsonDataSuccess(Object data) {
                List<UserModel> users = (List<UserModel>) data;
                // A refresh replaces the list and resets the page count. A load-more keeps what is
                // there and counts one more page.
                if (update == Update.Top) {
                    list.clear();
                    mPage = 0;
                } else {
                    mPage++;
                }
                list.addAll(users);
                // A short page means there is nothing more to load.
                if (users.size() < PAGE_SIZE) {
                    // For example, 10 users under a limit of 24 turn load-more off and keep
                    // pull-to-refresh, while a full page of 24 turns both on.
                    listView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onHttpComplete() {
                listView.onRefreshComplete();
                super.onHttpComplete();
            }
        });
    }
}
