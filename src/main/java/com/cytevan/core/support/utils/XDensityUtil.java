/*
 * Converts between dp, sp and pixels with the app context's display metrics; init turns on a
 * global 1.5x enlargement that only dp2px and sp2px apply, never the reverse conversions.
 */
package com.cytevan.core.support.utils;

import android.content.Context;
import android.util.TypedValue;

import com.cytevan.core.support.utils.helper.AppContextHelper;

/**
 * 屏幕密度相关
 */
public final class XDensityUtil {
    private XDensityUtil() {
    }

    private static boolean scaleEnabled = false;

    public static void init(boolean scaleEnabled) {
        XDensityUtil.scaleEnabled = scaleEnabled;
    }

    public static int dp2px(Context context, float dpValue) {
        // The float result is cast to int, so it truncates: 10dp at density 2.75 with scaling on
        // becomes 15 x 2.75 = 41.25, giving 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaleEnabled ? dpValue*1.5f : dpValue, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(float dpValue) {
        return dp2px(AppContextHelper.getContext(), dpValue);
    }

    public static int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaleEnabled ? spValue*1.5f : spValue, AppContextHelper.resources().getDisplayMetrics());
    }

    public static int px2dp(float dpValue) {
        final float scale = AppContextHelper.resources().getDisplayMetrics().density;

        // Adding 0.5 rounds to nearest for non-negative input: 100px at density 3 gives 33.33 +
        // 0.5, cast to 33.
        return (int) (dpValue / scale + 0.5f);
    }


    public static float px2sp(float pxValue) {
        final float fontScale = AppContextHelper.resources().getDisplayMetrics().scaledDensity;

        return pxValue / fontScale;
    }
}
