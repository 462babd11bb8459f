/*
 * Hosts a ListView subtype in the pull-to-refresh base and passes adapter, header, footer, click,
 * fast-scroll and stacking calls straight to it. A scroll listener set in the constructor records
 * the scroll state, hands state and scroll events to two overridable hooks, and calls
 * onLastItemVisible when the last row comes into view while the list is touched or flung. Pull
 * readiness is only whether the list can no longer scroll up or down.
 */
package com.cytevan.core.support.widgets.pulltorefresh.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cytevan.core.support.interfaces.PullToRefreshView;

/**
 * Pull-to-refresh around a ListView. List calls are passed on to the list, and the last item
 * coming into view while the user scrolls reaches onLastItemVisible.
 */
public abstract class PullToRefreshAdapterViewBase<T extends ListView> extends PullToRefreshBase<T> implements PullToRefreshView {

    /**
     * Last state reported by the list; starts idle so scroll calls made before any touch do not
     * load.
     */
    private int mScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ListView keeps one scroll listener, so this one must stay in place for the hooks and
        // the last-item check to run.
        mRefreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                onRefreshableViewScrollStateChanged(scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                onRefreshableViewScroll(firstVisibleItem, visibleItemCount, totalItemCount);
                // Scrolls reported by layout passes, while idle, do not load.
                if (mScrollState != SCROLL_STATE_IDLE && totalItemCount > 0
                        && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Called on every scroll callback while the condition holds, e.g. rows 15 to
                    // 19 of 20 shown gives 15 + 5 >= 20.
                    onLastItemVisible();
                }
            }
        });
    }

    /**
     * Empty hooks for subclasses; the state hook runs after mScrollState is updated.
     */
    protected void onRefreshableViewScrollStateChanged(int scrollState) {
    }

    protected void onRefreshableViewScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public boolean isReadyForPullStart() {
        // True only when the list cannot scroll further up, i.e. its top is reached.
        return !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    public boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    @Override
    public void addHeaderView(View view) {
        mRefreshableView.addHeaderView(view);
    }

    @Override
    public void addHeaderView(View view, Object object, boolean b) {
        mRefreshableView.addHeaderView(view, object, b);
    }

    @Override
    public void addFooterView(View view) {
        mRefreshableView.addFooterView(view);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    /**
     * Positions count the header views, as in ListView.
     */
    public Object getItemAtPosition(int position) {
        return mRefreshableView.getItemAtPosition(position);
    }

    public void setFastScrollEnabled(boolean enabled) {
        mRefreshableView.setFastScrollEnabled(enabled);
    }

    public void setStackFromBottom(boolean stackFromBottom) {
        mRefreshableView.setStackFromBottom(stackFromBottom);
    }

    public boolean isStackFromBottom() {
        return mRefreshableView.isStackFromBottom();
    }
}
