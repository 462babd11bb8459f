/*
 * Draws a detached copy of a sticky row on top of the list and sends taps on it to its clickable
 * children. On each draw, StickyDecoration finds the nearest sticky position at or above the first
 * visible row, binds its own ViewHolder to it, measures it to the list width and paints it at the
 * top. When the next sticky row reaches the copy, the copy is pushed up. The layout manager
 * registers the decoration and clears its binding whenever the adapter or its items change, so the
 * copy is bound again on the next draw.
 */
package com.cytevan.core.support.widgets.layoutmanager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Vertical LinearLayoutManager that keeps a copy of the last sticky row above the first visible
 * row pinned at the top of the list, pushed up by the next sticky row. The adapter says which rows
 * stick through StickyHeader. Taps on the pinned copy click the view under the finger.
 */
public class StickyLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeader> extends LinearLayoutManager {

    private final StickyDecoration mDecoration = new StickyDecoration();

    public StickyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Removing before adding keeps a repeated attach from registering the decoration or the
        // touch listener twice.
        view.removeItemDecoration(mDecoration);
        view.addItemDecoration(mDecoration);
        view.removeOnItemTouchListener(mDecoration);
        view.addOnItemTouchListener(mDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(mDecoration);
        view.removeOnItemTouchListener(mDecoration);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // Any visible copy is hidden through the old listener first, and the holder is dropped
        // because its view type belongs to the old adapter.
        mDecoration.hide();
        mDecoration.mStickyHolder = null;
        mDecoration.reset();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        // Forgetting the bound position makes the next onDrawOver bind the copy again with the new
        // data.
        mDecoration.reset();
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        mDecoration.reset();
    }

    private class StickyDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
        /**
         * Created from the adapter but never added to the RecyclerView, so it is laid out and
         * drawn by hand and gets no real touch events.
         */
        private RecyclerView.ViewHolder mStickyHolder;
        private int mStickyPosition = RecyclerView.NO_POSITION;
        /**
         * Where the copy was last drawn, in the RecyclerView's coordinates; touch handling tests
         * against it.
         */
        private final Rect mStickyBounds = new Rect();
        /**
         * Pairs setupSticky with restoreStickySetup, so each listener call is made once per
         * showing.
         */
        private boolean mShowing = false;
        private boolean mTouching = false;
        private StickyHeader.OnLayoutListener mLayoutListener;

        /**
         * Binds again on the next draw, after the adapter or its data changed.
         */
        void reset() {
            mStickyPosition = RecyclerView.NO_POSITION;
        }

        private int findStickyPosition(StickyHeader stickyHeader, int firstPosition) {
            // Scans backward from the first visible position. Example: rows 3 and 10 stick and row
            // 7 is first visible, which gives 3. Returns NO_POSITION when no row at or above
            // sticks.
            for (int position = firstPosition; position >= 0; position--) {
                if (stickyHeader.isStickyHeader(position)) {
                    return position;
                }
            }
            return RecyclerView.NO_POSITION;
        }

