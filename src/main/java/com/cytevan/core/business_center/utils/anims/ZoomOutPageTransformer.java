/*
 * Fades ViewPager pages by their distance from the current position. Alpha is 1 at position 0,
 * falls linearly to 0 at ±1, and is 0 beyond that, with MIN_ALPHA added as an offset.
 */
package com.cytevan.core.business_center.utils.anims;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static float MIN_ALPHA = 0.0f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else if (position <= 0) {
            // Example: position -0.4 gives alpha 0 + 0.6 = 0.6.
            view.setAlpha(MIN_ALPHA + (1 + position));
        } else if (position <= 1) {
            view.setAlpha(MIN_ALPHA + (1 - position));
        } else { // (1,+Infinity)
            view.setAlpha(0);
        }
    }
}
