/*
 * Draws a copy of the current section row over the top of the list after the children, with an
 * optional shadow under it and an optional index bar on the right edge. preparePinnedView runs on
 * every dispatchDraw: it searches upward from the first visible row for the nearest pinned row,
 * binds and measures a view for it, and computes how far the next section row pushes it up.
 * setAdapter picks up the adapter's PinnedSectionListAdapter and SectionIndexer roles when it has
 * them. The index bar needs the indexer and setIndexScrollerShow(true). Touches that start on the
 * bar are taken over from ListView and turned into setSelection calls until the finger lifts.
 */
package com.cytevan.core.support.widgets.pulltorefresh.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.cytevan.core.support.utils.XDensityUtil;

/**
 * ListView that keeps the row of the current section drawn at its top until the next section row
 * pushes it out. Sections are the rows whose view type the adapter reports as pinned.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * Set only when the adapter implements the interface; null turns pinning off.
     */
    private PinnedSectionListAdapter mPinnedAdapter;
    /**
     * Null hides the index bar and turns off its touch handling.
     */
    private SectionIndexer mSectionIndexer;

    /**
     * Passed back as convertView on every draw; cleared in setAdapter so a view made by another
     * adapter is not handed to the new one.
     */
    private View mPinnedView;
    /**
     * Zero or negative: how far the pinned view is shifted up by the next section row.
     */
    private int mPinnedTranslateY;

    private boolean mShadowVisible = true;
    /**
     * Fades from translucent black at the top to transparent at the bottom.
     */
    private final GradientDrawable mShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x50000000, 0x00000000});
    private final int mShadowHeight;

    private boolean mIndexScrollerShow = false;
    /**
     * True from a down on the index bar until up or cancel; moves go to the bar only while it is
     * set.
     */
    private boolean mIndexing = false;
    private final Paint mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Width in px of the strip at the right edge that draws the index and catches its touches.
     */
    private final int mIndexBarWidth;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted to px once here.
        mShadowHeight = XDensityUtil.dp2px(context, 8);
        mIndexBarWidth = XDensityUtil.dp2px(context, 20);
        mIndexPaint.setColor(Color.GRAY);
        mIndexPaint.setTextAlign(Paint.Align.CENTER);
        mIndexPaint.setTextSize(XDensityUtil.dp2px(context, 11));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mPinnedAdapter = adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
        mSectionIndexer = adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
        mPinnedView = null;
        super.setAdapter(adapter);
    }

    public void setShadowVisible(boolean visible) {
        mShadowVisible = visible;
        invalidate();
    }

    public void setIndexScrollerShow(boolean show) {
        mIndexScrollerShow = show;
        invalidate();
    }

    /**
     * position counts the header views; headers and footers are never sections.
     */
    private boolean isPinnedPosition(int position) {
        int index = position - getHeaderViewsCount();
        // Also false when there is no pinned adapter.
        if (mPinnedAdapter == null || index < 0 || index >= mPinnedAdapter.getCount()) {
            return false;
        }
        return mPinnedAdapter.isItemViewTypePinned(mPinnedAdapter.getItemViewType(index));
    }

    /**
     * Finds the section row at or above the first visible row and measures its view. Returns false
     * when there is none or when that row itself is fully visible at the top.
     */
    private boolean preparePinnedView() {
        if (mPinnedAdapter == null || getChildCount() == 0) {
            return false;
        }
        int first = getFirstVisiblePosition();
        int sectionPosition = -1;
        // Walks upward because the current section's row may have scrolled off. E.g. first visible
        // row 10 and a section at 7: rows 10, 9 and 8 are checked, then 7 is found.
        for (int position = first; position >= 0; position--) {
            if (isPinnedPosition(position)) {
                sectionPosition = position;
                break;
            }
        }
        // Nothing is pinned when the first visible row is the section itself and its top is at or
        // below the top padding, because the real row is fully showing.
        if (sectionPosition < 0 || (sectionPosition == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return false;
        }
        // Bound again on every draw, so changes to the adapter's data show at once.
        mPinnedView = mPinnedAdapter.getView(sectionPosition - getHeaderViewsCount(), mPinnedView, this);
        // Measured to the list's inner width and at most the list's height, then laid out at 0,0
        // because it is drawn by hand rather than added as a child.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mPinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        mPinnedView.layout(0, 0, width, mPinnedView.getMeasuredHeight());

        // The next section row pushes the pinned one up as it reaches it.
        mPinnedTranslateY = 0;
        // Only the first pinned row below the top one matters. E.g. pinned height 40 and next
        // section top 25 below the padding give a shift of -15, so the pinned view's bottom meets
        // that row's top; at 40 or more the shift stays 0.
        for (int i = 1; i < getChildCount(); i++) {
            if (isPinnedPosition(first + i)) {
                int nextTop = getChildAt(i).getTop() - getPaddingTop();
                if (nextTop < mPinnedView.getMeasuredHeight()) {
                    mPinnedTranslateY = nextTop - mPinnedView.getMeasuredHeight();
                }
                break;
            }
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn first so the pinned view and the index bar cover the rows.
        super.dispatchDraw(canvas);
        if (preparePinnedView()) {
            int save = canvas.save();
            // Moves the origin inside the padding and up by the push-out shift, so the shadow
            // moves with the view.
            canvas.translate(getPaddingLeft(), getPaddingTop() + mPinnedTranslateY);
            mPinnedView.draw(canvas);
            if (mShadowVisible) {
                int height = mPinnedView.getMeasuredHeight();
                // The shadow starts at the pinned view's bottom edge and is mShadowHeight tall.
                mShadowDrawable.setBounds(0, height, mPinnedView.getMeasuredWidth(), height + mShadowHeight);
                mShadowDrawable.draw(canvas);
            }
            // Restored so the index bar is drawn in the list's own coordinates.
            canvas.restoreToCount(save);
        }
        drawIndexBar(canvas);
    }

    private boolean hasIndexBar() {
        return mIndexScrollerShow && mSectionIndexer != null && mSectionIndexer.getSections() != null
                && mSectionIndexer.getSections().length > 0;
    }

    private void drawIndexBar(Canvas canvas) {
        if (!hasIndexBar()) {
            return;
        }
        Object[] sections = mSectionIndexer.getSections();
        // The inner height is split evenly between the sections; each baseline sits half a text
        // size below its slot's centre, so labels look roughly centred.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sections.length;
        float x = getWidth() - getPaddingRight() - mIndexBarWidth / 2f;
        for (int i = 0; i < sections.length; i++) {
            float y = getPaddingTop() + itemHeight * i + (itemHeight + mIndexPaint.getTextSize()) / 2f;
            canvas.drawText(String.valueOf(sections[i]), x, y, mIndexPaint);
        }
    }

    private boolean isInIndexBar(MotionEvent event) {
        // Only x is tested, so the whole height of the right strip counts as the bar.
        return hasIndexBar() && event.getX() >= getWidth() - getPaddingRight() - mIndexBarWidth;
    }

    /**
     * Jumps to the section under the finger, e.g. the 3rd of 27 letters on a 540 px tall bar for a
     * touch at y = 50.
     */
    private void scrollToIndex(float y) {
        Object[] sections = mSectionIndexer.getSections();
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sections.length;
        // Truncation picks the slot containing y, and touches above or below the bar are clamped
        // to the first or last section.
        int section = (int) ((y - getPaddingTop()) / itemHeight);
        section = Math.max(0, Math.min(sections.length - 1, section));
        // getPositionForSection gives an adapter position, so the header count is added to get a
        // list position.
        setSelection(mSectionIndexer.getPositionForSection(section) + getHeaderViewsCount());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking a down on the bar keeps child rows from claiming the touch, so onTouchEvent gets
        // the whole gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isInIndexBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isInIndexBar(event)) {
                    mIndexing = true;
                    scrollToIndex(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIndexing) {
                    scrollToIndex(event.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIndexing) {
                    // The end of an index gesture is consumed here, like the rest of it.
                    mIndexing = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
