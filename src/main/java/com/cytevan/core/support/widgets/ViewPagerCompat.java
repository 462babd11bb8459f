package com.cytevan.core.support.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that can leave all touches to its pages. In view touch mode a swipe no longer turns
 * the page; pages change only through setCurrentItem, e.g. from a tab indicator.
 */
public class ViewPagerCompat extends ViewPager {

    private boolean mViewTouchMode = false;

    public ViewPagerCompat(Context context) {
        super(context);
    }

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewTouchMode(boolean viewTouchMode) {
        mViewTouchMode = viewTouchMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mViewTouchMode) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mViewTouchMode) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
