/*
 * Hosts a RecyclerView in the pull-to-refresh base; createRefreshableView builds it with a
 * vertical LinearLayoutManager. One scroll listener added in the constructor forwards every event
 * to the optional OnScrollListener and, on real movement, calls onLastItemVisible when the highest
 * visible adapter position reaches the last item. Pull readiness comes from whether the list can
 * still scroll up or down, narrowed by the optional ReadyForPullListener.
 */
package com.cytevan.core.support.widgets.pulltorefresh.lib;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * Pull-to-refresh around a RecyclerView. Scroll events are passed on to an OnScrollListener, and
 * the last item coming into view while scrolling reaches onLastItemVisible.
 */
public abstract class PullToRefreshAdapterRecyclerViewBase extends PullToRefreshBase<RecyclerView> {

    public interface OnScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * Extra condition for pulling: each answer is combined with the list's own edge check.
     */
    public interface ReadyForPullListener {
        boolean isReadyForFullStart();

        boolean isReadyForFullEnd();
    }

    /**
     * Optional; null is skipped, and events still drive the last-item check.
     */
    private OnScrollListener mOnScrollListener;
    private ReadyForPullListener mReadyForPullListener;

    public PullToRefreshAdapterRecyclerViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterRecyclerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshableView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
                // (0, 0) comes from layout passes, not from the user scrolling.
                if ((dx != 0 || dy != 0) && isLastItemVisible()) {
                    onLastItemVisible();
                }
            }
        });
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return recyclerView;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setReadyForPullListener(ReadyForPullListener listener) {
        mReadyForPullListener = listener;
    }

    @Override
    public boolean isReadyForPullStart() {
        // canScrollVertically(-1) is false only at the top edge; the listener can only veto
        // readiness, never grant it.
        boolean ready = !mRefreshableView.canScrollVertically(-1);
        if (mReadyForPullListener != null) {
            return ready && mReadyForPullListener.isReadyForFullStart();
        }
        return ready;
    }

    @Override
    public boolean isReadyForPullEnd() {
        boolean ready = !mRefreshableView.canScrollVertically(1);
        if (mReadyForPullListener != null) {
            return ready && mReadyForPullListener.isReadyForFullEnd();
        }
        return ready;
    }

    private boolean isLastItemVisible() {
        RecyclerView.Adapter adapter = mRefreshableView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        // E.g. with 20 items this is true once position 19 is visible.
        return getLastVisiblePosition() >= adapter.getItemCount() - 1;
    }

    protected int getLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = mRefreshableView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids take this branch as well.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            // Null lets the manager allocate the array, which has one entry per span; the largest
            // position wins.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Other layout managers give NO_POSITION (-1), which keeps isLastItemVisible false for any
        // non-empty adapter.
        return RecyclerView.NO_POSITION;
    }
}
