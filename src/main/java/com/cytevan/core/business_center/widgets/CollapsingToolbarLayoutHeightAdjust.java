/*
 * A CollapsingToolbarLayout that corrects its height when it fits system windows and is measured
 * with an unspecified height. In that case it measures a second time at an exact height, the first
 * result minus the status bar height.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;

import com.cytevan.core.support.utils.XScreenUtil;

/**
 * 支持沉浸式状态栏的CollapsingToolbarLayout
 */

public class CollapsingToolbarLayoutHeightAdjust extends CollapsingToolbarLayout {
    public CollapsingToolbarLayoutHeightAdjust(Context context) {
        super(context);
    }

    public CollapsingToolbarLayoutHeightAdjust(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayoutHeightAdjust(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With EXACTLY or AT_MOST height modes, the first measurement stands unchanged.
        int heightModle = MeasureSpec.getMode(heightMeasureSpec);
        if (heightModle == MeasureSpec.UNSPECIFIED && ViewCompat.getFitsSystemWindows(this)) {// 高度为未指定时减去状态栏高度
            int xheight = XScreenUtil.getStatusHeight();
            // Passing EXACTLY pins the result; for example, a first pass of 600 px with a 72 px
            // status bar yields 528 px.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getMeasuredHeight() - xheight, MeasureSpec.EXACTLY));
        }


    }
}
