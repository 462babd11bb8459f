/*
 * Shows live room playbacks in a two-column pull-to-refresh grid driven by a presenter.
 * initAllData creates the presenter and asks it for initial data. The presenter answers through
 * onInitData, which builds the adapter on the list it is handed and wires refresh and load-more to
 * fetch from the top or the bottom. Both the success and the error callback end the refresh
 * indicator, and onViewCreated issues the first top fetch.
 */
package com.cytevan.community.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.presenter.PlaybackListPresenter;
import com.cytevan.community.presenter.PlaybackListProtocol;
import com.cytevan.community.view.adapters.PlaybacksAdapter;
import com.cytevan.core.business_center.models.community.LiveRoomModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.support.enums.Update;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;

import java.util.List;

public class PlaybackListFragment extends BaseMvpFragment<PlaybackListPresenter> implements PlaybackListProtocol.View {

    public static final String TAG = "PlaybackListFragment";

    private PlaybacksAdapter mAdapter;

    @BindView(R2.id.xlv_pull_to_refresh)
    PullToRefreshRecyclerView mRecyclerView;

    public static PlaybackListFragment newInstance() {
        return new PlaybackListFragment();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.playback_fragment;
    }

    @Override
    public void findIdByView(View view) {
        ButterKnife.bind(view);
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        // Every later use of presenter depends on this assignment, including the fetch in
        // onViewCreated and the refresh and load-more callbacks.
        setPresenter(new PlaybackListPresenter(this));
        presenter.initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getPlaybacks(Update.Top);
    }

    @Override
    public void onInitData(List<LiveRoomModel> models) {
        // The adapter keeps this list, and later successes only notify it, so new rows reach the
        // grid through this same list.
        mAdapter = new PlaybacksAdapter(getContext(), models);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setOnXListViewListener(new IXListViewListener() {
            @Override
            public void onRefresh() {
                presenter.getPlaybacks(Update.Top);
            }

            @Override
            public void onLoadMore() {
                presenter.getPlaybacks(Update.Bottom);
            }
        });
        mRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In the two-span grid, adapter positions alternate between columns: even
                // positions (0, 2, 4) are on the left and odd ones on the right.
                boolean isLeft = parent.getChildAdapterPosition(view) % 2 == 0;

                int priDistance = XDensityUtil.dp2px(getContext(), 10f);
                int secDistance = XDensityUtil.dp2px(getContext(), 5f);
                // A left item gets 5dp on its outer side and 10dp on its inner side, and a right
                // item gets the mirror. The outer edges therefore get 5dp, the gap between the
                // columns is 10 + 10 = 20dp, and every item gets 10dp below it.
                outRect.left = isLeft ? secDistance : priDistance;
                outRect.right = isLeft ? priDistance : secDistance;
                outRect.bottom = priDistance;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGettingPlaybacksSuccess(List<LiveRoomModel> models) {
        mAdapter.notifyDataSetChanged();
        // Ends the refresh or load-more indicator after the grid is redrawn.
        mRecyclerView.onRefreshComplete();
    }

    @Override
    public void onGettingPlaybackError(String msg) {
        // An error only ends the indicator; the grid keeps the rows it already shows.
        mRecyclerView.onRefreshComplete();
    }

}
