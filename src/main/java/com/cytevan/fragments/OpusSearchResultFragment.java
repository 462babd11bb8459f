/*
 * Search result screen built on BaseSearchOpusFragment, adding an empty-state layout and a masking
 * loader. Showing the empty state turns off pulling in both directions, and hiding it turns
 * load-more from the end back on. Loading starts the animation after making the view visible and
 * stops it before hiding it.
 */
package com.cytevan.fragments;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.support.widgets.StatusLayout;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;

public class OpusSearchResultFragment extends BaseSearchOpusFragment {

    @BindView(R.id.v_empty)
    StatusLayout statusLayout;
    @BindView(R.id.masking_loading)
    SpeechRecognizerMaskingLoading loadingLayout;

    @Override
    public void showEmptyView() {
        statusLayout.setVisibility(View.VISIBLE);
        // keyword comes from the base class and is placed inside the escaped quotes of the
        // message.
        statusLayout.setTvStatusTip(String.format("没有找到关于\"%s\"的内容\n换个词试试", keyword));
        // Both flags false with DISABLED mode, so the empty list cannot be pulled or loaded
        // further.
        pullToRefreshRecyclerView.setPullRefreshLoadEnable(false, false, PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public void hideEmptyView() {
        statusLayout.setVisibility(View.GONE);
        // Restores both flags with PULL_FROM_END, undoing showEmptyView.
        pullToRefreshRecyclerView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.PULL_FROM_END);
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_search_opus_result;
    }

    @Override
    public void showLoading(String loadingMsg) {
        loadingLayout.setLoadingMsg(loadingMsg);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingLayout.startLoadingAnim();
    }

    @Override
    public void dismissLoading() {
        loadingLayout.stopLoadingAnim();
        loadingLayout.setVisibility(View.GONE);
    }
}
