/*
 * Plays a VideoBean through one reused MediaPlayer and renders it on a TextureView created here.
 * start resets the player and prepares it asynchronously, and onPrepared either starts playback
 * or, if pause came first, stays paused. The prepared flag gates pause, resume, seek and progress,
 * while pauseAfterPrepared carries a pause or resume requested before preparation ends. While
 * playing, progressTask reposts itself every 500 ms on the main thread; pause, completion, error,
 * restart and release remove it.
 */
package com.cytevan.media.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.cytevan.media.listener.VideoPlayerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 基于系统 MediaPlayer 的视频播放器, 画面渲染在 TextureView 上。
 * 所有回调通过 {@link VideoPlayerListener} 在主线程通知控制器, 时间单位为秒。
 */
public class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {

    /**
     * 播放进度通知间隔 ms
     */
    private static final int PROGRESS_INTERVAL = 500;

    /**
     * Posting through the main looper keeps progress callbacks on the main thread, whatever thread
     * calls startProgress.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextureView videoView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private VideoPlayerListener listener;
    /**
     * True only between onPrepared and the next start, error or release; every call that needs a
     * prepared player checks it first.
     */
    private boolean prepared;
    /**
     * 缓冲期间被暂停时, 准备完毕后不自动播放
     */
    private boolean pauseAfterPrepared;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                int duration = mediaPlayer.getDuration();
                int position = mediaPlayer.getCurrentPosition();
                // A non-positive duration skips the report, but the task still reposts; it stops
                // itself once prepared turns false. For example, 30500 ms of 61000 ms reports 30
                // seconds and 0.5000.
                if (listener != null && duration > 0) {
                    listener.onPlayingUpdate(position / 1000,
                            BigDecimal.valueOf(position).divide(BigDecimal.valueOf(duration), 4, RoundingMode.HALF_UP));
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public VideoPlayer(@NonNull Context context) {
        videoView = new TextureView(context);
        videoView.setSurfaceTextureListener(this);
    }

    public View getVideoView() {
        return videoView;
    }

    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * 从头准备并播放一个视频
     */
    public void start(@NonNull VideoBean bean) {
        stopProgress();
        // The MediaPlayer is created and wired once; later starts reset it to idle so that a new
        // data source can be set.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            mediaPlayer.reset();
        }
        prepared = false;
        pauseAfterPrepared = false;
        // The current surface is set on every start. If the texture is not available yet,
        // onSurfaceTextureAvailable attaches it later.
        if (surface != null) mediaPlayer.setSurface(surface);
        if (listener != null) listener.onStartPrepare();
        // If setDataSource throws for a bad URL or state, the player is reset to idle, code -101
        // is reported and no onPrepared follows.
        try {
            mediaPlayer.setDataSource(bean.getUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer.reset();
            if (listener != null) listener.onError(-101, "视频地址无效");
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void pause() {
        if (mediaPlayer == null) return;
        // Before preparation the pause is only recorded, and onPrepared then reports onVideoPause
        // instead of starting.
        if (!prepared) {
            pauseAfterPrepared = true;
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopProgress();
            if (listener != null) listener.onVideoPause();
        }
    }

    /**
     * 继续播放; 缓冲期间调用则准备完毕后继续播放
     */
    public void resume() {
        if (mediaPlayer == null) return;
        if (!prepared) {
            pauseAfterPrepared = false;
        } else if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            startProgress();
            if (listener != null) listener.onVideoResume();
        }
    }

    /**
     * @param seconds 跳转到的秒数
     */
    public void seekToDuration(long seconds) {
        if (mediaPlayer != null && prepared) {
            // Ignored before preparation. Seconds become milliseconds; for example, 90 becomes
            // 90000.
            mediaPlayer.seekTo((int) (seconds * 1000));
        }
    }

    public void release() {
        stopProgress();
        // Setting mediaPlayer to null makes the next start build and wire a fresh player.
        // onVideoStop fires only when there was a player to release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
            if (listener != null) listener.onVideoStop();
        }
    }

    private void startProgress() {
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    private void stopProgress() {
        handler.removeCallbacks(progressTask);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (listener != null) {
            // The duration is reported in whole seconds before onPrepared; for example, 61500 ms
            // gives 61.
            listener.onTotalDuration(mp.getDuration() / 1000);
            listener.onPrepared();
        }
        if (pauseAfterPrepared) {
            pauseAfterPrepared = false;
            if (listener != null) listener.onVideoPause();
        } else {
            mp.start();
            startProgress();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopProgress();
        if (listener != null) listener.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stopProgress();
        // Clearing prepared keeps later pause, resume and seek calls off the player until the next
        // start.
        prepared = false;
        if (listener != null) listener.onError(what, "视频播放错误");
        // 已处理, 不再回调 onCompletion
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (listener != null) {
            listener.onBufferingUpdate(percent, BigDecimal.valueOf(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (listener != null) listener.onVideoSize(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The new surface goes to the player if one exists; otherwise start attaches it.
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the surface is released. Returning true lets the
        // TextureView release its SurfaceTexture.
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
