/*
 * Decides, at the start of each vertical drag, whether the list or its parent gets the touch
 * stream. The parent is held off on touch-down, and on the first move the list keeps the gesture
 * only if it can still scroll that way. Otherwise the parent may intercept, which lets a vertical
 * pager page past the list's ends.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cytevan.core.support.utils.XLogUtil;

public class RecyclerViewForVerticalViewPager extends RecyclerView {

    /**
     * Y of the last ACTION_DOWN, and whether the current gesture's direction is still undecided.
     */
    private float downY;
    private boolean isNewMove = true;

    public RecyclerViewForVerticalViewPager(Context context) {
        super(context);
    }

    public RecyclerViewForVerticalViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            // The parent is blocked at the start of every gesture, so it cannot take the touch
            // before the direction is known.
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                isNewMove = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isNewMove) {
                    // A finger moving down (for example, down at y 300 and first move at y 340)
                    // checks whether the list can scroll toward its top. A zero or negative
                    // difference checks toward the bottom.
                    if (e.getY() - downY > 0) {
                        resetParentInterceptAllowByDirection(-1);
                    } else {
                        resetParentInterceptAllowByDirection(1);
                    }
                    isNewMove = false;
                } else {
                    // After the first move, events pass through unchanged and the earlier decision
                    // stands.
                    return super.dispatchTouchEvent(e);
                }
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * 透传滑动事件至ViewPager
     */
    private void resetParentInterceptAllowByDirection(int direction) {
        // If the list can still scroll in that direction it keeps the gesture. At its end, the
        // parent is allowed to intercept.
        if (canScrollVertically(direction)) {//可以上下滚动
            XLogUtil.log().e("RecyclerViewForVerticalViewPager onInterceptTouchEvent:true");
            getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            XLogUtil.log().e("RecyclerViewForVerticalViewPager onInterceptTouchEvent:false");
            getParent().requestDisallowInterceptTouchEvent(false);
        }
    }


}
