/*
 * Sizes a RelativeLayout to a fixed width-to-height ratio by writing pixel values straight into
 * its current layout params.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cytevan.core.support.utils.XScreenUtil;

/**
 * 按照规定比例设置大小的RelativeLayout
 */
public class ScaleRelativeLayout extends RelativeLayout {
    public ScaleRelativeLayout(Context context) {
        super(context);
    }

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * width is in pixels, or -1 to leave the width at MATCH_PARENT and base the height on the
     * screen width. Height is width divided by the ratio, so 300 with a ratio of 1.5 gives 200.
     * Nothing changes while the view has no layout params, so call this once params exist.
     */
    public void setScale(final double width, final double iWidthDrawableHeightPercent) {
        double iWidth = width;
        double iHeight;

        // 宽度为-1时按屏幕宽度计算高度
        if (width == -1.0) {
            iHeight = Float.valueOf(XScreenUtil.getScreenWidth()).floatValue() / iWidthDrawableHeightPercent;
        } else {
            iHeight = iWidth / iWidthDrawableHeightPercent;
        }

        if (getLayoutParams() != null) {
            getLayoutParams().width = (int) iWidth;
            getLayoutParams().height = (int) iHeight;
            requestLayout();
        }
    }
}
