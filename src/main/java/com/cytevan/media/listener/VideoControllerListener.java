/*
 * Callbacks a video controller sends to its page about playback state and progress. Times are in
 * seconds, and progress comes as a BigDecimal next to the integer value. The page can stop a start
 * by returning true from onInterceptPlay.
 */
package com.cytevan.media.listener;

import java.math.BigDecimal;

/**
 * 控制器向外界(页面)通知的播放状态
 */
public interface VideoControllerListener {

    /**
     * 开始播放前调用, 返回true时拦截本次播放(如未登录)
     */
    boolean onInterceptPlay();

    void onLoading();

    void onPrepared();

    void onPlayingStatusChange(boolean playing);

    void onPlayingToggleClick(boolean currentPlaying);

    void onFullscreenToggle(boolean isFullscreen);

    void onCompletion();

    /**
     * @param currentPosition 当前播放到的秒数
     */
    void onPlayingUpdate(int currentPosition, BigDecimal progress);

    void onBufferingUpdate(int percent, BigDecimal progress);

    /**
     * @param totalDuration 总时长(秒)
     */
    void onTotalDuration(int totalDuration);

    void onError(String code);
}
