/*
 * Tracks the orientation requested for a player activity and passes it to one observer. The
 * constructor reads the activity's requested orientation and reports it at once through
 * onInitOrientation. After that, setOrientation applies a new value to the activity and reports it
 * through onNewOrientation, but only when it differs from the cached value.
 */
package com.cytevan.media.controller.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 管理播放页面(Activity)的屏幕方向, 并把初始方向和每次方向变化通知给观察者(控制器)
 */
public class ActivityOrientationHelper {

    /**
     * Source-only annotation that limits int arguments to these ActivityInfo constants for lint
     * checks; it has no effect at run time.
     */
    @IntDef({ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_USER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }

    public interface OrientationObserver {
        void onInitOrientation(@Orientation int orientation);

        void onNewOrientation(@Orientation int orientation);
    }

    private final Activity activity;
    private final OrientationObserver observer;
    /**
     * Cached last requested orientation; comparisons use this value instead of asking the activity
     * again.
     */
    @Orientation
    private int currentOrientation;

    /**
     * 创建时读取页面当前声明的方向, 并立即通知观察者
     */
    public ActivityOrientationHelper(@NonNull Activity activity, @NonNull OrientationObserver observer) {
        this.activity = activity;
        this.observer = observer;
        this.currentOrientation = activity.getRequestedOrientation();
        // The observer is called from inside the constructor, so it must be ready to receive calls
        // before this helper is built.
        observer.onInitOrientation(currentOrientation);
    }

    @Orientation
    public int getCurrentOrientation() {
        return currentOrientation;
    }

    /**
     * 旋转页面到指定方向, 方向有变化时通知观察者
     */
    public void setOrientation(@Orientation int orientation) {
        // Passing the current value again is ignored, so the observer never gets a repeated
        // notification.
        if (orientation != currentOrientation) {
            currentOrientation = orientation;
            activity.setRequestedOrientation(orientation);
            observer.onNewOrientation(orientation);
        }
    }
}
