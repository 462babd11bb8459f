/*
 * A ViewPager whose swipe handling can be switched off with setScrollble.
 */
package com.cytevan.core.business_center.widgets.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以禁止手势滑动的ViewPager; setCurrentItem still changes pages while swiping is off
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * True by default; when false, touches are neither intercepted nor handled, so they stay with
     * the children or pass up to the parent.
     */
    private boolean scrollble = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
