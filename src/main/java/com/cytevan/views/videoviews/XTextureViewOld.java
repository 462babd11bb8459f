/*
 * Drives a MediaPlayer that draws into this view's SurfaceTexture, where the player and the
 * surface may appear in either order: whichever comes second attaches the surface to the player.
 * prepared records that asynchronous preparation has finished. startWhenPrepared holds a play
 * request made before then; pause clears it and resume sets it. releasePlayer drops the player and
 * resets prepared, and preparePlayer always calls it first. The constructor registers the view as
 * its own surface listener.
 */
package com.cytevan.views.videoviews;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.cytevan.core.support.utils.XLogUtil;

/**
 * Plays one video path on a TextureView. preparePlayer loads it, and with start true playback
 * begins once it is ready; the listener hears when the first frame can show.
 */
public class XTextureViewOld extends TextureView implements TextureView.SurfaceTextureListener {

    public interface OnEventPlayerListener {
        void onReady();
    }

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String videoPath;
    private boolean looping;
    /**
     * True only between onPrepared and the next releasePlayer. resume uses it to choose between
     * starting now and deferring the start.
     */
    private boolean prepared;
    private boolean startWhenPrepared;
    private OnEventPlayerListener onEventPlayerListener;

    public XTextureViewOld(Context context) {
        this(context, null);
    }

    public XTextureViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        this.videoPath = path;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnEventPlayerListener(OnEventPlayerListener listener) {
        this.onEventPlayerListener = listener;
    }

    /**
     * Loads the video path into a new player, releasing any earlier one.
     */
    public void preparePlayer(boolean start) {
        releasePlayer();
        // With no path, the old player is still released and no new one is made.
        if (videoPath == null) {
            return;
        }
        // Set before prepareAsync, because the onPrepared callback reads the field, not the
        // argument.
        startWhenPrepared = start;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        // When the texture is not available yet, onSurfaceTextureAvailable attaches the surface
        // later.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (onEventPlayerListener != null) {
                    onEventPlayerListener.onReady();
                }
                // The field is read when the callback runs, so a pause during preparation cancels
                // the start, and a resume during preparation adds one.
                if (startWhenPrepared) {
                    mp.start();
                }
            }
        });
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            XLogUtil.log().e(e.toString());
            // A failed load leaves no player behind, so a later resume builds a fresh one through
            // preparePlayer(true).
            releasePlayer();
        }
    }

    public boolean isPlaying() {
        // prepared is checked before the player is queried, because preparation runs
        // asynchronously.
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void pause() {
        startWhenPrepared = false;
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer == null) {
            preparePlayer(true);
        } else if (prepared) {
            mediaPlayer.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // The player is detached before the Surface it draws to is released.
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture. A new Surface is made in
        // onSurfaceTextureAvailable when the texture comes back.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
