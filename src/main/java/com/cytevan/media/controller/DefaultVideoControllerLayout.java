/*
 * Builds the default on-screen controls over a video player: it inflates a root layout, puts the
 * player's video view into a container, and shows or hides groups of views through
 * setLayoutStatus, a switch over layout statuses that ends by storing the action as
 * currentLayoutAction. Taps, horizontal drags on the video area, seek-bar drags and button clicks
 * become seeks, start or pause calls, and new layout statuses. Playback callbacks update the time
 * labels and seek bar unless seekBarTrackingTouch marks a drag in progress. After a pause, playing
 * or dragging status, uiHandler posts alphaHidden, which fades layoutController out and then sets
 * STATUS_NONE. The view fields stay null until initLayoutBeforePlayer assigns them.
 */
package com.cytevan.media.controller;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XViewUtil;
import com.cytevan.media.R;
import com.cytevan.media.controller.helper.BaseVideoOnTouchListener;
import com.cytevan.media.controller.helper.NetworkStatusHelper;
import com.cytevan.media.controller.helper.VideoListPopupWindow;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Locale;

/**
 * 默认的播放器控制界面
 */
public class DefaultVideoControllerLayout extends AbstractVideoControllerLayout
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Length of the fade-out in milliseconds, passed to the animator's setDuration in alphaHidden.
     */
    private static final int DEFAULT_ALPHA_ANIMATION_TIME = 800;

    /**
     * Delay in milliseconds between a status that starts the countdown and the start of the fade,
     * used by resetControllerAnimation.
     */
    private static final int DEFAULT_ALPHA_START_TIME = 2000;

    /**
     * 延时隐藏
     */
    protected Handler uiHandler = new Handler();

    /**
     * 根布局
     */
    protected ViewGroup layoutRoot;

    /**
     * 控制布局
     */
    protected ViewGroup layoutController;

    /**
     * 关联播放器的容器布局
     */
    protected ViewGroup layoutVideoContainer;

    /**
     * 正在播放的视频列表选择器
     */
    protected VideoListPopupWindow videoListSelector;

    /**
     * 正在工作的动画
     */
    protected ObjectAnimator alphaAnimationForController;

    /**
     * 动画被取消
     */
    private boolean alphaAnimationCancelled;

    /**
     * 底部栏
     */
    protected View vBottomBar;

    /**
     * 开始播放/暂停的按钮
     */
    protected ImageView ivPlayerStatus;

    /**
     * 全屏按钮
     */
    protected ImageView ivFullscreenStatus;

    /**
     * 选择视频列表的TextView
     */
    protected TextView tvVideoList;

    /**
     * 播放进度
     */
    protected SeekBar seekBar;
    /**
     * 手指在滑动
     */
    protected boolean seekBarTrackingTouch;

    /**
     * 开始时间/播放进度
     */
    protected TextView tvStartTime;

    /**
     * 结束时间
     */
    protected TextView tvEndTime;

    /**
     * 快进时播放的时间提示
     */
    protected TextView tvDurationHint;

    /**
     * 暂停播放的提示（播放出错）
     */
    protected TextView tvStopHint;

    /**
     * 所有控制相关的view
     */
    protected View[] groupAll;
    /**
     * 底部栏按钮
     */
    protected View[] groupBottom;
    /**
     * 加载
     */
    protected View[] groupLoading;
    /**
     * 暂停播放的提示
     */
    protected View[] groupStopHint;


    /**
     * Each constructor only forwards to the matching superclass constructor; the views are built
     * in initLayoutBeforePlayer.
     */
    public DefaultVideoControllerLayout(@NonNull Context context) {
        super(context);
    }

    public DefaultVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DefaultVideoControllerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initAttributeSet(@Nullable AttributeSet attrs) {
        // nothing at present
    }

    @LayoutRes
    @Override
    protected int getRootLayout() {
        // Subclasses may return another layout, but initLayoutBeforePlayer uses every findViewById
        // result without a null check, so that layout must contain all the same ids.
        return R.layout.layout_default_video_controller;
    }

    @Override
    protected void initLayoutBeforePlayer() {
        // Inflating with a null parent drops the XML root's layout params, so the view is added
        // with explicit MATCH_PARENT params to fill this frame.
        layoutRoot = (ViewGroup) inflate(getContext(), getRootLayout(), null);
        addView(layoutRoot, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // The container takes the player's video view in adjustLayoutAfterPlayer and receives the
        // touch gestures set below.
        layoutVideoContainer = layoutRoot.findViewById(R.id.fl_video);
        layoutController = layoutRoot.findViewById(R.id.layout_controller);

        // The bottom bar's visibility is read by onTouchNoMove to decide whether a tap hides the
        // controls.
        vBottomBar = layoutRoot.findViewById(R.id.v_controller_bottom_bar);

        ivPlayerStatus = layoutRoot.findViewById(R.id.iv_player_status);
        ivFullscreenStatus = layoutRoot.findViewById(R.id.iv_full_screen_status);

        seekBar = layoutRoot.findViewById(R.id.seek_bar);
        tvStartTime = layoutRoot.findViewById(R.id.tv_start_time);
        tvEndTime = layoutRoot.findViewById(R.id.tv_end_time);
        tvVideoList = layoutRoot.findViewById(R.id.tv_video_list);

        tvDurationHint = layoutRoot.findViewById(R.id.tv_duration_hint);

        tvStopHint = layoutRoot.findViewById(R.id.tv_status_stop_hint);
        // The stop-hint icon and the loading views are kept only in the groups, so they are shown
        // or hidden only through them.
        ImageView ivStopHint = layoutRoot.findViewById(R.id.iv_status_stop_hint);

        TextView tvLoadingHint = layoutRoot.findViewById(R.id.tv_loading_hint);
        ProgressBar pbLoading = layoutRoot.findViewById(R.id.pb_loading);

        // tvVideoList is kept out of groupBottom because it is shown only when
        // isSupportVideoList() is true. groupAll includes it so STATUS_NONE hides everything.
        groupBottom = new View[]{vBottomBar, ivPlayerStatus, ivFullscreenStatus,
                tvStartTime, tvEndTime, seekBar};
        // groupStopHint also gets the click listener below, so a tap on either the text or the
        // icon runs the same retry logic.
        groupStopHint = new View[]{tvStopHint, ivStopHint};
        groupLoading = new View[]{tvLoadingHint, pbLoading};

        groupAll = new View[]{vBottomBar, ivPlayerStatus, ivFullscreenStatus,
                tvStartTime, tvVideoList, tvEndTime, seekBar,
                tvDurationHint,
                tvStopHint, ivStopHint,
                tvLoadingHint, pbLoading};

        // Horizontal drags on the video area scrub through playback, taps toggle the controls, and
        // vertical moves are left empty for subclasses.
        layoutVideoContainer.setOnTouchListener(new BaseVideoOnTouchListener(R.id.fl_video, getContext()) {

            /**
             * 横屏滑动时的初始播放时长
             */
            private long touchDownProgress;

            @Override
            protected void onActionDown() {
                // Progress is in seconds because onTotalDuration sets the bar's max to the
                // duration in seconds, so this is the position the drag offset is added to.
                this.touchDownProgress = seekBar.getProgress();
            }

            // The new position is the duration times the drag ratio plus the start position,
            // clamped to the clip. For example, 600 s total, ratio 0.1 and a start of 120 gives
            // 180; ratio -0.5 from 120 gives -180, clamped to 0.
            @Override
            protected void onHorizonMove(float deltaX, float horizonTouchRatio, boolean actionUp) {

                // 加载中不处理
                if (currentLayoutAction.layoutStatus == STATUS_LOADING) {
                    // Even while loading, a finger lift still clears the drag flag so
                    // onPlayingUpdate can move the bar again.
                    if (actionUp) {
                        seekBarTrackingTouch = false;
                    }
                    return;
                }
                // 改变播放的进度
                playingProgressInSecond = (long) ((totalDurationInSecond * horizonTouchRatio) + touchDownProgress);
                if (playingProgressInSecond < 0) {
                    playingProgressInSecond = 0;
                }
                if (playingProgressInSecond > totalDurationInSecond) {
                    playingProgressInSecond = totalDurationInSecond;
                }

                // On lift the final position is applied and playback resumes; with no player there
                // is nothing to seek, so the paused layout is shown.
                if (actionUp) {
                    seekBarTrackingTouch = false;

                    if (player != null) {
                        seekBar.setProgress(Long.valueOf(playingProgressInSecond).intValue());
                        player.seekToDuration(playingProgressInSecond);
                        startOrResumePlayer();
                    } else {
                        setLayoutStatus(new LayoutAction(STATUS_PAUSE));
                    }
                } else {
                    // While the finger moves, the flag stops onPlayingUpdate from overwriting the
                    // thumb position being shown.
                    seekBarTrackingTouch = true;
                    seekBar.setProgress(Long.valueOf(playingProgressInSecond).intValue());
                    // 提示快进时长
                    setLayoutStatus(new LayoutAction(STATUS_DRAGGING));
                }
            }

            @Override
            protected void onVerticalMove(float deltaXInDp, float deltaYInDp, boolean isLeftArea, boolean actionUp) {
                // 子类实现
            }

            @Override
            protected void onTouchNoMove() {
                // STATUS_NONE means every control is hidden, so a tap brings back the playing or
                // paused bar. If the bar is already visible, a tap hides it at once.
                if (currentLayoutAction.layoutStatus == STATUS_NONE) {
                    retainControllerPlayingOrPause();
                } else if (vBottomBar.getVisibility() == View.VISIBLE) {
                    resetControllerAnimation(false);
                }
            }

            @Override
            protected boolean isFullscreen() {
                return DefaultVideoControllerLayout.this.isFullscreen();
            }

            @Override
            protected boolean isOrientationLandscape() {
                // Both landscape and reverse landscape count as landscape.
                return orientationHelper.getCurrentOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                        orientationHelper.getCurrentOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        });
        // A null player counts as not playing, so the tap calls startOrResumePlayer; the listener
        // receives true when a start was requested and false after a pause.
        ivPlayerStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 开始还是暂停播放
                boolean start;
                if (player != null && player.isPlaying()) {
                    start = false;
                    player.pause();
                    setLayoutStatus(new LayoutAction(STATUS_PAUSE));
                } else {
                    start = true;
                    startOrResumePlayer();
                }
                if (controllerListener != null) {
                    controllerListener.onPlayingToggleClick(start);
                }
            }
        });
        ivFullscreenStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // While isInitLandscape is true, the button does nothing.
                if (!isInitLandscape) {
                    fullScreenHelper.toggleFullscreen();
                }
            }
        });
        tvVideoList.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showVideoListChoice();
            }
        });

        // 暂停提示的点击
        XViewUtil.setClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // After an error, a tap always retries. Otherwise, when the network status is STATUS_MOBILE
                // and mobile use has not been granted, the hint and the dialog are shown instead
                // of playing.
                if (currentLayoutAction.layoutStatus == STATUS_ERROR) {
                    startOrResumePlayer();
                } else if (networkStatusHelper.getCurrentStatus() == NetworkStatusHelper.STATUS_MOBILE && !canUseMobileNetwork) {
                    setLayoutStatus(new LayoutAction(STATUS_STOP_BY_NETWORK));
                    showCanUseMobileNetwork();
                } else {
                    startOrResumePlayer();
                }
            }
        }, groupStopHint);

        // This class handles the bar's callbacks itself, in onProgressChanged,
        // onStartTrackingTouch and onStopTrackingTouch.
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void adjustLayoutAfterPlayer() {
        // Clearing first means a new player's view replaces the old one instead of stacking on it;
        // with no player or no video view the container stays empty.
        layoutVideoContainer.removeAllViews();
        if (player != null && player.getVideoView() != null) {
            layoutVideoContainer.addView(player.getVideoView());
        }
    }

    @Override
    public void removePlayer() {
        super.removePlayer();
        // The video view is removed along with the player so the container does not keep showing
        // it.
        layoutVideoContainer.removeAllViews();
    }

    @UiThread
    @Override
    protected void setLayoutStatus(@NonNull LayoutAction layoutAction) {
        // Read once so every branch below and the title update at the end see the same value.
        boolean supportVideoList = isSupportVideoList();

        // 综合业务，下面代码做了叠加
        switch (layoutAction.layoutStatus) {
            // A status not named in these cases changes no visibility, but it still passes through
            // the fullscreen, seek-bar and currentLayoutAction steps after the switch.
            case STATUS_NONE:
                // 隐藏所有view
                XViewUtil.setVisibility(View.GONE, groupAll);

                break;
            // The paused and playing cases differ only in the play icon's activated state, which
            // retainControllerPlayingOrPause later reads back.
            case STATUS_PAUSE:
                // 暂停播放
                ivPlayerStatus.setActivated(false);

                if (supportVideoList) {
                    XViewUtil.setVisibility(View.VISIBLE, tvVideoList);
                }
                XViewUtil.setVisibility(View.VISIBLE, groupBottom);
                XViewUtil.setVisibility(View.GONE, tvDurationHint);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                break;
            case STATUS_PLAYING:
                // 继续播放
                ivPlayerStatus.setActivated(true);

                if (supportVideoList) {
                    XViewUtil.setVisibility(View.VISIBLE, tvVideoList);
                }
                XViewUtil.setVisibility(View.VISIBLE, groupBottom);
                XViewUtil.setVisibility(View.GONE, tvDurationHint);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                break;
            // groupStopHint includes tvStopHint, so here the mobile-data text is always visible,
            // unlike STATUS_ORIGINAL below.
            case STATUS_STOP_BY_NETWORK:
                // 提示 使用移动网络
                XViewUtil.setVisibility(View.VISIBLE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, groupBottom);
                if (supportVideoList) {
                    XViewUtil.setVisibility(View.GONE, tvVideoList);
                }
                XViewUtil.setVisibility(View.GONE, groupLoading);
                XViewUtil.setVisibility(View.GONE, tvDurationHint);
                tvStopHint.setText("提示：继续播放将使用流量");
                break;
            // Everything is hidden before the stop hint is shown; this status is not in the fade
            // list below, so the hint stays until another status replaces it.
            case STATUS_ORIGINAL:
                // 提示 非WIFI环境
                XViewUtil.setVisibility(View.GONE, groupAll);

                XViewUtil.setVisibility(View.VISIBLE, groupStopHint);
                // When the network status is STATUS_WIFI, only the stop icon is shown and the text stays
                // hidden.
                if (networkStatusHelper.getCurrentStatus() == NetworkStatusHelper.STATUS_WIFI) {
                    tvStopHint.setVisibility(View.GONE);
                } else {
                    tvStopHint.setVisibility(View.VISIBLE);
                    tvStopHint.setText("提示：继续播放将使用流量");
                }
                break;
            // The icon is marked activated so that a tap after the controls are hidden brings back
            // the playing bar, not the paused one.
            case STATUS_LOADING:
                // 加载中
                ivPlayerStatus.setActivated(true);

                if (supportVideoList) {
                    XViewUtil.setVisibility(View.GONE, tvVideoList);
                }
                XViewUtil.setVisibility(View.VISIBLE, groupLoading);
                XViewUtil.setVisibility(View.GONE, groupBottom);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, tvDurationHint);

                // Disabled so the bar cannot be dragged while loading; the check after the switch
                // enables it again for any other status.
                seekBar.setEnabled(false);

                break;
            case STATUS_ERROR:
                // 出错
                XViewUtil.setVisibility(View.VISIBLE, groupStopHint);

                if (supportVideoList) {
                    XViewUtil.setVisibility(View.GONE, tvVideoList);
                }
                XViewUtil.setVisibility(View.GONE, groupBottom);
                XViewUtil.setVisibility(View.GONE, groupLoading);
                XViewUtil.setVisibility(View.GONE, tvDurationHint);

                // The message comes from the extra Bundle's "STATUS_ERROR" key, with a default
                // when there is no extra or no such key, and the retry text is appended to it.
                String errorStatus = layoutAction.extra != null ? layoutAction.extra.getString("STATUS_ERROR", "视频播放错误") : "视频播放错误";
                tvStopHint.setText(String.format(Locale.CHINA, "%s，点击重试", errorStatus));

                break;
            // The gesture drag shows only the time hint on top of whatever bar state is already
            // visible, and leaves groupBottom unchanged. For example, 185 of 600 s gives "03:05"
            // and "03:05/10:00".
            case STATUS_DRAGGING:
                // 快进
                XViewUtil.setVisibility(View.VISIBLE, tvDurationHint);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, groupLoading);

                tvStartTime.setText(getFormattedTime(playingProgressInSecond));
                tvDurationHint.setText(getFormattedProgress(playingProgressInSecond, totalDurationInSecond));

                break;
            // Unlike STATUS_DRAGGING, a drag on the bar also forces the bottom bar and list button
            // back into view while the thumb moves.
            case STATUS_DRAGGING_FROM_BAR:
                // 正在拖动进度条
                XViewUtil.setVisibility(View.VISIBLE, groupBottom);
                if (supportVideoList) {
                    XViewUtil.setVisibility(View.VISIBLE, tvVideoList);
                }
                XViewUtil.setVisibility(View.VISIBLE, tvDurationHint);
                XViewUtil.setVisibility(View.GONE, groupStopHint);
                XViewUtil.setVisibility(View.GONE, groupLoading);

                // 针对时间栏进行更新
                tvStartTime.setText(getFormattedTime(playingProgressInSecond));
                tvDurationHint.setText(getFormattedProgress(playingProgressInSecond, totalDurationInSecond));

                break;
        }

        // 这些状态下控制栏延时渐隐
        if (Arrays.asList(STATUS_PAUSE, STATUS_PLAYING, STATUS_DRAGGING_FROM_BAR, STATUS_DRAGGING)
                .contains(layoutAction.layoutStatus)) {

            // Every matching status restarts the countdown, so each progress event during a drag
            // pushes the fade back by DEFAULT_ALPHA_START_TIME.
            resetControllerAnimation(true);
        }

        // 有关全屏的处理
        if (layoutAction.isFullscreen != currentLayoutAction.isFullscreen) {
            // This compares with the previous action, so it has to run before currentLayoutAction
            // is replaced at the end of this method.
            ivFullscreenStatus.setActivated(layoutAction.isFullscreen);
        }

        // STATUS_LOADING disables the seek bar in the switch above, and every other status enables it
        // again here.
        if (layoutAction.layoutStatus != STATUS_LOADING) {
            seekBar.setEnabled(true);
        }

        // 更新视频列表的标题
        if (supportVideoList && tvVideoList.getVisibility() == View.VISIBLE && currentPlayerStatus != null) {
            // The title is refreshed only while the list button is visible and the current video
            // has a description; otherwise the text already set stays.
            if (currentPlayerStatus.getCurrentVideo().getDesc() != null) {
                tvVideoList.setText(currentPlayerStatus.getCurrentVideo().getDesc());
            }
        }

        // Assigned last because the fullscreen check above needs the previous action.
        this.currentLayoutAction = layoutAction;
    }

    @Override
    public void onInitOrientation(int orientation) {
        super.onInitOrientation(orientation);
    }

    @Override
    public void onHostResume() {
        super.onHostResume();
    }

    @Override
    public void onHostPause() {
        super.onHostPause();
    }

    @Override
    public void release() {
        super.release();
        // The pending fade is dropped and the animator cancelled and cleared, so a later
        // alphaHidden run would build a new one.
        uiHandler.removeCallbacks(alphaHidden);
        if (alphaAnimationForController != null) {
            alphaAnimationForController.cancel();
            alphaAnimationForController = null;
        }
    }

    @Override
    public void onPlayingUpdate(int playingSecond, BigDecimal progressRatio) {
        // Updates are skipped during a drag and when the second has not changed; for example, a
        // second report of 42 after 42 changes nothing, not even the superclass state.
        if (!seekBarTrackingTouch && playingProgressInSecond != playingSecond) {
            super.onPlayingUpdate(playingSecond, progressRatio);
            tvStartTime.setText(getFormattedTime(playingSecond));
            seekBar.setProgress(playingSecond);
        }
    }

    @Override
    public void onTotalDuration(int totalDuration) {
        // The bar's max is the duration in seconds, which makes every progress value in this class
        // a second count; 600 shows "10:00".
        super.onTotalDuration(totalDuration);
        tvEndTime.setText(getFormattedTime(totalDuration));

        seekBar.setMax(totalDuration);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // On completion the label and bar jump to the full duration, unless the user is dragging.
        if (!seekBarTrackingTouch) {
            tvStartTime.setText(getFormattedTime(totalDurationInSecond));
            seekBar.setProgress(Long.valueOf(totalDurationInSecond).intValue());

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code also reach this method with fromUser false; only user
        // drags set the position and refresh the time labels.
        if (fromUser) {
            playingProgressInSecond = progress;
            // 针对时间栏进行更新
            setLayoutStatus(new LayoutAction(STATUS_DRAGGING_FROM_BAR));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The flag is set before anything else so onPlayingUpdate cannot move the thumb while it
        // is held.
        seekBarTrackingTouch = true;

        playingProgressInSecond = seekBar.getProgress();
        setLayoutStatus(new LayoutAction(STATUS_DRAGGING_FROM_BAR));
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        // The flag is cleared before seeking so updates resume at the new position;
        // startOrResumePlayer runs even when there is no player to seek.
        seekBarTrackingTouch = false;

        playingProgressInSecond = seekBar.getProgress();

        // 拖动结束
        if (player != null) {
            player.seekToDuration(playingProgressInSecond);
        }

        startOrResumePlayer();
    }

    @Override
    public void onSimpleItemSelect(int index, @NonNull String title) {
        super.onSimpleItemSelect(index, title);
        // The list button shows the picked title; setLayoutStatus may later replace it with the
        // current video's description.
        if (tvVideoList != null) {
            tvVideoList.setText(title);
        }
    }

    /**
     * 移动网络下询问用户是否继续播放
     */
    @Override
    protected void showCanUseMobileNetwork() {
        // The dialog appears only until use of mobile data is granted; the confirm callback sets
        // the flag, so later taps on the stop hint play without asking again.
        if (!canUseMobileNetwork) {
            XAlertDialogUtil.myAlertDialog(getContext(), "现在没 Wi-Fi，再看要花流量费了", "取消观看", null,
                    "继续观看", new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            canUseMobileNetwork = true;
                            startOrResumePlayer();
                            setLayoutStatus(new LayoutAction(STATUS_PLAYING));
                        }
                    });
        }
    }

    /**
     * 显示视频列表弹窗
     */
    @Override
    protected void showVideoListChoice() {
        // The popup is created once and reused, but its listener and data are set again on each
        // call so it reflects the current list and index; it is shown only when the context is an
        // Activity.
        if (currentPlayerStatus != null) {
            if (videoListSelector == null) {
                videoListSelector = new VideoListPopupWindow(getContext());
            }
            videoListSelector.setListener(this);
            videoListSelector.setData(currentPlayerStatus.getSimpleList(),
                    currentPlayerStatus.getCurrentIndexInList());
            // 显示在屏幕右侧
            Context context = getContext();
            if (context instanceof Activity) {
                videoListSelector.showFromScreenRight((Activity) context);
            }
        }
    }

    /**
     * 渐隐的view动画
     */
    private Runnable alphaHidden = new Runnable() {
        @Override
        public void run() {
            // The animator and its listener are built on the first run and reused by every later
            // fade.
            if (alphaAnimationForController == null) {
                alphaAnimationForController = ObjectAnimator.ofFloat(layoutController, "alpha", 1, 0);
                alphaAnimationForController.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // A fade that runs to the end hides all controls; one ended by cancel
                        // skips that. Alpha goes back to 1 either way, so controls shown later are
                        // not transparent.
                        if (!alphaAnimationCancelled) {
                            setLayoutStatus(new LayoutAction(STATUS_NONE));
                        }
                        layoutController.setAlpha(1);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        alphaAnimationCancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
            // Cancelling a running animator also calls onAnimationEnd, so a fade that is still in
            // progress restores alpha before the fade restarts from 1 to 0.
            alphaAnimationForController.cancel();
            // cancel sets the flag through onAnimationCancel, so it is cleared here to let this
            // new run hide the controls when it ends.
            alphaAnimationCancelled = false;

            alphaAnimationForController.setDuration(DEFAULT_ALPHA_ANIMATION_TIME);
            alphaAnimationForController.start();
        }
    };

    protected String getFormattedTime(long second) {
        // Minutes are not capped at 60: 125 gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", second / 60, second % 60);
    }

    protected String getFormattedProgress(long currentSecond, long totalSecond) {
        // Same format as getFormattedTime for both values; 65 of 600 gives "01:05/10:00".
        return String.format(Locale.getDefault(), "%02d:%02d/%02d:%02d",
                currentSecond / 60, currentSecond % 60, totalSecond / 60, totalSecond % 60);
    }

    /**
     * 保留当前的控制栏是播放还是暂停
     */
    protected void retainControllerPlayingOrPause() {
        // The activated icon means playing, matching STATUS_PLAYING, which sets it to true.
        int layoutStatus = ivPlayerStatus.isActivated() ? STATUS_PLAYING : STATUS_PAUSE;
        setLayoutStatus(new LayoutAction(layoutStatus));
    }

    /**
     * 控制栏相关动画
     */
    protected void resetControllerAnimation(boolean needDelayAnimation) {
        // Dropping the pending fade and cancelling the running one keeps at most one countdown
        // alive. STATUS_NONE is not in setLayoutStatus's fade list, so hiding at once does not
        // schedule another fade.
        uiHandler.removeCallbacks(alphaHidden);
        if (alphaAnimationForController != null)
            alphaAnimationForController.cancel();
        if (needDelayAnimation) {
            uiHandler.postDelayed(alphaHidden, DEFAULT_ALPHA_START_TIME);
        } else {
            setLayoutStatus(new LayoutAction(STATUS_NONE));
        }
    }
}
