package com.cytevan.core.business_center.widgets.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytevan.core.support.utils.XLogUtil;

/**
 * Scales pages by their distance from the centre: full size at 0, MIN_SCALE at one page or more
 * away. For example, position 0.5 gives 1 - 0.5 * 0.15 = 0.925.
 */
public class CustomTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scaleFactor;
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            scaleFactor = MIN_SCALE;
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            scaleFactor = 1 - Math.abs(position) / 1 * (1 - MIN_SCALE);
            XLogUtil.log().d("CustomTransformer+"+page.toString()+ ":"+position);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            scaleFactor = MIN_SCALE;
        }
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);
    }
}