        private void hide() {
            if (mShowing && mStickyHolder != null && mLayoutListener != null) {
                // Uses the listener stored while the copy was shown, so restoring still works
                // after the adapter stops providing one.
                mLayoutListener.restoreStickySetup(mStickyHolder.itemView, getOrientation());
            }
            mShowing = false;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            // onDrawOver runs after the children are drawn, which is why the copy covers the rows
            // under it.
            if (!(adapter instanceof StickyHeader) || parent.getChildCount() == 0) {
                hide();
                return;
            }
            StickyHeader stickyHeader = (StickyHeader) adapter;
            View firstChild = parent.getChildAt(0);
            int firstPosition = parent.getChildAdapterPosition(firstChild);
            int stickyPosition = firstPosition == RecyclerView.NO_POSITION ? RecyclerView.NO_POSITION
                    : findStickyPosition(stickyHeader, firstPosition);
            // The sticky row itself still fully in place needs no copy.
            if (stickyPosition == RecyclerView.NO_POSITION
                    || (stickyPosition == firstPosition && firstChild.getTop() >= parent.getPaddingTop())) {
                hide();
                return;
            }

            int viewType = adapter.getItemViewType(stickyPosition);
            if (mStickyHolder == null || mStickyHolder.getItemViewType() != viewType) {
                hide();
                // A new holder starts with no bound position, which forces the bind below.
                mStickyHolder = adapter.createViewHolder(parent, viewType);
                mStickyPosition = RecyclerView.NO_POSITION;
            }
            View stickyView = mStickyHolder.itemView;
            StickyHeader.OnLayoutListener layoutListener = adapter instanceof StickyHeader.OnLayoutListener
                    ? (StickyHeader.OnLayoutListener) adapter : null;
            if (mStickyPosition != stickyPosition) {
                adapter.bindViewHolder(mStickyHolder, stickyPosition);
                mStickyPosition = stickyPosition;
                if (layoutListener != null) {
                    layoutListener.onStickyPositionChanged(stickyView, getOrientation());
                }
            }
            // Stored for hide, which may run when the adapter no longer provides a listener.
            mLayoutListener = layoutListener;
            if (!mShowing) {
                mShowing = true;
                if (layoutListener != null) {
                    layoutListener.setupSticky(stickyView, getOrientation());
                }
            }

            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = stickyView.getLayoutParams();
            // A positive fixed height in the layout params is used exactly; otherwise the copy
            // takes its natural height.
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            stickyView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // The copy is laid out at the origin, and the canvas is translated when it is drawn.
            stickyView.layout(0, 0, width, stickyView.getMeasuredHeight());

            // The next sticky row pushes the copy up once it reaches the copy's bottom.
            int offset = 0;
            // Only the first sticky row after the pinned one matters. Example: copy 40 px high and
            // next sticky row top 25 px below the padding gives offset -15, so the copy spans -15
            // to 25.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position > stickyPosition && stickyHeader.isStickyHeader(position)) {
                    int nextTop = child.getTop() - parent.getPaddingTop();
                    if (nextTop < stickyView.getMeasuredHeight()) {
                        offset = nextTop - stickyView.getMeasuredHeight();
                    }
                    break;
                }
            }
            int left = parent.getPaddingLeft();
            int top = parent.getPaddingTop() + offset;
            mStickyBounds.set(left, top, left + width, top + stickyView.getMeasuredHeight());
            int save = canvas.save();
            canvas.translate(left, top);
            stickyView.draw(canvas);
            canvas.restoreToCount(save);
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The decision is made on ACTION_DOWN and kept for the whole gesture, so a press
                // on the copy never scrolls the list or reaches the rows beneath.
                mTouching = mShowing && mStickyBounds.contains((int) event.getX(), (int) event.getY());
            }
            return mTouching;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP && mShowing && mStickyBounds.contains((int) event.getX(), (int) event.getY())) {
                // The touch point is moved into the copy's own coordinates before searching it.
                View target = findClickableView(mStickyHolder.itemView,
                        (int) event.getX() - mStickyBounds.left, (int) event.getY() - mStickyBounds.top);
                if (target != null) {
                    target.performClick();
                }
            }
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mTouching = false;
            }
        }

        /**
         * Nothing to store; claiming is decided only on ACTION_DOWN.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Deepest visible clickable view under (x, y), given in view's own coordinates.
         */
        private View findClickableView(View view, int x, int y) {
            if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
                return null;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // Children are scanned from last to first so the one drawn on top wins; each step
                // offsets by the child's left and top. When no child matches, the view itself is
                // returned if it is clickable.
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    View child = group.getChildAt(i);
                    View found = findClickableView(child, x - child.getLeft(), y - child.getTop());
                    if (found != null) {
                        return found;
                    }
                }
            }
            return view.isClickable() ? view : null;
        }
    }
}
