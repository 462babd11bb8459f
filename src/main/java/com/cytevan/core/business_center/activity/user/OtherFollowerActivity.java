/*
 * Shows the friends or followers of the user given by the "uid" extra; the "userListType" extra
 * picks the title and which UserApi list to load. Data is paged by offset, with mPage * 24 as the
 * offset. A refresh reloads from offset 0 and replaces the list, while load-more moves mPage
 * forward first and steps it back if the request fails. Each row's follow toggle first requires a
 * login and then follows or unfollows that user. Tapping a row routes to that user's details page
 * by uid.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cytevan.core.business_center.activity.base.BaseRecyclerViewActivity;
import com.cytevan.core.business_center.adapters.CollectorsListAdapter;
import com.cytevan.core.business_center.content.enums.UserListType;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

public class OtherFollowerActivity extends BaseRecyclerViewActivity implements IXListViewListener {
    /**
     * Shared by the adapter and both loaders; Top loads clear it and Bottom loads append to it.
     */
    List<UserModel> list = new ArrayList<UserModel>();
    CollectorsListAdapter mFollowerAdapter;
    private UserListType type;
    private String uid;
    /**
     * Page counter for load-more. It is -1 before any load and reset to 0 by each successful Top
     * load. For example, after the first page, onLoadMore raises it to 1 and requests offset 24;
     * if that fails onError sets it back to 0, so the next attempt asks for 24 again.
     */
    private int mPage = -1;

    public static void goActivity(Activity act, String uid,UserListType type) {
        startGoActivity(act, new Intent(act, OtherFollowerActivity.class).putExtra("userListType", type).putExtra("uid", uid));
    }

    @Override
    public void findViewByIds() {
        super.findViewByIds();
    }

    @Override
    public void initListener() {
        super.initListener();
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        listView.setOnXListViewListener(this);
        // Relies on mFollowerAdapter having been created in initAllData before this runs;
        // otherwise the adapter and its click listener would be set on null.
        listView.setAdapter(mFollowerAdapter);
        mFollowerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Guards against a click on a position that no longer exists after the list was
                // cleared or replaced.
                if (position < list.size()) {
                    UserModel m = list.get(position);
                    if (m != null) {
                        RouteProxy.goActivity(mActivity, "lorroro://user_details?uid=" + m.getUid());
                    }
                }
            }
        });
    }

    @Override
    public void initAllData() {
        super.initAllData();
        type = (UserListType) getIntent().getSerializableExtra("userListType");
        uid = getIntent().getStringExtra("uid");
        mFollowerAdapter = new CollectorsListAdapter(mContext, list);
        mFollowerAdapter.setOnFollowListener(new CollectorsListAdapter.OnFollowListener() {
            @Override
            public void onSelected(final int position, final boolean isFollow) {
                // The follow or unfollow request is sent only from LoginSuccess, so the user must
                // be logged in first.
                UserDataUtil.getInstance().onLoginIsSuccessClick(mActivity, new UserDataUtil.UserIsLoginInterface() {

                    @Override
                    public void LoginSuccess() {
                        // Checked again because the list may have changed between the tap and the
                        // end of the login flow.
                        if (position < list.size()) {
                            if (isFollow) {
                                if(type == UserListType.MyFriends) {
                                    EventStatisticsUtil.onUMEvent("clickFollowOnFriendsList");
                                }else if(type == UserListType.MyFollowers) {
                                    EventStatisticsUtil.onUMEvent("clickFollowOnFollowersList");
                                }
                                // No callback is passed, so the list is not updated here after the
                                // request.
                                UserApi.postUserFollowers(mActivity, list.get(position).getUid(), null);
                            } else {
                                UserApi.deleteUserFriends(mActivity, list.get(position).getUid(), null);
                            }
                        }
                    }

                });
            }
        });

        // Any other type sets no title and loads nothing.
        if (type == UserListType.MyFriends) {
            getSupportActionBar().setTitle("关注");
            getFriends(0, Update.Top);
        }else if(type == UserListType.MyFollowers) {
            getSupportActionBar().setTitle("粉丝");
            getFolloers(0, Update.Top);
        }
    }

    @Override
    public void onRefresh() {
        if (type == UserListType.MyFriends) {
            getFriends(0, Update.Top);
        }else if(type == UserListType.MyFollowers) {
            getFolloers(0, Update.Top);
        }
    }

    @Override
    public void onLoadMore() {
        if (type == UserListType.MyFriends) {
            // Pre-increment: the first load-more after a refresh uses page 1, that is, offset 24.
            getFriends(++mPage * 24, Update.Bottom);
        }else if(type == UserListType.MyFollowers) {
            getFolloers(++mPage * 24, Update.Bottom);
        }
    }

        /**
         * Loads followers at the given offset; Top replaces the list and Bottom appends to it.
         */
        public void getFolloers(final int offset, final Update update) {
            RxRetrofit.Builder.newBuilder(mContext).build().load(UserApi.getUserFollowers(uid, offset)).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber<List<UserModel>>(){
                @Override
                protected void onError(int errorCode, String message) {
                    super.onError(errorCode, message);
                    // Only load-more moved mPage forward, so only a failed load-more steps it
                    // back.
                    if(update != Update.Top){
                        mPage--;
                    }
                }

                @Override
                protected void onFinally() {
                    super.onFinally();
                    // Runs after both success and error, ending the pull-to-refresh or load-more
                    // state of the list.
                    OtherFollowerActivity.this.listView.onRefreshComplete();
                }

                @Override
                public void onNext(List<UserModel> users) {
                    handleUsers(users);
                }

                public void handleUsers(List<UserModel> response) {
                    if (update == Update.Top) {
                        list.clear();
                        mPage = 0;
                    }
                    list.addAll(response);
                    // Fewer than 20 rows in total turns load-more off and leaves only pull-down
                    // refresh; for example, a first page of 15 users disables it.
                    if(list.size()<20) {
                        listView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
                    }
                    if (mFollowerAdapter != null) {
                        mFollowerAdapter.notifyDataSetChanged();
                    }
                }
            });
        }



    /**
     * Same flow as getFolloers, but reads the followed-users list from UserApi.getUserFirends.
     */
    public void getFriends(final int offset, final Update update) {
        RxRetrofit.Builder.newBuilder(mContext).build().load(UserApi.getUserFirends(uid, offset)).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber<List<UserModel>>(){
            @Override
            protected void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                if(update != Update.Top){
                    mPage--;
                }
            }

            @Override
            protected void onFinally() {
                super.onFinally();
                OtherFollowerActivity.this.listView.onRefreshComplete();
            }

            @Override
            public void onNext(List<UserModel> users) {
                handleUsers(users);
            }

            public void handleUsers(List<UserModel> response) {

                if (update == Update.Top) {
                    list.clear();
                    mPage = 0;
                }
                // The response is appended as it comes; duplicates across pages are not filtered
                // out.
                list.addAll(response);
                if (list.size()<20){
                    listView.setPullRefreshLoadEnable(true, false, PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
                }
                if (mFollowerAdapter != null) {
                    mFollowerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
