package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cytevan.core.business_center.utils.anims.VerticalPagerDefaultTransformer;

public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new VerticalPagerDefaultTransformer());
    }

    /**
     * Mutates the event in place. Maps y to x and x to y, scaled by the view size, so a 1080x1920
     * view turns (270, 1440) into (810, 480). Applying it twice restores the original point.
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        float swappedX = (event.getY() / height) * width;
        float swappedY = (event.getX() / width) * height;

        event.setLocation(swappedX, swappedY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The pager sees swapped coordinates; swapping again hands the event back to children
        // unchanged, so a tap reaches the page's row and a vertical drag turns the page.
        boolean wasSwappedIntercepted = super.onInterceptTouchEvent(swapTouchEvent(event));
        swapTouchEvent(event);
        return wasSwappedIntercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapTouchEvent(event));
    }
}
