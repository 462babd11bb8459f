/*
 * Wraps an activity's content so that a drag starting at the left edge moves it right. A
 * ViewDragHelper captures the content view, and its callback keeps mContentLeft and mScrollPercent
 * in step with the drag. onLayout places the content at mContentLeft, and drawChild shades the
 * strip uncovered to its left. On release, the helper settles the content fully out or back, with
 * computeScroll driving each frame, and reaching full width finishes the activity without a
 * transition. Touches are ignored until attachToActivity has set mContentView.
 */
package com.cytevan.core.support.widgets.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds an activity's content so that dragging it from the left edge slides it out. Released past
 * a third of the width, or flung to the right, the content leaves the screen and the activity
 * finishes; otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * At a width of 1080, a release at 400 (0.37) with no velocity slides out, while a release at
     * 300 slides back.
     */
    private static final float SCROLL_THRESHOLD = 1f / 3f;
    private static final int SCRIM_COLOR = 0x99000000;

    private Activity mActivity;
    private View mContentView;
    private ViewDragHelper mDragHelper;
    /**
     * Set by setEnableGesture; when false, both touch handlers return false and the gesture is
     * inert.
     */
    private boolean mEnable = true;
    private int mContentLeft;
    private float mScrollPercent;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only created in this constructor; the one-argument constructor delegates here.
        mDragHelper = ViewDragHelper.create(this, new ViewDragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * Moves the decor view's child into this layout and this layout into the decor view.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // The theme's window background is put on the moved content so the content stays opaque
        // when the window behind it is transparent.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        // A view can have only one parent, so it must leave the decor view before it is added
        // here.
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        if (mContentView == null) {
            finishActivity();
            return;
        }
        // Slides to its own width; once the position reaches full width while settling,
        // onViewPositionChanged finishes the activity.
        mDragHelper.smoothSlideViewTo(mContentView, mContentView.getWidth(), 0);
        invalidate();
    }

    private void finishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            // Zero animations, because the slide has already played the exit.
            mActivity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // ViewDragHelper can lose track of pointers on some multi-touch sequences.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        // Returns true so that the rest of the gesture keeps arriving here.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView != null) {
            // Uses the drag offset rather than 0, so a layout pass during a drag or settle does
            // not snap the content back.
            mContentView.layout(mContentLeft, 0, mContentLeft + mContentView.getMeasuredWidth(), mContentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean ret = super.drawChild(canvas, child, drawingTime);
        if (child == mContentView && mScrollPercent > 0 && mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // Darkens what shows left of the content, less as the content leaves.
            int alpha = (int) (((SCRIM_COLOR & 0xff000000) >>> 24) * (1 - mScrollPercent));
            canvas.save();
            // Limits the scrim to the strip between the left edge and the content.
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(alpha << 24 | (SCRIM_COLOR & 0xffffff));
            canvas.restore();
        }
        return ret;
    }

    @Override
    public void computeScroll() {
        // True while the settle animation is running; each frame posts the next one.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class ViewDragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Only touches that started at the left edge capture the content.
            return view == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Any positive range lets the helper treat horizontal movement past the touch slop as
            // a drag.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and its own width.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mContentLeft = left;
            // Guards against division by zero before the content is measured.
            mScrollPercent = changedView.getWidth() == 0 ? 0 : Math.abs((float) left / changedView.getWidth());
            invalidate();
            if (mScrollPercent >= 1 && mDragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
                finishActivity();
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Also finishes when settling ends at full width; finishActivity checks isFinishing,
            // so a second call does nothing.
            if (state == ViewDragHelper.STATE_IDLE && mScrollPercent >= 1) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any rightward fling goes out and any leftward fling comes back, whatever the
            // distance; only with zero velocity does the third-width threshold decide.
            int left = xvel > 0 || (xvel == 0 && mScrollPercent > SCROLL_THRESHOLD) ? releasedChild.getWidth() : 0;
            mDragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }
}
