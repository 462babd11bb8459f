/*
 * Each toggleFullscreen flips the flag, asks the orientation helper for landscape or portrait,
 * resizes the controller's transform view and the system bars through transform, and then tells
 * the layout, in that order. The saved width and height are stored on entering and read and
 * cleared on leaving, so sizes survive one round trip. Subclasses can override each hide method on
 * its own.
 */
package com.cytevan.media.controller.helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认的全屏实现: 全屏时页面转为横屏, 隐藏状态栏、标题栏和虚拟导航栏, 并把控制器的 transform view 拉满;
 * 退出时恢复竖屏和原来的尺寸。页面可重写 {@link #transform(boolean)} 处理自己的布局层级。
 */
public class DefaultVideoFullscreenHelper implements BaseVideoFullscreenHelper {

    protected final Activity activity;
    protected final ActivityOrientationHelper orientationHelper;
    protected final FullscreenLayout controllerLayout;
    /**
     * 进入全屏前 transform view 的宽高, 键为 "width" 和 "height"
     */
    protected final Map<String, Integer> layoutParamRecordBeforeFullScreen = new HashMap<>();
    /**
     * Starts false, so the first toggle enters fullscreen; the activity's actual window state is
     * not read.
     */
    private boolean fullscreen;

    public DefaultVideoFullscreenHelper(@NonNull Activity activity, @NonNull ActivityOrientationHelper orientationHelper,
                                        @NonNull FullscreenLayout controllerLayout) {
        this.activity = activity;
        this.orientationHelper = orientationHelper;
        this.controllerLayout = controllerLayout;
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void toggleFullscreen() {
        fullscreen = !fullscreen;
        // Orientation changes before the layout is resized; the orientation helper does nothing if
        // the activity already has that orientation.
        orientationHelper.setOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        transform(fullscreen);
        controllerLayout.onFullscreenChange(fullscreen);
    }

    /**
     * 调整 transform view 的尺寸及系统栏
     */
    public void transform(boolean fullScreen) {
        View transformView = controllerLayout.getTransformView();
        ViewGroup.LayoutParams lp = transformView.getLayoutParams();
        if (fullScreen) {
            if (lp != null) {
                // Raw layout values are stored, which may be MATCH_PARENT or WRAP_CONTENT
                // constants as well as pixels; a 1080 by 608 player comes back at exactly 1080 by
                // 608.
                layoutParamRecordBeforeFullScreen.put("width", lp.width);
                layoutParamRecordBeforeFullScreen.put("height", lp.height);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                transformView.setLayoutParams(lp);
            }
        } else {
            // Restores only when something was recorded, since unboxing a missing entry would
            // throw; leaving without a record keeps the current size.
            if (lp != null && layoutParamRecordBeforeFullScreen.keySet().size() > 0) {
                lp.width = layoutParamRecordBeforeFullScreen.get("width");
                lp.height = layoutParamRecordBeforeFullScreen.get("height");
                transformView.setLayoutParams(lp);
            }
            // Cleared on every exit, so a later exit does not reuse old sizes.
            layoutParamRecordBeforeFullScreen.clear();
        }
        hideStatusBar(fullScreen);
        hideAppBar(fullScreen);
        hideVirtualNavigationBar(fullScreen);
    }

    protected void hideStatusBar(boolean hide) {
        if (hide) {
            // FLAG_FULLSCREEN hides the status bar for this window only.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void hideAppBar(boolean hide) {
        // AppCompat activities keep their bar in the support ActionBar, so the framework
        // getActionBar is checked only for other activities; with neither bar, nothing happens.
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                if (hide) actionBar.hide();
                else actionBar.show();
            }
        } else if (activity.getActionBar() != null) {
            if (hide) activity.getActionBar().hide();
            else activity.getActionBar().show();
        }
    }

    protected void hideVirtualNavigationBar(boolean hide) {
        View decorView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing the hidden
            // state; below KitKat the navigation bar is left as it is. Exiting sets VISIBLE, which
            // clears every system UI flag on the decor view.
            decorView.setSystemUiVisibility(hide
                    ? View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    : View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
