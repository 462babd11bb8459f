/*
 * Wraps a grouped adapter in a slot adapter so that each group starts on a fresh row: a header
 * slot, fillers to the end of that row, then the group's items, with fillers closing the group's
 * last row. The grid lays out blank placeholders for the header rows, and dispatchDraw paints the
 * real header views over them, then paints the top group's header pinned at the top, pushed up by
 * the next header. Header views are cached by group-start item position; setAdapter and rebuild
 * clear that cache. A column change seen in onMeasure, or a data change reported by the wrapped
 * adapter's observer, rebuilds the slot map, and item clicks are mapped from slots back to item
 * positions.
 */
package com.cytevan.core.support.widgets.stickygridheaders.lib;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that starts a new row with a full-width header for each group of a
 * StickyGridHeadersSimpleAdapter; the header of the group at the top stays pinned there until the
 * next header pushes it out. Item click positions are the adapter's own.
 */
public class StickyGridHeadersGridView extends GridView {

    /**
     * Non-null only while the set adapter is a StickyGridHeadersSimpleAdapter; when null, every
     * override falls back to plain GridView behaviour.
     */
    private HeadersAdapter mHeadersAdapter;
    private StickyGridHeadersSimpleAdapter mHeadersSource;
    /**
     * Keyed by the item position stored in a header slot; each value is handed back to
     * getHeaderView as its convertView.
     */
    private final SparseArray<View> mHeaderViews = new SparseArray<>();

