package com.cytevan.core.support.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.cytevan.core.support.utils.helper.AppContextHelper;

/**
 * 屏幕尺寸相关, in pixels.
 */
public final class XScreenUtil {
    private XScreenUtil() {
    }

    private static DisplayMetrics metrics() {
        return AppContextHelper.resources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The width of the screen held upright, whichever way it is turned: the widest that an image
     * shown across the screen needs.
     */
    public static int getMAXWidth() {
        return Math.min(metrics().widthPixels, metrics().heightPixels);
    }

    /**
     * The given share of the screen width, never less than minWidth: 0.5f on a 1080px screen with
     * minWidth 640 gives 640.
     */
    public static int getWidthByScreenProportion(float proportion, int minWidth) {
        return Math.max((int) (getScreenWidth() * proportion), minWidth);
    }

    public static int getStatusHeight() {
        return getStatusHeight(AppContextHelper.getContext());
    }

    public static int getStatusHeight(Context context) {
        return systemDimension(context.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimension(AppContextHelper.resources(), "navigation_bar_height");
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getWindowHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * A dimension of the framework's own resources; 0 where the system has none.
     */
    private static int systemDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
