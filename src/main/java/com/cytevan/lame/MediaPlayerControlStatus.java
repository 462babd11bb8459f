/*
 * Player states, one for each IMediaPlayerControl callback except progress, plus StatusIdle for a
 * player that has not started.
 */
package com.cytevan.lame;

/**
 * 播放器状态, MediaPlayerHelper 在每次回调 IMediaPlayerControl 前更新
 */
public enum MediaPlayerControlStatus {
    StatusIdle,
    StatusOnPlayingStart,
    StatusOnPrepareFinished,
    StatusPlayingResume,
    StatusPlayingPause,
    StatusPlayingStop,
    StatusPlayingReset,
    StatusPlayingRelease,
    StatusPlayingCompleted,
    StatusPlayingError
}
