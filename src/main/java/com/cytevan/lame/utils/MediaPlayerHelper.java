/*
 * Wraps one MediaPlayer per helper and reports playback events and a status value to an optional
 * IMediaPlayerControl. Every constructed helper is added, as a weak reference, to a static
 * registry that resetAll, releaseAll and getCurrentPlayingDataSource walk. play() first resets
 * every registered helper, then sets listeners and the source, and prepares asynchronously.
 * onPrepared then starts playback and a timer that posts progress every 300 ms onto the
 * constructing thread. dataSource must be set, by setter or Builder, before play(), and nothing
 * works after release().
 */
package com.cytevan.lame.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.cytevan.lame.IMediaPlayerControl;
import com.cytevan.lame.MediaPlayerControlStatus;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/*
* 因为View层需要调度接口,为了减少耦合,一个mediaPlayer一个Helper
* 自己处理播放逻辑,State Observer 观察者通知 刷新自己的UI或状态
* */
//很多地方创建 , 需要被全局调用
public class MediaPlayerHelper {

    private static final String logTag = "MediaPlayerHelper";
    private static final int progressIntervalMs = 300; //进度通知间隔 ms

    /**
     * Created in the constructor, so it is bound to the constructing thread's Looper, and progress
     * callbacks posted by the timer run on that thread.
     */
    private Handler handler; //在创建线程上回调播放进度
    private Timer progressTimer; //播放进度定时器
    private MediaPlayer mediaPlayer;
    private MediaPlayerControlStatus status = MediaPlayerControlStatus.StatusIdle;
    /**
     * Weak entries let collected helpers show up as null referents, which the static loops skip.
     * Nothing in this class removes entries from the set.
     */
    public static Set<WeakReference<MediaPlayerHelper>> globalMediaList = new HashSet<>();
    private String dataSource; //播放资源地址
    /**
     * When true, dataSource goes straight to MediaPlayer.setDataSource(String). When false, it is
     * opened as a local file and passed by file descriptor.
     */
    private boolean playUrl = true; //播放的资源是否为Url
    private com.cytevan.lame.IMediaPlayerControl mediaPlayerControl; //播放控制 接口

    public MediaPlayerHelper(Context context) {
        this.mediaPlayer = createMediaPlayer(context.getApplicationContext());
        handler = new Handler();
        globalMediaList.add(new WeakReference<>(this));
    }

    public MediaPlayerHelper(Context context, @NonNull Builder builder) {
        this(context);
        this.dataSource = builder.dataSource;
        this.playUrl = builder.playUrl;
        this.mediaPlayerControl = builder.mediaPlayerControl;
    }

