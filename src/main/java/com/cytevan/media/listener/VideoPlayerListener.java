/*
 * Events VideoPlayer reports to its controller. Playback progress carries whole seconds and a 0–1
 * fraction rounded to four places. Buffering carries the raw percent and a fraction rounded to two
 * places. Errors carry the MediaPlayer code, or -101 when the source could not be set.
 */
package com.cytevan.media.listener;

import java.math.BigDecimal;

/**
 * 播放器(VideoPlayer)向控制器回调的播放事件, 均在主线程
 */
public interface VideoPlayerListener {

    void onStartPrepare();

    void onPrepared();

    void onError(int code, String errorMessage);

    void onCompletion();

    /**
     * @param playMills 当前播放到的秒数
     * @param percent   播放进度 0~1
     */
    void onPlayingUpdate(int playMills, BigDecimal percent);

    /**
     * @param duration 已缓冲的百分比
     * @param percent  缓冲进度 0~1
     */
    void onBufferingUpdate(int duration, BigDecimal percent);

    void onTotalDuration(int totalSeconds);

    void onVideoResume();

    void onVideoPause();

    void onVideoStop();

    void onVideoSize(int videoWidth, int videoHeight);

    void onReceiveSpeed(int speed);
}
