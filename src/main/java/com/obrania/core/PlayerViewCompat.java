/*
 * Abstract player wrapper that exposes a View plus playback controls (start by URL and format,
 * seek, pause, resume, release, looping) and holds one event listener for callers.
 */
package com.obrania.core;

import android.content.Context;
import android.view.View;

public abstract class PlayerViewCompat {

    public abstract View getVideoView();

    public abstract void startPlay(String url, VideoInfo.Format type);

    public abstract boolean isPlaying();

    public abstract String getPlayUrl();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void seekTo(long playPos);

    public abstract void releasePlayer();


    public abstract void resume();

    public abstract void pause();

    public OnEventListener onEventListener;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Clears the field whatever argument is passed, so handing in a listener other than the
     * registered one still removes it.
     */
    public void removeOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = null;
    }

    /**
     * The context is not stored here; subclasses must keep it themselves if they need it.
     */
    public PlayerViewCompat(Context context) {
    }

    public abstract void setLooping(boolean flag);
}
