/*
 * Base listener for course video controllers. It gives the player callbacks shown here empty
 * bodies, and onInterceptPlay returns false, so a subclass overrides only the events it needs. The
 * four course click actions stay abstract.
 */
package com.cytevan.community.view.media;

import com.cytevan.media.listener.VideoControllerListener;

import java.math.BigDecimal;

public abstract class AbstractCourseVideoListener implements VideoControllerListener {

    public abstract void onPlaybackClick();

    /**
     * AdVideoControllerLayout calls this when the user accepts mobile data in its dialog, just
     * before playback starts, and only if its listener is an instance of this class.
     */
    public abstract void onCanUseMobileNetworkClick();

    public abstract void onBuyClick();

    public abstract void onRecommendCourseClick(String courseId);

    @Override
    public void onFullscreenToggle(boolean isFullscreen) {

    }

    @Override
    public boolean onInterceptPlay() {
        return false;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onPlayingStatusChange(boolean playing) {

    }

    @Override
    public void onPlayingToggleClick(boolean currentPlaying){

    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onPlayingUpdate(int currentPosition, BigDecimal progress) {
    }

    @Override
    public void onBufferingUpdate(int percent, BigDecimal progress) {
    }

    @Override
    public void onTotalDuration(int totalDuration) {

    }

    @Override
    public void onError(String code) {

    }
}
