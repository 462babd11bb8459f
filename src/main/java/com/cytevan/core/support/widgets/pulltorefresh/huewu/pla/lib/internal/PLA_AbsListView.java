/*
 * Lays an adapter's items out in rows of several columns inside a ListView. With more than one
 * column, setAdapter wraps the caller's adapter in a ColumnAdapter, which builds each row as a
 * horizontal LinearLayout of equal-width cells and fills each cell with the inner adapter's own
 * view for one item. The caller's adapter stays in mAdapter, so getItemAtPosition and cell clicks
 * report item positions plus the header count rather than row positions. Changing the column count
 * or the column padding rebuilds the wrapper through setAdapter. With one column the adapter is
 * passed through unwrapped and the column padding becomes the list's own padding.
 */
package com.cytevan.core.support.widgets.pulltorefresh.huewu.pla.lib.internal;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * List of one or more columns. With more than one column the adapter's items are laid out in
 * rows, left to right, and each cell reports its own clicks with the item's position.
 */
public class PLA_AbsListView extends PLA_AdapterView<ListAdapter> {

    public interface OnScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChanged(PLA_AbsListView view, int scrollState);

        void onScroll(PLA_AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    /**
     * Never below 1, since setColumnNumber clamps it; 1 means the adapter is used unwrapped.
     */
    private int mColumnNumber = 1;
    /**
     * With several columns this is applied to each cell; with one column it is part of the list's
     * padding, and it is kept so it can be taken back off when the mode changes.
     */
    private int mColumnPaddingLeft;
    private int mColumnPaddingRight;
    private ListAdapter mAdapter;
    private ColumnAdapter mColumnAdapter;

    public PLA_AbsListView(Context context) {
        super(context);
    }

    public PLA_AbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColumnNumber(int columnNumber) {
        int oldColumnNumber = mColumnNumber;
        // A zero or negative count becomes 1.
        mColumnNumber = Math.max(1, columnNumber);
        // Going from one column to several removes the column padding from the list's padding,
        // because each cell now pads itself; the next branch adds it back. A change between two
        // counts above 1 leaves the padding alone. E.g. list padding 16 and column padding 16,
        // then 3 columns: list padding 0 and each cell padded 16.
        if (oldColumnNumber == 1 && mColumnNumber > 1) {
            setPadding(getPaddingLeft() - mColumnPaddingLeft, getPaddingTop(), getPaddingRight() - mColumnPaddingRight, getPaddingBottom());
        } else if (oldColumnNumber > 1 && mColumnNumber == 1) {
            setPadding(getPaddingLeft() + mColumnPaddingLeft, getPaddingTop(), getPaddingRight() + mColumnPaddingRight, getPaddingBottom());
        }
        // Re-wraps the same adapter so rows are rebuilt for the new count.
        setAdapter(mAdapter);
    }

    /**
     * Padding inside each column; a single column pads the list itself.
     */
    public void setColumnPadding(int columnPaddingLeft, int columnPaddingRight) {
        mColumnPaddingLeft = columnPaddingLeft;
        mColumnPaddingRight = columnPaddingRight;
        // With one column the values replace the list's left and right padding outright; otherwise
        // the wrapper is rebuilt so getView pads the cells with the new values.
        if (mColumnNumber == 1) {
            setPadding(columnPaddingLeft, getPaddingTop(), columnPaddingRight, getPaddingBottom());
        } else {
            setAdapter(mAdapter);
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        // The old wrapper stops listening to its inner adapter, so it no longer forwards change
        // events.
        if (mColumnAdapter != null) {
            mColumnAdapter.release();
        }
        // No wrapper is made for a null adapter or for a single column.
        mColumnAdapter = adapter == null || mColumnNumber == 1 ? null : new ColumnAdapter(adapter);
        super.setAdapter(mColumnAdapter == null ? adapter : mColumnAdapter);
    }

    @Override
    public Object getItemAtPosition(int position) {
        if (mColumnNumber == 1 || mAdapter == null) {
            return super.getItemAtPosition(position);
        }
        // Removes the headers to get an item index, e.g. with 1 header, position 4 is item 3;
        // header, footer and out-of-range positions give null.
        int index = position - getHeaderViewsCount();
        return index >= 0 && index < mAdapter.getCount() ? mAdapter.getItem(index) : null;
    }

    /**
     * Row n holds items n * columns to n * columns + columns - 1.
     */
    private class ColumnAdapter extends BaseAdapter {
        private final ListAdapter mInnerAdapter;
        /**
         * Re-sends the inner adapter's change and invalidation events as the wrapper's own, so the
         * list rebuilds its rows; registered in the constructor and removed by release.
         */
        private final DataSetObserver mObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        ColumnAdapter(ListAdapter innerAdapter) {
            mInnerAdapter = innerAdapter;
            mInnerAdapter.registerDataSetObserver(mObserver);
        }

        private void release() {
            mInnerAdapter.unregisterDataSetObserver(mObserver);
        }

        @Override
        public int getCount() {
            // Rounds up so that a partial last row counts: 7 items in 3 columns give (7 + 2) / 3 =
            // 3 rows.
            return (mInnerAdapter.getCount() + mColumnNumber - 1) / mColumnNumber;
        }

        @Override
        public Object getItem(int position) {
            // A row has no single item; getItemAtPosition reads items from mAdapter instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are not clickable as a whole; cells handle clicks.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int row, View convertView, ViewGroup parent) {
            LinearLayout rowLayout;
            // A recycled row is reused only if it has the current number of cells; rows built for
            // another count are replaced.
            if (convertView instanceof LinearLayout && ((LinearLayout) convertView).getChildCount() == mColumnNumber) {
                rowLayout = (LinearLayout) convertView;
            } else {
                rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < mColumnNumber; i++) {
                    FrameLayout cell = new FrameLayout(getContext());
                    // Width 0 with weight 1 gives every cell an equal share of the row's width.
                    rowLayout.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                }
            }
            for (int i = 0; i < mColumnNumber; i++) {
                FrameLayout cell = (FrameLayout) rowLayout.getChildAt(i);
                cell.setPadding(mColumnPaddingLeft, 0, mColumnPaddingRight, 0);
                // E.g. row 2 with 3 columns holds items 6, 7 and 8.
                final int index = row * mColumnNumber + i;
                // Cells after the last item in a partial row are emptied and made unclickable.
                if (index >= mInnerAdapter.getCount()) {
                    cell.removeAllViews();
                    cell.setOnClickListener(null);
                    cell.setClickable(false);
                    continue;
                }
                // A cell's old view is reused only for an item of the same view type.
                int viewType = mInnerAdapter.getItemViewType(index);
                View oldView = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
                // The cell's tag holds the view type of the view it shows, set after binding.
                View reuse = oldView != null && Integer.valueOf(viewType).equals(cell.getTag()) ? oldView : null;
                final View itemView = mInnerAdapter.getView(index, reuse, cell);
                // A new view replaces the old one and is first detached from any other parent,
                // since addView throws for a view that already has one.
                if (itemView != oldView) {
                    cell.removeAllViews();
                    if (itemView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) itemView.getParent()).removeView(itemView);
                    }
                    cell.addView(itemView);
                }
                cell.setTag(viewType);
                // A new listener on each bind captures this cell's index and view, and reports the
                // position counted with headers, like a ListView item click.
                cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(PLA_AbsListView.this, itemView,
                                        getHeaderViewsCount() + index, mInnerAdapter.getItemId(index));
                            }
                        }
                    });
            }
            return rowLayout;
        }
    }
}
