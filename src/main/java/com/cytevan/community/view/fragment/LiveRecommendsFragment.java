/*
 * Lists live-stream recommendations through a presenter. initAllData creates the presenter and
 * asks it for initial data; onInitData then builds the adapter and list around the returned list.
 * onViewCreated requests the recommendations, so it relies on the presenter set in initAllData.
 * The result comes back through onGettingRecommendsSuccess, which only refreshes the adapter.
 */
package com.cytevan.community.view.fragment;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.community.R;
import com.cytevan.community.R2;
import com.cytevan.community.presenter.LiveRecommendsPresenter;
import com.cytevan.community.presenter.LiveRecommendsProtocol;
import com.cytevan.community.view.adapters.LiveRecommendsAdapter;
import com.cytevan.core.business_center.models.CombineLiveRecommendsModel;
import com.cytevan.core.business_center.mvp.BaseMvpFragment;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDensityUtil;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

import java.util.List;

public class LiveRecommendsFragment extends BaseMvpFragment<LiveRecommendsPresenter> implements LiveRecommendsProtocol.View {

    public static final String TAG = "LiveRecommendsFragment";

    private LiveRecommendsAdapter mAdapter;

    public static LiveRecommendsFragment newInstance() {
        return new LiveRecommendsFragment();
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.live_recommends_fragment;
    }

    @Override
    public void findIdByView(View rootView) {
        ButterKnife.bind(rootView);
    }

    /**
     * Filled by LiveRecommendsFragment_ViewBinding.
     */
    @BindView(R2.id.xlv_pull_to_refresh) PullToRefreshRecyclerView mRecyclerView;

    @Override
    public void setOnListener() {

    }

    @Override
    public void initAllData() {
        setPresenter(new LiveRecommendsPresenter(this));
        presenter.initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getRecommends();
    }

    @Override
    public void onInitData(List<CombineLiveRecommendsModel> data) {
        mAdapter = new LiveRecommendsAdapter(getContext(), data);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.PULL_FROM_END);
        // With banners, the first item fills the full width and has only a bottom gap. Otherwise
        // every item has a 10dp gap on the left, right and bottom, and the first also has one on
        // top, e.g. 30 px at density 3.
        mRecyclerView.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int space = XDensityUtil.dp2px(getContext(),10f);
                int dataIndex = parent.getChildAdapterPosition(view);
                if (mAdapter.hasBanners() && dataIndex == 0){
                    outRect.top = 0;
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.bottom = space;
                }else{
                    if (dataIndex == 0){
                        outRect.top = space;
                    }
                    outRect.left = space;
                    outRect.right = space;
                    outRect.bottom = space;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onGettingRecommendsSuccess(List<CombineLiveRecommendsModel> data) {
        // The argument is not read; the adapter shows whatever its own list, given in onInitData,
        // now holds.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected Dialog buildProgressDialog(String loadingText, XAlertDialogUtil.Callback callback) {
        return XAlertDialogUtil.horizontalLoadingDialog(getActivity(), loadingText, callback);
    }
}
