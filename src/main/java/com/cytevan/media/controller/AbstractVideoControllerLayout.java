/*
 * An abstract FrameLayout base that sits between a VideoPlayer, the host's lifecycle, the
 * fullscreen and network helpers, and an outside VideoControllerListener. Player and helper
 * callbacks become LayoutAction values passed to the abstract setLayoutStatus, and most of them
 * are also forwarded to the listener. A typical flow is setPlayer, then startPrepare or
 * startPrepareList to build a PlayerStatus, then startPlayerInner. startPlayerInner checks the
 * network, and startOrResumePlayer either resumes the current video or starts it again. The
 * screen-on helper and the network helper are dereferenced without null checks, so both must be
 * set before player callbacks arrive or playback is requested.
 */
package com.cytevan.media.controller;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.IntDef;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cytevan.core.support.utils.XUtil;
import com.cytevan.media.controller.helper.ActivityOrientationHelper;
import com.cytevan.media.controller.helper.BaseVideoFullscreenHelper;
import com.cytevan.media.controller.helper.NetworkStatusHelper;
import com.cytevan.media.controller.helper.ScreenOnHelper;
import com.cytevan.media.controller.helper.VideoListPopupWindow;
import com.cytevan.media.delegate.VideoControllerDelegate;
import com.cytevan.media.listener.VideoControllerListener;
import com.cytevan.media.listener.VideoPlayerListener;
import com.cytevan.media.player.VideoBean;
import com.cytevan.media.player.VideoPlayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 包含所有控制器常用功能，包括播放状态的管理、多视频切换、活动声明周期或者屏幕方向变化导致的播放控制等。
 * 播放视频时应继承本控制器，以便快速地创建合适的播放器界面。
 * <p>
 * <h1>关于状态的管理</h1>
 * 控制器提供播放状态的回调告知外界，具体可参考{@link VideoControllerListener}：<br/>
 * 此外，控制器内部通过本类提供的{@link LayoutAction}完成对界面的控制，继承者应重写{@link #setLayoutStatus(LayoutAction)}来同步进行状态的控制<br/>
 * <p>
 * <h1>关于ActivityLifecycle事件的处理</h1>
 * 当播放界面对应的Activity或者所在Fragment触发onPause时，由{@link #onHostPause()}处理；
 * 触发onResume时，由{@link #onHostResume()}处理
 * <p>
 * <h1>关于屏幕方向变化的处理</h1>
 * 重写{@link #onNewOrientation(int)}和{@link #onFullscreenChange(boolean)}以根据不同的方向变化进行播放布局的调整
 * <p>
 * <h1>关于网络变化时的处理</h1>
 * 重写{@link #onNetworkStatusChange(int, int)}
 * <p>
 * <h1>仅有两个pauseException的解释</h1>
 * 1.当前视频缓冲期间挂起时，由于没有停止缓存，调用{@link VideoPlayer#resume()}可以继续缓存。<br/>
 * 2.当前视频播放期间挂起时，调用{@link VideoPlayer#resume()}可以继续播放。<br/>
 * 其它情况均视为不能{@link VideoPlayer#resume()}
 * <p>
 */
public abstract class AbstractVideoControllerLayout extends FrameLayout implements ActivityOrientationHelper.OrientationObserver,
        BaseVideoFullscreenHelper.FullscreenLayout, NetworkStatusHelper.NetworkStatusObserver,
        VideoListPopupWindow.SimpleItemListener, VideoControllerDelegate, VideoPlayerListener {

    /**
     * 对应所有响应器的属性
     */
    protected VideoPlayer player;
    protected ActivityOrientationHelper orientationHelper;
    /**
     * May stay null; isFullscreen and LayoutAction then treat the layout as not fullscreen.
     */
    protected BaseVideoFullscreenHelper fullScreenHelper;
    /**
     * Used by onPlayingStatusChange without a null check, so it must be set before any player
     * callback that reaches that method.
     */
    protected ScreenOnHelper screenOnHelper;
    /**
     * Read by startPlayerInner without a null check, so it must be set before playback is
     * requested through that path.
     */
    protected NetworkStatusHelper networkStatusHelper;
    /**
     * 一些状态的管理
     */
    protected boolean isInitLandscape;
    /**
     * True when the last startOrResumePlayer call was vetoed by the listener's onInterceptPlay,
     * and false once a start or resume goes through.
     */
    protected boolean isCurrentInterceptPlay;
    /**
     * Granted through setCanUseMobileNetwork, and cleared again whenever the network moves from
     * Wi-Fi to mobile.
     */
    protected boolean canUseMobileNetwork;
    /**
     * Set only when onHostPause actually paused a playing video, so onHostResume restarts only
     * playback that the host interrupted.
     */
    protected boolean interruptByLifecyclePause;
    /**
     * Holds the last value passed to onPlayingUpdate as-is.
     */
    protected long playingProgressInSecond = 0;
    protected long totalDurationInSecond;
    /**
     * 播放列表的属性描述
     */
    protected PlayerStatus currentPlayerStatus;
    /**
     * 与其它控制器需要连接到本控制器的属性
     */
    protected VideoControllerListener controllerListener;
    /**
     * The network handlers read layoutStatus from this field, but this class itself never
     * reassigns it after this STATUS_NONE default.
     */
    @NonNull
    protected LayoutAction currentLayoutAction = new LayoutAction(STATUS_NONE);
    //基于xml的构造函数
    public AbstractVideoControllerLayout(@NonNull Context context) {
        super(context);
        // The abstract init hooks run from the superclass constructor chain, before any subclass
        // field initializers, so subclass fields are not yet set when they execute.
        initLayoutBeforePlayer();
    }

    public AbstractVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first so that initLayoutBeforePlayer can use whatever values they
        // produced.
        initAttributeSet(attrs);
        initLayoutBeforePlayer();
    }

    public AbstractVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributeSet(attrs);
        initLayoutBeforePlayer();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AbstractVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributeSet(attrs);
        initLayoutBeforePlayer();
    }
    ///////////////////////////////////////////////////////////////////////////
    // initialization of view and properties
    ///////////////////////////////////////////////////////////////////////////

    protected abstract void initAttributeSet(AttributeSet attrs);

    protected abstract void initLayoutBeforePlayer();

    /**
     * Called from setPlayer once the player exists and this controller is registered as its
     * listener.
     */
    protected abstract void adjustLayoutAfterPlayer();

    @LayoutRes
    protected abstract int getRootLayout();

    public void setNetworkStatusHelper(NetworkStatusHelper networkStatusHelper) {
        this.networkStatusHelper = networkStatusHelper;
    }

    public void setOrientationHelper(@NonNull ActivityOrientationHelper orientationHelper) {
        this.orientationHelper = orientationHelper;
    }

    public void setFullScreenHelper(BaseVideoFullscreenHelper fullScreenHelper) {
        this.fullScreenHelper = fullScreenHelper;
    }

    public void setScreenOnHelper(ScreenOnHelper screenOnHelper) {
        this.screenOnHelper = screenOnHelper;
    }

    /**
     * Registering this as the player's listener is what routes all the player callbacks below into
     * this controller.
     */
    @Override
    public void setPlayer(@NonNull VideoPlayer player) {
        this.player = player;
        this.player.setListener(this);
        adjustLayoutAfterPlayer();
    }

    @Override
    public void removePlayer(){
        // Requires a player to be set; afterwards startOrResumePlayer and the lifecycle handlers
        // do nothing until setPlayer is called again.
        player.release();
        player = null;
    }

    @Override
    public void setControllerListener(@NonNull VideoControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    public boolean isFullscreen() {
        // A missing helper counts as not fullscreen.
        return fullScreenHelper != null && fullScreenHelper.isFullscreen();
    }

    ///////////////////////////////////////////////////////////////////////////
    // implement FullscreenLayout and OrientationObserver
    ///////////////////////////////////////////////////////////////////////////

    /*将动画关闭*/
    @Override
    public boolean isSupportFullscreenAnimation() {
        return false;
    }

    @Override
    public ViewGroup getTransformView() {
        // The fullscreen helper operates on the controller itself, so the player view and the
        // controls inside it move together.
        return this;
    }

    @Override
    public void onInitOrientation(@ActivityOrientationHelper.Orientation int orientation) {
        // Only the two landscape values count, so a sensor or portrait start leaves this false and
        // lets back press leave fullscreen.
        isInitLandscape = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }

    @Override
    public void onNewOrientation(@ActivityOrientationHelper.Orientation int orientation) {
    }

    @Override
    public void onFullscreenChange(boolean fullscreen) {
        // Keeps the current status and extra and only swaps the fullscreen flag. For example, an
        // error screen with its message bundle stays STATUS_ERROR with the same bundle after
        // rotating into fullscreen.
        setLayoutStatus(new LayoutAction(currentLayoutAction.layoutStatus, fullscreen, currentLayoutAction.extra));
        if (controllerListener != null) controllerListener.onFullscreenToggle(fullscreen);
    }

    ///////////////////////////////////////////////////////////////////////////
    // implement NetworkStatusObserver
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onResumeNetworkStatus(@NetworkStatusHelper.NetworkStatus int oldStatus, @NetworkStatusHelper.NetworkStatus int newStatus) {
        // On return of the network, playback restarts in two cases: it was held for mobile data
        // and Wi-Fi is now back, or it ended in an error and the new network allows playing
        // (Wi-Fi, or mobile with permission).
        if (currentLayoutAction.layoutStatus == STATUS_STOP_BY_NETWORK && newStatus == NetworkStatusHelper.STATUS_WIFI)
            startOrResumePlayer();
        else {
            boolean isAbleToPlay = newStatus == NetworkStatusHelper.STATUS_WIFI || (newStatus == NetworkStatusHelper.STATUS_MOBILE && canUseMobileNetwork);
            if (currentLayoutAction.layoutStatus == STATUS_ERROR && isAbleToPlay)
                startOrResumePlayer();
        }
    }

    @Override
    public void onNetworkStatusChange(@NetworkStatusHelper.NetworkStatus int oldStatus, @NetworkStatusHelper.NetworkStatus int newStatus) {
        // Starts with the same restart checks as onResumeNetworkStatus, then also handles a Wi-Fi
        // to mobile switch. For example, going from Wi-Fi to mobile while playing pauses the video
        // and shows the mobile-data prompt.
        if (currentLayoutAction.layoutStatus == STATUS_STOP_BY_NETWORK && newStatus == NetworkStatusHelper.STATUS_WIFI)
            startOrResumePlayer();
        else {
            // Mobile counts as playable only after the user has allowed mobile data.
            boolean isAbleToPlay = newStatus == NetworkStatusHelper.STATUS_WIFI || (newStatus == NetworkStatusHelper.STATUS_MOBILE && canUseMobileNetwork);
            if (currentLayoutAction.layoutStatus == STATUS_ERROR && isAbleToPlay)
                startOrResumePlayer();
            else if (oldStatus == NetworkStatusHelper.STATUS_WIFI && newStatus == NetworkStatusHelper.STATUS_MOBILE) {
                // Only pauses a video that is playing. The permission is revoked so the user must
                // confirm mobile data again before playback continues.
                if (player != null && player.isPlaying())
                    player.pause();
                canUseMobileNetwork = false;
                setLayoutStatus(new LayoutAction(STATUS_STOP_BY_NETWORK));
                showCanUseMobileNetwork();
            }
        }
    }

    /**
     * Called whenever playback is held back because the device is on mobile data without
     * permission.
     */
    protected abstract void showCanUseMobileNetwork();

    ///////////////////////////////////////////////////////////////////////////
    // Variables preparation of play
    // Functions to controller the view
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void startPrepare(@NonNull VideoBean bean) {
        // Wraps a single video as a one-item list at index 0, not resumable; nothing plays until a
        // start method is called.
        List<VideoBean> beanList = new ArrayList<>();
        beanList.add(bean);
        currentPlayerStatus = new PlayerStatus(beanList, 0, false);
    }

    @Override
    public void startPrepareList(@NonNull List<VideoBean> list, int index) {
        // An empty list reports code -103 through onError and leaves the previous PlayerStatus in
        // place.
        if (list.size() == 0)
            onError(-103, "未找到视频源");
        else {
            // Only an index at or past the end is reset. For example, size 3 with index 3 or 5
            // becomes 0, while index 1 is kept.
            index = index >= list.size() ? 0 : index;
            currentPlayerStatus = new PlayerStatus(list, index, false);
        }

    }

    protected void startPlayerInner() {
        // On mobile data without permission, playback is held and the prompt is shown; otherwise
        // it goes on to start or resume.
        if (networkStatusHelper.getCurrentStatus() == NetworkStatusHelper.STATUS_MOBILE && !canUseMobileNetwork) {
            setLayoutStatus(new LayoutAction(STATUS_STOP_BY_NETWORK));
            showCanUseMobileNetwork();
        } else startOrResumePlayer();
    }

    @Override
    public void onHostResume() {
        // The flag is cleared after the call, so a second resume without a new pause does nothing.
        if (interruptByLifecyclePause) {
            startOrResumePlayer();
            interruptByLifecyclePause = false;
        }
    }

    @Override
    public void onHostPause() {
        // A host pause while already paused or loading leaves the flag false, so the next resume
        // will not auto-play.
        if (player != null && player.isPlaying()) {
            interruptByLifecyclePause = true;
            player.pause();
        }
    }

    @Override
    public boolean onHostBackPressed() {
        //非初始横屏且处于全屏时直接退出全屏，否则交回系统处理，返回false代表系统处理
        boolean isConsume = !isInitLandscape && isFullscreen();
        // fullScreenHelper is non-null here, because isFullscreen returned true only through it.
        if (isConsume) fullScreenHelper.toggleFullscreen();
        return isConsume;
    }

    @Override
    @CallSuper
    public void release() {
        // Releases the player but keeps the reference; subclasses overriding this must call super.
        if (player != null) player.release();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 设置布局状态
    ///////////////////////////////////////////////////////////////////////////

    @UiThread
    protected abstract void setLayoutStatus(LayoutAction layoutAction);

    ///////////////////////////////////////////////////////////////////////////
    // callback of player
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onError(int code, String errorMessage) {
        // The message travels in the LayoutAction extra under KEY_STATUS_ERROR, so setLayoutStatus
        // can display it.
        Bundle errorBundle = new Bundle();
        errorBundle.putString(KEY_STATUS_ERROR, errorMessage);
        if (player != null) player.pause();
        // A failed video cannot be resumed, so a retry prepares it again.
        if (currentPlayerStatus != null) currentPlayerStatus.setCurrentVideoCanResume(false);
        // STATUS_ERROR is what the network handlers check before retrying playback once the
        // connection allows it.
        setLayoutStatus(new LayoutAction(STATUS_ERROR, errorBundle));
        if (controllerListener != null) controllerListener.onError(errorMessage);
        onPlayingStatusChange(false);
    }

    @Override
    public void onStartPrepare() {
        // Loading counts as playing for screen-on purposes, so the screen stays awake while
        // buffering.
        setLayoutStatus(new LayoutAction(STATUS_LOADING));
        if (controllerListener != null) controllerListener.onLoading();
        onPlayingStatusChange(true);
    }

    @Override
    public void onPrepared() {
        // Prepared means playback has begun, so the layout switches straight to STATUS_PLAYING.
        setLayoutStatus(new LayoutAction(STATUS_PLAYING));
        if (controllerListener != null) controllerListener.onPrepared();
        onPlayingStatusChange(true);
    }

    @Override
    public void onCompletion() {
        // A finished video cannot be resumed, so the next start prepares it from the beginning,
        // and the layout falls back to the paused look.
        if (currentPlayerStatus != null) currentPlayerStatus.setCurrentVideoCanResume(false);
        onPlayingStatusChange(false);
        setLayoutStatus(new LayoutAction(STATUS_PAUSE));
        if (controllerListener != null) controllerListener.onCompletion();
    }

    @Override
    public void onPlayingUpdate(int playMills, BigDecimal percent) {
        playingProgressInSecond = playMills;
        if (controllerListener != null) controllerListener.onPlayingUpdate(playMills, percent);
    }

    @Override
    public void onBufferingUpdate(int duration, BigDecimal percent) {
        if (controllerListener != null) controllerListener.onBufferingUpdate(duration, percent);
    }

    @Override
    public void onTotalDuration(int totalSeconds) {
        // Cached for subclasses; it is also forwarded to the listener unchanged.
        totalDurationInSecond = totalSeconds;
        if (controllerListener != null) controllerListener.onTotalDuration(totalSeconds);
    }

    @Override
    public void onVideoResume() {
        // Resume, pause and stop only toggle the screen-on state and notify the listener; they do
        // not change the layout status.
        onPlayingStatusChange(true);
    }

    @Override
    public void onVideoPause() {
        onPlayingStatusChange(false);
    }

    @Override
    public void onVideoStop() {
        onPlayingStatusChange(false);
    }

    @Override
    public void onVideoSize(int videoWidth, int videoHeight) {

    }

    @Override
    public void onReceiveSpeed(int speed) {

    }

    /**
     * Playing keeps the screen awake, and anything else hands screen timeout back to the system.
     */
    protected void onPlayingStatusChange(boolean isPlaying) {
        if (isPlaying) screenOnHelper.keepScreenOn();
        else screenOnHelper.resetToSystemScreenOn();
        if (controllerListener != null) controllerListener.onPlayingStatusChange(isPlaying);
    }
    ///////////////////////////////////////////////////////////////////////////
    // Variable of PlayerStatus
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 我们认为一段List播放时,始终操作的对象为一个视频实体对象。它表示当前播放视频相关的所有状态
     * 为了避免List操作时下标无效，确保显示List时请使用{@link #simpleList}、{@link #videoBeanList}
     */
    public class PlayerStatus {
        /**
         * Kept in step with currentVideo by both constructors and by setCurrentVideo.
         */
        private int currentIndexInList;
        @NonNull
        private List<VideoBean> videoBeanList;
        @NonNull
        private VideoBean currentVideo;
        /**
         * Built lazily on first request and then cached, so it reflects the list as it was at that
         * moment.
         */
        private List<String> simpleList;
        /**
         * 由于播放器支持resume()接口的实现，即暂停，所以我们需要标志着resume是否需要重做prepare。
         */
        private boolean currentVideoCanResume;

        public PlayerStatus(@NonNull List<VideoBean> videoBeanList, @NonNull VideoBean currentVideo, boolean currentVideoCanResume) {
            this.videoBeanList = videoBeanList;
            this.currentVideo = currentVideo;
            // The lookup uses equals; a video not found in the list sets index 0 while
            // currentVideo stays the given bean.
            this.currentIndexInList = videoBeanList.indexOf(currentVideo);
            if (currentIndexInList < 0)
                currentIndexInList = 0;
            this.currentVideoCanResume = currentVideoCanResume;
        }

        /**
         * The index is not checked here; callers in this class pass 0 or an index already clamped
         * below the size.
         */
        public PlayerStatus(@NonNull List<VideoBean> videoBeanList, int currentIndexInList, boolean currentVideoCanResume) {
            this.videoBeanList = videoBeanList;
            this.currentIndexInList = currentIndexInList;
            this.currentVideo = XUtil.listSafeGet(videoBeanList, currentIndexInList);
            this.currentVideoCanResume = currentVideoCanResume;
        }

        public void setCurrentVideo(int indexInList) {
            // An index with no bean is ignored. A valid one switches video and clears
            // resumability, so the next start prepares the new video.
            VideoBean bean = XUtil.listSafeGet(videoBeanList, indexInList);
            if (bean != null) {
                this.currentIndexInList = indexInList;
                this.currentVideo = bean;
                this.currentVideoCanResume = false;
            }
        }

        public void setCurrentVideoCanResume(boolean currentVideoCanResume) {
            this.currentVideoCanResume = currentVideoCanResume;
        }

        @NonNull
        public List<VideoBean> getVideoBeanList() {
            return videoBeanList;
        }

        @NonNull
        public List<String> getSimpleList() {
            // Each entry is the desc of the video at the same position, so a selection index from
            // this list maps straight to videoBeanList.
            if (simpleList == null) {
                simpleList = new ArrayList<>();
                for (VideoBean videoBean : videoBeanList) {
                    simpleList.add(videoBean.getDesc());
                }
            }
            return simpleList;
        }

        public int getCurrentIndexInList() {
            return currentIndexInList;
        }

        @NonNull
        public VideoBean getCurrentVideo() {
            return currentVideo;
        }

        public boolean isCurrentVideoCanResume() {
            return currentVideoCanResume;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 具体开始播放视频
    ///////////////////////////////////////////////////////////////////////////

    protected void startOrResumePlayer() {
        // Does nothing until both a player and a PlayerStatus exist.
        if (player != null && currentPlayerStatus != null) {
            //还要考虑到拦截的情况
            if (controllerListener != null && controllerListener.onInterceptPlay()) {
                // A vetoed start leaves the player and the layout untouched.
                isCurrentInterceptPlay = true;
            } else {
                isCurrentInterceptPlay = false;
                // A resumable video continues in place and goes straight to STATUS_PLAYING, with
                // no loading phase.
                if (currentPlayerStatus.isCurrentVideoCanResume()) {
                    player.resume();
                    setLayoutStatus(new LayoutAction(STATUS_PLAYING));
                } else {
                    player.start(currentPlayerStatus.getCurrentVideo());
                    // Set right after start, so a later host pause or network stop continues
                    // this stream through resume instead of preparing it again.
                    currentPlayerStatus.setCurrentVideoCanResume(true);
                    // The layout stays in loading until the player reports onPrepared.
                    setLayoutStatus(new LayoutAction(STATUS_LOADING));
                    if (controllerListener != null) controllerListener.onLoading();
                }
            }
        }
    }

    /**
     * Meant to be paired with isSupportVideoList, which tells whether a list picker makes sense.
     */
    protected abstract void showVideoListChoice();

    /**
     * For example, fullscreen with two videos returns true, while one video or a non-fullscreen
     * layout returns false.
     */
    protected boolean isSupportVideoList() {
        //仅在全屏且列表多于一个视频时支持播放列表
        return isFullscreen() && currentPlayerStatus != null && currentPlayerStatus.videoBeanList.size() > 1;
    }

    @Override
    public void onSimpleItemSelect(int index, @NonNull String description) {
        if (currentPlayerStatus != null) {
            // An invalid index leaves the current video and its resume flag unchanged, so the call
            // that follows may simply resume it.
            currentPlayerStatus.setCurrentVideo(index);
            startOrResumePlayer();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // ErrorMessage KEY
    ///////////////////////////////////////////////////////////////////////////

    protected static final String KEY_STATUS_ERROR = "STATUS_ERROR";

    ///////////////////////////////////////////////////////////////////////////
    // LayoutAction define and ControllerLayoutStatus
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 用于表示控制器当前不同的播放状态
     */
    public static final int STATUS_NONE = 1;
    /**
     * Each status is a distinct power of two (1 up to 128), so statuses can be OR-ed together as
     * flags.
     */
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_PLAYING = 4;
    public static final int STATUS_DRAGGING = 8;
    public static final int STATUS_DRAGGING_FROM_BAR = 16;
    public static final int STATUS_STOP_BY_NETWORK = 32;
    public static final int STATUS_LOADING = 64;
    public static final int STATUS_ERROR = 128;

    /**
     * Equals 128 | 16 = 144, a combined value made from the error and drag-from-bar bits.
     */
    public static final int STATUS_ORIGINAL = STATUS_ERROR | STATUS_DRAGGING_FROM_BAR;

    /**
     * 一种为布局设置的状态头，以及其它应该关联处理的操作，比如错误状态携带的错误提示、列表播放项播放成功但也需要播放一个广告等。
     */
    public class LayoutAction {
        /**
         * Captured when the action is built, so it is a snapshot and does not follow later
         * fullscreen changes.
         */
        public final boolean isFullscreen;
        @Nullable
        public final Bundle extra;
        @ControllerLayoutStatus
        public final int layoutStatus;

        public LayoutAction(int status) {
            layoutStatus = status;
            // Being an inner class, the action reads the outer helper directly; without a helper
            // it records not fullscreen.
            isFullscreen = fullScreenHelper != null && fullScreenHelper.isFullscreen();
            extra = null;
        }

        /**
         * Same as the one-argument form, but attaches a bundle such as the error message from
         * onError.
         */
        public LayoutAction(int status, @Nullable Bundle bundle) {
            layoutStatus = status;
            isFullscreen = fullScreenHelper != null && fullScreenHelper.isFullscreen();
            extra = bundle;
        }

        /**
         * Used when the fullscreen state is known from a callback, instead of asking the helper,
         * which may not have updated yet.
         */
        public LayoutAction(@ControllerLayoutStatus int playerStatus, boolean fullscreen, @Nullable Bundle errorBundle) {
            layoutStatus = playerStatus;
            isFullscreen = fullscreen;
            extra = errorBundle;
        }

    }

    /**
     * flag = true lets lint accept bitwise combinations of these constants, such as
     * STATUS_ORIGINAL.
     */
    @IntDef(flag = true, value = {
            STATUS_NONE, STATUS_PAUSE, STATUS_PLAYING, STATUS_DRAGGING, STATUS_DRAGGING_FROM_BAR,
            STATUS_STOP_BY_NETWORK, STATUS_LOADING, STATUS_ERROR
    })
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface ControllerLayoutStatus {

    }


    /**
     * Only records the permission and does not start playback; a Wi-Fi to mobile switch clears it
     * again.
     */
    public void setCanUseMobileNetwork(boolean canUseMobileNetwork) {
        this.canUseMobileNetwork = canUseMobileNetwork;
    }
}
