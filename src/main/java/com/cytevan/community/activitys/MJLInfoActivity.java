/*
 * Shows a vertical list of navigator groups fetched from ChannelApi in pages of 24, adding each
 * page with a range-insert notification. initAllData configures the list, shows a loading dialog
 * and requests offset 0 as a top load. onLoadMore raises mPage before it requests. An error on a
 * bottom load steps mPage back, so the same page is asked for again. The footer stays hidden until
 * the first response is handled.
 */
package com.cytevan.community.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.view.adapters.MJLInfoAdapter;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.network.ChannelApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

public class MJLInfoActivity extends BusinessBaseActivity implements IXListViewListener {
    @BindView(R2.id.listview)
    PullToRefreshRecyclerView mListView;
    private MJLInfoAdapter mAdapter;
    private List<NavigatorGroupModel> mList = new ArrayList<>();
    /**
     * Stays -1 until a top load succeeds. If that first load fails it remains -1, so the first
     * load-more then asks for offset 0.
     */
    private int mPage = -1;
    private int mPageSize = 24;

    public static void goActivity(Activity activity) {
        Intent intent = new Intent(activity, MJLInfoActivity.class);
        startGoActivity(activity, intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.activity_mjl_info;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("美甲日报");
        }
        // The third argument, true, reverses the layout, so items are laid out from the bottom of
        // the list upward.
        mListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        mListView.setPullRefreshLoadEnable(false, true, PullToRefreshBase.Mode.PULL_FROM_END);
        // Hidden until handleList shows it, so no load-more footer appears before any data.
        mListView.setFootLayoutVisible(View.INVISIBLE);
        mListView.setOnXListViewListener(this);
        // With no item animator, range inserts appear without animation.
        mListView.getRefreshableView().setItemAnimator(null);
        mListView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every item dp15 of space below it.
                outRect.bottom = parent.getResources().getDimensionPixelOffset(R.dimen.dp15);
            }
        });
        mAdapter = new MJLInfoAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        if (mList == null || mList.size() == 0) showProgressDialogLoading();
        getFeedGroup(0, Update.Top);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Pre-increment: after a top load mPage is 0, so the first call requests 1 * 24 = 24 and
        // leaves mPage at 1.
        getFeedGroup(++mPage * mPageSize, Update.Bottom);
    }

    private void getFeedGroup(int offset, final Update update) {
        ChannelApi.getNavigatorGroups(mActivity, offset, new CallbackResponseHandler(NavigatorGroupModel.class) {
            @Override
            public void onJsonDataSuccess(Object object) {
                handleList((List) object);
            }

            public void handleList(List<NavigatorGroupModel> list) {
                dismissProgressDialog();
                mListView.setFootLayoutVisible(View.VISIBLE);
                // A top load clears the list and notifies before appending, so the insert range
                // below then starts at 0.
                if (update == Update.Top) {
                    mList.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    mPage = 0;
                }

                // For example, with 24 items present and 24 more returned, positions 24 to 47 are
                // reported as inserted; an empty page notifies nothing.
                int oldSize = mList.size();
                mList.addAll(list);
                int newSize = mList.size();
                if (mAdapter != null && newSize - oldSize > 0) {
                    mAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize);
                }
            }

            @Override
            public void onHttpComplete() {
                // Ends the loading state before the base handler runs, whether the request
                // succeeded or failed.
                mListView.onRefreshComplete();
                super.onHttpComplete();

            }

            @Override
            public boolean onError(int error, String msg) {
                dismissProgressDialog();
                // Undoes the increment from onLoadMore, so the next attempt requests the failed
                // offset again.
                if (update == Update.Bottom) mPage--;
                return super.onError(error, msg);
            }
        });
    }
}
