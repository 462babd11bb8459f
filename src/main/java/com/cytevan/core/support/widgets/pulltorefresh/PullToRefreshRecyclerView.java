/*
 * Puts header views, the caller's adapter and footer views into one RecyclerView through
 * WrapAdapter, which reads the header and footer lists live and shifts every change the inner
 * adapter reports by the header count. The layout manager and span lookup setters both reinstall a
 * wrapping span lookup, so either may be called first. Position helpers ask the layout manager
 * directly, so their positions include headers.
 */
package com.cytevan.core.support.widgets.pulltorefresh;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.cytevan.core.support.interfaces.PullToRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.lib.PullToRefreshAdapterRecyclerViewBase;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh RecyclerView with list-style header and footer views. The adapter set here is
 * wrapped so that headers come before its items and footers after them; positions handed to the
 * span size lookup are the adapter's own, while scroll and visible positions count the headers.
 */
public class PullToRefreshRecyclerView extends PullToRefreshAdapterRecyclerViewBase implements PullToRefreshView,
        ScrollableHelper.ScrollableContainer {

    /**
     * Header and footer view types sit far below any type an adapter uses.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    /**
     * Headers take MIN_VALUE + i and footers MIN_VALUE / 2 + i, so the two ranges stay apart until
     * either list passes 2^30 views.
     */
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    /**
     * The list order is the display order. WrapAdapter reads both lists on every call, so a change
     * to them takes effect once the wrapper is notified.
     */
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private WrapAdapter mWrapAdapter;
    /**
     * May be null, in which case every content item takes one span.
     */
    private GridLayoutManager.SpanSizeLookup mSpanSizeLookup;

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Under a ScrollableLayout the RecyclerView decides whether the content is at its top.
     */
    @Override
    public View getScrollableView() {
        return mRefreshableView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRefreshableView.setLayoutManager(layoutManager);
        // Set through this method so that a new GridLayoutManager gets the wrapping lookup;
        // setting it on the RecyclerView directly would skip that.
        applySpanSizeLookup();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRefreshableView.getLayoutManager();
    }

    /**
     * Returns the adapter that was set, not the wrapper around it.
     */
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mWrapAdapter != null) {
            // Unregisters the old wrapper from its adapter so that the adapter's later changes no
            // longer reach the old wrapper; a null adapter leaves the list with no adapter.
            mWrapAdapter.release();
        }
        mAdapter = adapter;
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        mRefreshableView.setAdapter(mWrapAdapter);
    }

    public void notifyDataSetChanged() {
        if (mWrapAdapter != null) {
            // The RecyclerView observes the wrapper, so the wrapper is notified; changes reported
            // by the inner adapter arrive through its observer instead.
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addHeaderView(View view) {
        // Null and already-added views are ignored. A full change is sent because every later
        // position shifts by one.
        if (view == null || mHeaderViews.contains(view)) {
            return;
        }
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    @Override
    public void addHeaderView(View view, Object object, boolean b) {
        // The extra arguments are ignored.
        addHeaderView(view);
    }

    @Override
    public void addFooterView(View view) {
        if (view == null || mFooterViews.contains(view)) {
            return;
        }
        mFooterViews.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        // Only headers are removed; footers stay.
        mHeaderViews.clear();
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    /**
     * With a GridLayoutManager, headers and footers take the whole row and the lookup is asked
     * for the adapter's own positions.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
        applySpanSizeLookup();
    }

    private void applySpanSizeLookup() {
        // Only a GridLayoutManager gets a lookup. Each call installs a new one, replacing any
        // lookup already on the manager.
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Headers, footers and a missing adapter take the whole row. Example: 2 headers
                // and span count 3 give 3 spans to positions 0 and 1, and the caller's lookup is
                // asked for 0 at position 2.
                if (mWrapAdapter == null || !mWrapAdapter.isContentPosition(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                int contentPosition = position - mHeaderViews.size();
                return mSpanSizeLookup == null ? 1 : mSpanSizeLookup.getSpanSize(contentPosition);
            }
        });
    }

    /**
     * The position is passed unchanged, so it counts headers; with 2 headers, adapter item 0 is
     * position 2. Other layout managers ignore the offset.
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            mRefreshableView.scrollToPosition(position);
        }
    }

    public int getFirstVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The staggered manager reports one position per span, and the smallest of them is
            // returned.
            return min(((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null));
        }
        return RecyclerView.NO_POSITION;
    }

    public int getFirstCompletelyVisibleItemPosition() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return min(((StaggeredGridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPositions(null));
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * NO_POSITION entries are skipped. Example: {5, -1, 3} gives 3, and an array of only -1 gives
     * -1.
     */
    private static int min(int[] positions) {
        int min = RecyclerView.NO_POSITION;
        for (int position : positions) {
            if (position != RecyclerView.NO_POSITION && (min == RecyclerView.NO_POSITION || position < min)) {
                min = position;
            }
        }
        return min;
    }

    public View findChildViewUnder(float x, float y) {
        // The child found may be a header or footer view.
        return mRefreshableView.findChildViewUnder(x, y);
    }

    /**
     * Header views, then the adapter's items, then footer views. Changes the adapter reports are
     * passed on shifted by the header count.
     */
    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final RecyclerView.Adapter mInnerAdapter;
        /**
         * Example: with 2 headers, an inner insert of 3 items at 0 becomes an insert at 2 of 3
         * items.
         */
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves of more than one item are reported as a whole change, as RecyclerView does.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition + mHeaderViews.size(), toPosition + mHeaderViews.size());
                } else {
                    notifyDataSetChanged();
                }
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(RecyclerView.Adapter innerAdapter) {
            mInnerAdapter = innerAdapter;
            // Registered at creation; release must be called before the wrapper is dropped, or the
            // inner adapter keeps notifying it.
            mInnerAdapter.registerAdapterDataObserver(mObserver);
        }

        @SuppressWarnings("unchecked")
        void release() {
            mInnerAdapter.unregisterAdapterDataObserver(mObserver);
        }

        boolean isContentPosition(int position) {
            // Content occupies [headers, headers + inner count); anything outside it is a header
            // or footer.
            return position >= mHeaderViews.size() && position < mHeaderViews.size() + mInnerAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaderViews.size() + mInnerAdapter.getItemCount() + mFooterViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headerCount = mHeaderViews.size();
            if (position < headerCount) {
                // A type of its own for each header lets onCreateViewHolder turn the type back
                // into a list index. Example: 2 headers and 5 items put footer 1 at position 8
                // with type TYPE_FOOTER_BASE + 1.
                return TYPE_HEADER_BASE + position;
            }
            int contentCount = mInnerAdapter.getItemCount();
            if (position < headerCount + contentCount) {
                return mInnerAdapter.getItemViewType(position - headerCount);
            }
            return TYPE_FOOTER_BASE + position - headerCount - contentCount;
        }

        @Override
        public long getItemId(int position) {
            if (isContentPosition(position)) {
                return mInnerAdapter.getItemId(position - mHeaderViews.size());
            }
            // Header and footer rows have no stable id.
            return RecyclerView.NO_ID;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The type's distance from its base is the index into the header or footer list; any
            // other type is the inner adapter's.
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaderViews.size()) {
                return new FixedViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_BASE));
            }
            if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooterViews.size()) {
                return new FixedViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_BASE));
            }
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (isContentPosition(position)) {
                mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
            } else {
                // A header or footer has nothing to bind; it only needs the full width of a
                // staggered grid.
                setFullSpan(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
            if (isContentPosition(position)) {
                mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size(), payloads);
            } else {
                setFullSpan(holder);
            }
        }

        private void setFullSpan(RecyclerView.ViewHolder holder) {
            // Grids get full rows through the span lookup, so only the staggered manager needs
            // this.
            if (!(getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                return;
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams fullSpanParams;
            // Existing params are reused or copied so their sizes are kept; without params the row
            // is full width and wraps its height.
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                fullSpanParams = (StaggeredGridLayoutManager.LayoutParams) params;
            } else if (params != null) {
                fullSpanParams = new StaggeredGridLayoutManager.LayoutParams(params);
            } else {
                fullSpanParams = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            fullSpanParams.setFullSpan(true);
            holder.itemView.setLayoutParams(fullSpanParams);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Fixed holders never came from the inner adapter, so only its own holders are passed
            // back to it.
            if (!(holder instanceof FixedViewHolder)) {
                mInnerAdapter.onViewRecycled(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mInnerAdapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            if (!(holder instanceof FixedViewHolder)) {
                mInnerAdapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Forwarded so that the inner adapter sees the same RecyclerView it would see without
            // the wrapper.
            mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /**
     * Holds a header or footer view. A view still inside an old parent is taken out first, since
     * RecyclerView adds it again.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            // detach runs as the argument to super, before the holder takes the view.
            super(detach(itemView));
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Each header or footer is one view instance, so its holder is kept out of the
            // recycled pool.
            setIsRecyclable(false);
        }

        private static View detach(View view) {
            // A parent that is a RecyclerView is left alone; any other parent gives the view up
            // first.
            if (view.getParent() instanceof ViewGroup && !(view.getParent() instanceof RecyclerView)) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
