/*
 * Swipe-refresh layout that lets clearly horizontal drags pass to its children instead of claiming
 * them as a pull.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private float mPrevX;
    private int mTouchSlop;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attr)
    {
        super(context, attr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                // mPrevX is set only on ACTION_DOWN, so this is the total horizontal travel since
                // the finger went down. Past the slop plus 60 pixels (for example 84 with a slop
                // of 24), the layout declines to intercept.
                if (xDiff > mTouchSlop+60)
                {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(event);
    }
}
