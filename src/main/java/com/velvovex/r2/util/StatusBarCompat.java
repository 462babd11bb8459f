package com.velvovex.r2.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarCompat {
    private static final int STATUS_COLOR = Color.parseColor("#333333");

    /**
     * Gives the status bar the title bar's dark colour where the system allows it.
     */
    public static void compat(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(STATUS_COLOR);
        }
    }
}
