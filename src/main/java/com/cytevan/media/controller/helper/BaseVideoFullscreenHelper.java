/*
 * Declares how a player switches and reports fullscreen, and what a controller layout supplies:
 * the view to resize, whether animation is supported, and a callback for each change.
 */
package com.cytevan.media.controller.helper;

import android.view.ViewGroup;

/**
 * 全屏切换
 */
public interface BaseVideoFullscreenHelper {

    void toggleFullscreen();

    boolean isFullscreen();

    /**
     * 参与全屏切换的布局(控制器)
     */
    interface FullscreenLayout {
        /**
         * 全屏时被拉伸的 view
         */
        ViewGroup getTransformView();

        boolean isSupportFullscreenAnimation();

        void onFullscreenChange(boolean fullscreen);
    }
}
