/*
 * Splits a vertical gesture between a collapsible header and the current page's own scrolling.
 * onMeasure sets mMaxY to the header height, and the overridden scrollTo keeps every scroll,
 * whether from a drag, a fling or setExpanded, within 0 to mMaxY. onInterceptTouchEvent takes a
 * drag away from the children only when canDrag says the header can still move in that direction.
 * For a downward drag this also needs ScrollableHelper to report the page at its top. onTouchEvent
 * then scrolls by the finger's movement, and on release hands a fast enough velocity to an
 * OverScroller that computeScroll advances frame by frame.
 */
package com.cytevan.core.support.widgets.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Vertical layout whose first child is a header that scrolls away before the content below it
 * scrolls. The content gets the full height of this layout, so once the header is gone it fills
 * the screen. Pulling down again expands the header once the current page's list is at its top.
 */
public class ScrollableLayout extends LinearLayout {

    /**
     * The caller keeps this helper pointed at the page currently shown; canDrag and
     * isCanPullToRefresh read it.
     */
    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinimumVelocity;
    private final int mMaximumVelocity;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it exists only during a
     * gesture.
     */
    private VelocityTracker mVelocityTracker;

    private View mHeadView;
    /**
     * Largest scrollY, equal to the header height; it stays 0 until a measure pass with a bounded
     * height.
     */
    private int mMaxY = 0;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    /**
     * Set once a drag is recognised, and kept until up, cancel, a new down in the intercept path,
     * or a parent intercept.
     */
    private boolean mIsDragging = false;
    /**
     * While true the parent handles vertical drags, e.g. a pull-to-refresh in progress.
     */
    private boolean mParentScrollingIntercept = false;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    /**
     * True when the header is fully shown and the current page is at its top.
     */
    public boolean isCanPullToRefresh() {
        return getScrollY() <= 0 && mHelper.isTop();
    }

    /**
     * Shows the whole header, or scrolls it away completely.
     */
    public void setExpanded(boolean expanded) {
        // Stops any fling first; otherwise computeScroll would move the layout away from the
        // requested position on the next frame.
        mScroller.forceFinished(true);
        scrollTo(0, expanded ? 0 : mMaxY);
    }

    public void setParentScrollingIntercept(boolean parentScrollingIntercept) {
        mParentScrollingIntercept = parentScrollingIntercept;
        if (parentScrollingIntercept) {
            // Dropping the drag flag lets the parent take over in the middle of a gesture.
            mIsDragging = false;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mHeadView = getChildAt(0);
        }
    }

    /**
     * Example: a 300 px header in a 1000 px layout gives a 1300 px tall layout and a maximum
     * scroll of 300, with the content measured at 1000.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeadView == null && getChildCount() > 0) {
            mHeadView = getChildAt(0);
        }
        // With an unspecified height there is no size to add the header to, so the normal
        // LinearLayout measure is used and mMaxY keeps its previous value.
        if (mHeadView == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The header gets an unspecified height so it measures at its natural size whatever room
        // is left.
        measureChildWithMargins(mHeadView, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        // A GONE header gives mMaxY 0, which turns off scrolling altogether.
        mMaxY = mHeadView.getVisibility() == GONE ? 0 : mHeadView.getMeasuredHeight();
        // Adding mMaxY to the available height and forcing EXACTLY makes this layout exactly one
        // header taller than its space.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + mMaxY, MeasureSpec.EXACTLY));
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamping here also covers scrollBy and flings, which call scrollTo; for example, with
        // mMaxY 300, scrollBy(0, 50) at 280 stops at 300, and scrollTo(0, -20) stops at 0.
        super.scrollTo(x, Math.max(0, Math.min(y, mMaxY)));
    }

    private boolean canDrag(float dy) {
        // Finger up (dy below 0) collapses the header while it is not fully hidden; finger down
        // (dy above 0) expands it only when part of it is hidden and the page cannot scroll
        // further up.
        return (dy < 0 && getScrollY() < mMaxY) || (dy > 0 && getScrollY() > 0 && mHelper.isTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mParentScrollingIntercept) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = mLastY = event.getY();
                mIsDragging = false;
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                float dx = event.getX() - mDownX;
                // For example, with a 16 px slop, dy -40 and dx 10 on a partly shown header starts
                // the drag, and returning true moves the rest of the gesture here.
                if (!mIsDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canDrag(dy)) {
                    mIsDragging = true;
                    // Starting from the current y, not the down point, keeps the slop distance out
                    // of the first scroll step.
                    mLastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                break;
        }
        return mIsDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mParentScrollingIntercept) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = mLastY = event.getY();
                mScroller.forceFinished(true);
                // Returning true on down keeps the later events of the gesture coming here when no
                // child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDragging) {
                    float dy = event.getY() - mDownY;
                    // This path has no horizontal check, since it only sees gestures no child
                    // consumed.
                    if (Math.abs(dy) > mTouchSlop && canDrag(dy)) {
                        mIsDragging = true;
                        mLastY = event.getY();
                    }
                } else {
                    // The finger moving up by 20 px gives scrollBy(0, 20), collapsing the header
                    // by the same amount.
                    scrollBy(0, (int) (mLastY - event.getY()));
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mIsDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityY = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinimumVelocity) {
                        // The velocity is negated because a downward fling is positive in y but
                        // must reduce scrollY; the 0 to mMaxY range keeps the fling within the
                        // header.
                        mScroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, mMaxY);
                        postInvalidateOnAnimation();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mIsDragging = false;
                // Recycling after each gesture hands the tracker back to the pool; the next touch
                // obtains a new one.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
        }
        // Other actions, such as extra pointers going down, fall through to the default handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs on every frame while a fling lasts and stops posting once the scroller reports it
        // is finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
