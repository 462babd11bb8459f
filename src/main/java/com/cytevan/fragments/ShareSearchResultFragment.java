/*
 * Lists share search results in a pull-to-refresh list that loads from both ends, fetching 24
 * items per request from ShareApi.getShareList. onSearch and onRefresh request offset 0 and
 * replace the list on success. onLoadMore advances mPageNo and appends the next page. Requests
 * sort by newest when the fragment index is 0 and by hottest otherwise. Loading, empty-view and
 * result callbacks go to an optional OpusSearchResultListener set by the host.
 */
package com.cytevan.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;

import com.melnerix.xmrzr.R;
import com.cytevan.content.enums.Update;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.network.ShareApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.Util;
import com.cytevan.core.support.utils.XKeyboardUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.PullToRefreshXListView;
import com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal.PLA_AbsListView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshBase;
import com.cytevan.core.support.widgets.pulltorefresh.lib.extras.IXListViewListener;
import com.cytevan.core.support.widgets.viewpagerheader.delegate.PlAListViewDelegate;
import com.cytevan.core.support.widgets.viewpagerheader.tools.ScrollableListener;
import com.cytevan.interfaces.OnChangeSearchKeywordListener;
import com.cytevan.views.adapters.ShareSearchResultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class ShareSearchResultFragment extends BaseViewPagerFragment implements PLA_AbsListView.OnScrollListener, IXListViewListener, OnChangeSearchKeywordListener {


    private OpusSearchResultListener mOpusSearchResultListener;
    private PlAListViewDelegate mAbsListViewDelegate = new PlAListViewDelegate();
    private ShareSearchResultAdapter mAdapter;
    private List<ShareModel> mList = new ArrayList<>();
    private Map<String, String> mMap = new ArrayMap<>();
    private int currentPage;
    private int type;
    /**
     * Index of the last page loaded. It is -1 until a first-page result arrives and then resets to
     * 0, so the first load more after that requests offset 24.
     */
    private int mPageNo = -1;
    /**
     * Last keyword from onSearch, reused by refresh and load more.
     */
    private String mkeyword = "";


    public static ShareSearchResultFragment newInstance(int currentPage, int type) {
        ShareSearchResultFragment fragment = new ShareSearchResultFragment();
        Bundle bundle = new Bundle();
        // initAllData reads these keys back; without arguments both fields stay 0.
        bundle.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", currentPage);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOpusSearchResultListener(OpusSearchResultListener listener) {
        mOpusSearchResultListener = listener;
    }

    @Override
    public void initViewData(PullToRefreshXListView XListView) {
        XListView.setPullRefreshLoadEnable(true, true, PullToRefreshBase.Mode.BOTH);
        int column_padding = XResourcesUtil.getDimensionPixelSize(R.dimen.dp6);
        XListView.setColumnPadding(column_padding, column_padding);
        XListView.getRefreshableView().setBackgroundColor(XResourcesUtil.getColor(com.melvirex.lib.R.color.white));
        XListView.setOnXListViewListener(this);
        XListView.setOnScrollListener(this);
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public void initAllData() {

        if (getArguments() != null) {
            currentPage = getArguments().getInt("BaseFragment.BUNDLE_FRAGMENT_INDEX");
            type = getArguments().getInt("type");
        }
        mAdapter = new ShareSearchResultAdapter(mActivity, mList , type);
        XListView.setAdapter(mAdapter);
        // Closes the keyboard on any touch of the list. Returning false leaves the event to the
        // list, so scrolling still works.
        XListView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                XKeyboardUtil.closeKeyboard(getActivity());
                return false;
            }
        });

    }

    /**
     * Update: 获取分享列表
     *
     * @param offset  起始
     * @param limit   返回个数
     * @param keyword 关键词
     * @param update  刷新样式
     */
    private void getShareList(int offset, int limit, String keyword, final Update update) {

        if (mOpusSearchResultListener != null) {
            mOpusSearchResultListener.hideSearchEmptyView();
            // The loading message appears only for a first-page request while nothing is listed
            // yet.
            if(update == Update.Top && mList.isEmpty()){
                mOpusSearchResultListener.showLoading("正在拼命搜索...");
            }

        }

        // The map is reused across requests, so it is cleared first; otherwise an earlier keyword
        // would stay in a request made with an empty keyword.
        mMap.clear();
        mMap.put("offset", "" + offset);
        mMap.put("limit", "" + limit);
        if (!XTextUtil.isEmpty(keyword)) {
            mMap.put("keyword", "" + keyword);
        }
        // currentPage is the fragment index from newInstance, not the paging position.
        if (currentPage == 0) {
            mMap.put("sortby", "newest"); //最新
        } else {
            mMap.put("sortby", "hotest");//热门
        }

        ShareApi.getShareList(mActivity, mMap, new CallbackResponseHandler(ShareModel.class) {

            @Override
            public void onJsonDataNoFound(int responseCode, String content) {
                // For a first-page request that found nothing, old results are dropped, which
                // leads to the empty view. For load more the list stays, so only the toast is
                // shown.
                if (update == Update.Top) {
                    mList.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                if (mOpusSearchResultListener != null) {
                    if(mList.isEmpty()){
                        mOpusSearchResultListener.dismissLoading();
                        mOpusSearchResultListener.showSearchEmptyView();
                    }else{
                        XToastUtil.showToast("没有找到更多美图~");
                    }

                }
            }

            @Override
            public void onJsonDataSuccess(Object response) {
                handleShareList((List<ShareModel>) response);
            }

            @Override
            public void onHttpComplete() {

                if (XListView != null){
                    XListView.onRefreshComplete();
                }

            }

            public void handleShareList(final List<ShareModel> listData) {
                if (XListView != null){
                    XListView.onRefreshComplete();
                }

                // A first-page result replaces everything and restarts paging at page 0.
                if (update == Update.Top) {
                    mPageNo = 0;
                    mList.clear();
                }

                if (mAdapter != null){
                    mAdapter.notifyDataSetChanged();
                }

                mList.addAll(listData);
                // The merged list is passed to Util.removeDuplicateList, not only the new page.
                Util.removeDuplicateList(mList);

                if (mAdapter != null){
                    mAdapter.notifyDataSetChanged();
                }

                if (mOpusSearchResultListener != null) {
                    mOpusSearchResultListener.onGettingSearchSuccess();
                    mOpusSearchResultListener.dismissLoading();
                }
            }

            @Override
            public boolean onError(int responseCode, String msg) {
                // A failed load more rolls mPageNo back so the retry asks for the same offset.
                // Example: page 1 fails at offset 24, mPageNo returns to 0, and the next load more
                // requests 24 again.
                if (update != Update.Top) {
                    mPageNo--;
                }

                if (mOpusSearchResultListener != null) {
                    mOpusSearchResultListener.onGettingSearchFailure(msg);
                    if(mList.isEmpty()){
                        mOpusSearchResultListener.dismissLoading();
                        mOpusSearchResultListener.showSearchEmptyView();
                    }

                }

                return super.onError(responseCode, msg);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Update: 刷新
     */
    @Override
    public void onRefresh() {
        getShareList(0, 24, mkeyword, Update.Top);
    }

    /**
     * Update: 加载更多
     */
    @Override
    public void onLoadMore() {
        // Pre-increment: with mPageNo at 0 this requests offset 24. The counter moves before the
        // request, and onError undoes the move.
        getShareList(++mPageNo * 24, 24, mkeyword, Update.Bottom);
        // type comes from newInstance. Values 14 and 15 each log their own load-more event, and
        // other values log none.
        if(type == 14){
            EventStatisticsUtil.onUMEvent("loadMoreOnOpusSearchIndexPage");
        }else if(type == 15){
            EventStatisticsUtil.onUMEvent("loadMoreOnOpusSearchResultPage");
        }

    }

    @Override
    public void onScrollStateChanged(PLA_AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        // Passes the drag check to the PLA list delegate, using the inner refreshable list view.
        return mAbsListViewDelegate.isViewBeingDragged(event, XListView.getRefreshableView());
    }

    @Override
    public ScrollableListener.ScrollableType scrollableType() {
        return null;
    }

    @Override
    public void onSearch(String keyword) {
        mkeyword = keyword;
        // A new keyword always requests the first page, which replaces the current results on
        // success.
        getShareList(0, 24, mkeyword, Update.Top);
    }

    /**
     * Callbacks the host implements. Each call site checks the listener for null, so if none is
     * set these UI updates are skipped.
     */
    public interface OpusSearchResultListener {
        void onGettingSearchSuccess();

        void onGettingSearchFailure(String msg);

        void showLoading(String msg);

        void dismissLoading();

        void showSearchEmptyView();

        void hideSearchEmptyView();
    }

}
