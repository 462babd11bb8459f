/*
 * Sets and clears the keep-screen-on window flag of the activity given at construction, so the
 * screen stays on while the flag is set; either call can be repeated without harm.
 */
package com.cytevan.media.controller.helper;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;

/**
 * 播放期间保持屏幕常亮, 停止后交回系统
 */
public class ScreenOnHelper {

    private final Activity activity;

    public ScreenOnHelper(@NonNull Activity activity) {
        this.activity = activity;
    }

    public void keepScreenOn() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void resetToSystemScreenOn() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