    public void play() {
        if (mediaPlayer == null) {
            throw new RuntimeException("MediaPlayer no init,please call init() before");
        }
        // Resets every registered helper, this one included, so any other helper's playback stops.
        // Reset also cancels this helper's timer and returns the player to idle, which
        // setDataSource requires.
        resetAll();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { //播放完毕 回调
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The status change, the callback and the timer cancel all happen only when a
                // control is set.
                if (mediaPlayerControl != null) {
                    status = MediaPlayerControlStatus.StatusPlayingCompleted;
                    mediaPlayerControl.onPlayingCompleted();
                    cancelTimer();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() { //播放错误 回调
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mediaPlayerControl != null) {
                    status = MediaPlayerControlStatus.StatusPlayingError;
                    Log.e(logTag, "onPlayingError in onErrorListener!");
                    cancelTimer();
                }
                // Returning false makes MediaPlayer also call the completion listener, so an error
                // ends with status StatusPlayingCompleted and an onPlayingCompleted callback.
                return false;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts once asynchronous preparation finishes, whether or not a control
                // is set. The progress timer starts only when there is a control.
                mediaPlayer.start(); //开始播放
                if (mediaPlayerControl != null) {
                    status = MediaPlayerControlStatus.StatusOnPrepareFinished;
                    mediaPlayerControl.onPrepareFinished();
                    startTimer(); //播放进度定时任务开始
                }
            }
        });
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (playUrl) {
                mediaPlayer.setDataSource(dataSource);
            } else {
                File voicePathFile = new File(dataSource);
                FileInputStream fis = new FileInputStream(voicePathFile);
                try {
                    // MediaPlayer allows the descriptor to be closed as soon as setDataSource
                    // returns, so the stream is closed in finally.
                    mediaPlayer.setDataSource(fis.getFD());
                } finally {
                    fis.close();
                }
            }
            if (mediaPlayerControl != null) {
                status = MediaPlayerControlStatus.StatusOnPlayingStart;
                // onPlayingStart is reported before preparation begins. onPrepareFinished follows
                // later from onPrepared.
                mediaPlayerControl.onPlayingStart();
            }
            mediaPlayer.prepareAsync(); // prepare async
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while setting the source or starting preparation resets the player to
            // idle and is only printed. If prepareAsync threw, onPlayingStart has already been
            // sent.
            mediaPlayer.reset();
        }
    }

    public void pause() { //暂停播放
        // Acts only while playing, so a second pause does nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (mediaPlayerControl != null) {
                status = MediaPlayerControlStatus.StatusPlayingPause;
                mediaPlayerControl.onPlayingPause();
            }
        }
    }

    public void resume() { //重新开始播放
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (mediaPlayerControl != null) {
                status = MediaPlayerControlStatus.StatusPlayingResume;
                mediaPlayerControl.onPlayingResume();
            }
        }
    }

    public void stop() { //停止播放
        // A paused player is not playing, so stop() leaves it untouched. reset() or release()
        // covers that case.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            if (mediaPlayerControl != null) {
                status = MediaPlayerControlStatus.StatusPlayingStop;
                mediaPlayerControl.onPlayingStop();
                cancelTimer();
            }
        }
    }

    public void reset() { //重置播放器
        if (mediaPlayer != null) {
            Log.i(logTag, "media player reset!....");
            mediaPlayer.reset();
            cancelTimer(); //计时任务取消
            if (mediaPlayerControl != null) {
                status = MediaPlayerControlStatus.StatusPlayingReset;
                mediaPlayerControl.onPlayingReset();
            }
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            Log.i(logTag, "media player release!....");
            mediaPlayer.reset();
            mediaPlayer.release();
            // With the field null, play() throws and the other instance methods do nothing, or
            // return 0 for the percentage.
            mediaPlayer = null;
            if (mediaPlayerControl != null) {
                status = MediaPlayerControlStatus.StatusPlayingRelease;
                mediaPlayerControl.onPlayingRelease();
                cancelTimer(); //计时任务取消
            }
        }
    }

    private MediaPlayer createMediaPlayer(Context context) {
        // On KitKat and later, builds a hidden SubtitleController by reflection, sets its private
        // mHandler to a Handler on the calling thread, and attaches it with setSubtitleAnchor. Any
        // reflection failure is printed and the plain player is returned.
        MediaPlayer ret = new MediaPlayer();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> mediaTimeProviderClass = Class.forName("android.media.MediaTimeProvider");
                Class<?> subtitleControllerClass = Class.forName("android.media.SubtitleController");
                Class<?> subtitleControllerAnchorClass = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> subtitleControllerListenerClass = Class.forName("android.media.SubtitleController$Listener");
                Constructor subtitleControllerConstructor = subtitleControllerClass.getConstructor(Context.class, mediaTimeProviderClass, subtitleControllerListenerClass);
                Object subtitleInstance = subtitleControllerConstructor.newInstance(context, null, null);
                Field f = subtitleControllerClass.getDeclaredField("mHandler");
                f.setAccessible(true);
                try {
                    f.set(subtitleInstance, new Handler());
                } catch (IllegalAccessException e) {
                    return ret;
                } finally {
                    f.setAccessible(false);
                }

                Method setSubtitleAnchorMethod = ret.getClass().getMethod("setSubtitleAnchor", subtitleControllerClass, subtitleControllerAnchorClass);
                setSubtitleAnchorMethod.invoke(ret, subtitleInstance, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static void resetAll() {
        // Resets every live helper in the registry. Entries whose helper was collected are skipped
        // but stay in the set.
        Log.i(logTag, "resetAll globalMediaList size :" + globalMediaList.size());
        Iterator<WeakReference<MediaPlayerHelper>> weakIter = globalMediaList.iterator();
        while (weakIter.hasNext()) {
            MediaPlayerHelper tmp = weakIter.next().get();
            if (tmp != null) {
                tmp.reset();
            }
        }
    }

    /**
     * Returns the source of the first helper found playing, or null if none is. If several are
     * playing, which one is returned depends on HashSet iteration order.
     */
    public static String getCurrentPlayingDataSource() {
        String dataSource = null;
        Iterator<WeakReference<MediaPlayerHelper>> weakIter = globalMediaList.iterator();
        while (weakIter.hasNext()) {
            MediaPlayerHelper tmp = weakIter.next().get();
            if (tmp != null && tmp.mediaPlayer != null && tmp.mediaPlayer.isPlaying()) {
                dataSource = tmp.getDataSource();
                break;
            }
        }
        return dataSource;
    }

    /**
     * Releases every live helper. After this, play() on any of them throws.
     */
    public static void releaseAll() {
        Log.i(logTag, "releaseAll globalMediaList size :" + globalMediaList.size());
        Iterator<WeakReference<MediaPlayerHelper>> weakIter = globalMediaList.iterator();
        while (weakIter.hasNext()) {
            MediaPlayerHelper tmp = weakIter.next().get();
            if (tmp != null) {
                tmp.release();
            }
        }
    }

    public MediaPlayerControlStatus getPlayingStatus() {
        return status;
    }

    public float getCurrentPlayingPercentage() {
        float percentage = 0;
        if (mediaPlayer != null) {
            int currentPostion = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            if (duration != 0) {
                // The arithmetic is done in int before widening, so position 1500 ms of duration
                // 4000 ms gives 150000 / 4000 = 37, returned as 37.0. A zero duration returns 0.
                percentage = currentPostion * 100 / duration;
            }
        }
        return percentage;
    }

    public void startTimer() { //播放进度 定时任务开始
        // Only one timer exists at a time, so a call while one is running does nothing.
        if (progressTimer == null) {
            progressTimer = new Timer();
            // The Timer thread fires at once and then every 300 ms. The work is posted to handler
            // so onProgressChange runs on the creating thread.
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mediaPlayerControl != null) {
                                mediaPlayerControl.onProgressChange(getCurrentPlayingPercentage()); //根据mediaplayer 自动计算的
                            }
                        }
                    });
                }
            }, 0, progressIntervalMs);
        }
    }

    public void cancelTimer() { //播放进度 定时任务取消
        if (progressTimer != null) {
            progressTimer.cancel();
            // A cancelled Timer cannot be scheduled again, so the field is cleared and startTimer
            // creates a new one.
            progressTimer = null;
        }
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public void setPlayUrl(boolean playUrl) {
        this.playUrl = playUrl;
    }

    public void setMediaPlayerControl(com.cytevan.lame.IMediaPlayerControl mediaPlayerControl) {
        this.mediaPlayerControl = mediaPlayerControl;
    }


    /**
     * Reached only through newBuilder. build requires a non-empty dataSource and passes the stored
     * context to the helper constructor, which registers the new helper globally.
     */
    public static class Builder {
        String dataSource; //播放资源地址
        boolean playUrl = true; //播放的资源是否为Url
        com.cytevan.lame.IMediaPlayerControl mediaPlayerControl; //播放控制 接口
        Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaPlayerControl(com.cytevan.lame.IMediaPlayerControl mediaPlayerControl) {
            this.mediaPlayerControl = mediaPlayerControl;
            return this;
        }

        public Builder setPlayUrl(boolean playUrl) {
            this.playUrl = playUrl;
            return this;
        }

        public static Builder newBuilder(Context context) {
            return new Builder(context);
        }

        public Builder setDataSource(String dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public MediaPlayerHelper build() {
            if (dataSource.isEmpty()) {
                throw new IllegalStateException("must define source path!");
            }
            return new MediaPlayerHelper(context, this);
        }
    }

}