    public StickyGridHeadersGridView(Context context) {
        super(context);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches the old observer so that changes to a replaced adapter no longer rebuild the
        // slot map.
        if (mHeadersAdapter != null) {
            mHeadersAdapter.mInnerAdapter.unregisterDataSetObserver(mHeadersAdapter.mObserver);
        }
        mHeaderViews.clear();
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            // Must be assigned before the HeadersAdapter is built, because its constructor calls
            // build(), which reads header ids through mHeadersSource.
            mHeadersSource = (StickyGridHeadersSimpleAdapter) adapter;
            mHeadersAdapter = new HeadersAdapter(adapter);
            super.setAdapter(mHeadersAdapter);
        } else {
            mHeadersSource = null;
            mHeadersAdapter = null;
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With 3 columns, items 0-1 in one group and item 2 in the next, the slots are
                // [H0, F, F, 0, 1, F, H2, F, F, 2]; a tap on slot 4 reaches the listener as item
                // 1. The id is still the grid's id for the slot, which getItemId maps to the inner
                // id.
                int itemPosition = mHeadersAdapter == null ? position : mHeadersAdapter.getItemPosition(position);
                // Taps on header and filler slots map to -1 and are dropped.
                if (itemPosition >= 0) {
                    listener.onItemClick(parent, view, itemPosition, id);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fillers depend on the column count, which is only known after measuring. When it
        // changes, the slot map is rebuilt and measuring runs again so the grid uses the new slot
        // count.
        if (mHeadersAdapter != null && getNumColumns() > 0 && mHeadersAdapter.mColumns != getNumColumns()) {
            mHeadersAdapter.mColumns = getNumColumns();
            mHeadersAdapter.rebuild();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Can be 0 or negative before the first layout; callers clamp it or check it.
     */
    private int getHeaderWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Header view of the group starting at item position, measured to the grid's width.
     */
    private View getHeaderView(int itemPosition) {
        // The cached view of this group is passed in for reuse, and the returned view replaces it
        // in the cache.
        View headerView = mHeadersSource.getHeaderView(itemPosition, mHeaderViews.get(itemPosition), this);
        mHeaderViews.put(itemPosition, headerView);
        int width = Math.max(0, getHeaderWidth());
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative, so they fall through to UNSPECIFIED and the
        // header picks its own height; only a fixed positive height is imposed exactly.
        int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        // Laid out at the origin; drawHeader moves it into place with a canvas translation.
        headerView.layout(0, 0, width, headerView.getMeasuredHeight());
        return headerView;
    }

    private void drawHeader(Canvas canvas, View headerView, int top) {
        int save = canvas.save();
        // The clip keeps a pinned header that is pushed partly upward from drawing into the top
        // padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), top);
        headerView.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Headers are drawn over the placeholder row reserved for them, then the header of the top
     * group is drawn pinned.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the headers cover their blank placeholders.
        super.dispatchDraw(canvas);
        if (mHeadersAdapter == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        int nextHeaderTop = Integer.MAX_VALUE;
        boolean topHeaderInPlace = false;
        // Header slots always sit first in a row, because fillers pad each row before a header, so
        // only the first child of each row is checked.
        for (int i = 0; i < getChildCount(); i += Math.max(1, mHeadersAdapter.mColumns)) {
            int slot = first + i;
            if (mHeadersAdapter.isHeader(slot)) {
                View child = getChildAt(i);
                drawHeader(canvas, getHeaderView(mHeadersAdapter.mSlots.get(slot)), child.getTop());
                // A header in the first visible row that is not scrolled above the top padding is
                // already fully shown, so no pinned copy is needed.
                if (i == 0 && child.getTop() >= getPaddingTop()) {
                    topHeaderInPlace = true;
                } else if (child.getTop() > getPaddingTop() && nextHeaderTop == Integer.MAX_VALUE) {
                    nextHeaderTop = child.getTop();
                }
            }
        }
        if (topHeaderInPlace) {
            return;
        }
        // Scans back from the first visible slot to the nearest header, which belongs to the group
        // at the top.
        int headerSlot = mHeadersAdapter.findHeaderSlot(first);
        if (headerSlot < 0) {
            return;
        }
        View pinned = getHeaderView(mHeadersAdapter.mSlots.get(headerSlot));
        int top = getPaddingTop();
        // With top padding 0, a pinned height of 40 and the next header at 25, the pinned header
        // is drawn at -15 and slides up as the next one arrives.
        if (nextHeaderTop < top + pinned.getMeasuredHeight()) {
            top = nextHeaderTop - pinned.getMeasuredHeight();
        }
        drawHeader(canvas, pinned, top);
    }

    /**
     * Lays the items out in slots: a header slot and fillers for each group's first row, the
     * group's items, then fillers up to the end of the row. A slot holds the item position, or
     * HEADER / FILLER.
     */
    private class HeadersAdapter extends BaseAdapter {
        /**
         * Item positions are never negative, so -1 cannot be mistaken for an item. A header slot
         * also stores an item position and is identified only through mHeaderSlots.
         */
        private static final int FILLER = -1;
        private final ListAdapter mInnerAdapter;
        private final List<Integer> mSlots = new ArrayList<>();
        /**
         * Runs in parallel with mSlots, index for index; addSlot keeps both lists the same length.
         */
        private final List<Boolean> mHeaderSlots = new ArrayList<>();
        /**
         * Starts at 1 so that the modulo in build never divides by zero.
         */
        private int mColumns = 1;
        private final DataSetObserver mObserver;

        HeadersAdapter(ListAdapter innerAdapter) {
            mInnerAdapter = innerAdapter;
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    rebuild();
                }

                @Override
                public void onInvalidated() {
                    rebuild();
                }
            };
            // Stays registered until setAdapter replaces this adapter.
            mInnerAdapter.registerDataSetObserver(mObserver);
            int columns = getNumColumns();
            mColumns = columns > 0 ? columns : 1;
            build();
        }

        void rebuild() {
            // After a change, positions may start different groups, so the cached header views no
            // longer match their keys.
            mHeaderViews.clear();
            build();
            notifyDataSetChanged();
        }

        private void build() {
            mSlots.clear();
            mHeaderSlots.clear();
            for (int position = 0; position < mInnerAdapter.getCount(); position++) {
                // A group starts at position 0 and wherever the header id differs from the
                // previous item's. Equal ids that are not adjacent therefore form separate groups,
                // each with its own header.
                if (position == 0 || mHeadersSource.getHeaderId(position) != mHeadersSource.getHeaderId(position - 1)) {
                    // Pads the previous group's last row. At the start, size 0 is already
                    // row-aligned, so no fillers are added.
                    while (mSlots.size() % mColumns != 0) {
                        addSlot(FILLER, false);
                    }
                    addSlot(position, true);
                    // Completes the header row so that the group's first item starts the next row;
                    // with one column, no fillers are added.
                    while (mSlots.size() % mColumns != 0) {
                        addSlot(FILLER, false);
                    }
                }
                addSlot(position, false);
            }
        }

        private void addSlot(int position, boolean header) {
            mSlots.add(position);
            mHeaderSlots.add(header);
        }

        /**
         * Out-of-range slots return false, so dispatchDraw can probe any child index.
         */
        boolean isHeader(int slot) {
            return slot >= 0 && slot < mHeaderSlots.size() && mHeaderSlots.get(slot);
        }

        /**
         * The item position in a slot, or -1 for headers and fillers.
         */
        int getItemPosition(int slot) {
            if (slot < 0 || slot >= mSlots.size() || isHeader(slot)) {
                return -1;
            }
            return mSlots.get(slot);
        }

        int findHeaderSlot(int slot) {
            // Starts at the last slot if the given slot is past the end; an empty map gives a
            // start of -1 and returns -1.
            for (int i = Math.min(slot, mSlots.size() - 1); i >= 0; i--) {
                if (isHeader(i)) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Row height of the header that starts at slot's row, 0 in item rows.
         */
        private int getRowHeaderHeight(int slot) {
            // With 3 columns, slot 5 gives rowStart 3. Fillers in a header row get the header's
            // height so that the row matches it, while fillers in item rows get 0.
            int rowStart = slot - slot % mColumns;
            // Before the grid has a width, the header would be measured at width 0, so the height
            // is 0 until a later layout.
            if (isHeader(rowStart) && getHeaderWidth() > 0) {
                return getHeaderView(mSlots.get(rowStart)).getMeasuredHeight();
            }
            return 0;
        }

        @Override
        public int getCount() {
            return mSlots.size();
        }

        @Override
        public Object getItem(int slot) {
            int position = getItemPosition(slot);
            return position >= 0 ? mInnerAdapter.getItem(position) : null;
        }

        @Override
        public long getItemId(int slot) {
            int position = getItemPosition(slot);
            return position >= 0 ? mInnerAdapter.getItemId(position) : -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header and filler slots are disabled through isEnabled.
            return false;
        }

        @Override
        public boolean isEnabled(int slot) {
            int position = getItemPosition(slot);
            return position >= 0 && mInnerAdapter.isEnabled(position);
        }

        @Override
        public int getViewTypeCount() {
            // One extra type for placeholders, so placeholders and inner views never recycle into
            // each other.
            return mInnerAdapter.getViewTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int slot) {
            int position = getItemPosition(slot);
            // The placeholder type equals the inner count, just past the inner range 0 to count-1.
            return position >= 0 ? mInnerAdapter.getItemViewType(position) : mInnerAdapter.getViewTypeCount();
        }

        @Override
        public View getView(int slot, View convertView, ViewGroup parent) {
            int position = getItemPosition(slot);
            if (position >= 0) {
                return mInnerAdapter.getView(position, convertView, parent);
            }
            // Headers are drawn by the grid over this placeholder.
            View placeholder = convertView != null ? convertView : new View(getContext());
            // Height is set on each call, because a recycled placeholder may come from a row of a
            // different kind.
            placeholder.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getRowHeaderHeight(slot)));
            return placeholder;
        }
    }
}
