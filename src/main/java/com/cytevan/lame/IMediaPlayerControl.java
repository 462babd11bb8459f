/*
 * Callbacks that report each step of playback: preparing, playing, pausing, resuming, stopping,
 * resetting, releasing, completing, failing, and progress.
 */
package com.cytevan.lame;

/**
 * 播放控制回调, 由 MediaPlayerHelper 在创建它的线程上调用
 */
public interface IMediaPlayerControl {

    void onPlayingStart(); //开始准备播放资源

    void onPrepareFinished(); //准备完毕, 开始播放

    void onPlayingResume();

    void onPlayingPause();

    void onPlayingStop();

    void onPlayingReset();

    void onPlayingRelease();

    void onPlayingCompleted();

    void onPlayingError(String message);

    void onProgressChange(float progress); //播放进度 0~100
}
