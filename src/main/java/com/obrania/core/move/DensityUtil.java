/*
 * Converts dip to pixels, rounding to nearest: 10 dip at density 1.5 gives 15.
 */
package com.obrania.core.move;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, int dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
}
