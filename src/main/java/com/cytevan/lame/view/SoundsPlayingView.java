/*
 * Custom view that inflates the sound-player layout into itself and shows audio playback state
 * with three parts: a loading image with a view animation, a playing image with a frame animation,
 * and a play/pause icon. Callers drive it through the individual draw methods, or pass a
 * MediaPlayerControlStatus to updateLayoutAccordingStatus, which picks one of them.
 * startLoadingAnim hides the playing image and stopLoadingAnim shows it again, so the two images
 * swap places. Every constructor runs init, which binds all fields, so the other methods rely on
 * init having run.
 */
package com.cytevan.lame.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.lame.MediaPlayerControlStatus;
import com.cytevan.lame.R;

public class SoundsPlayingView extends BaseSoundsPlayingView {
    public static final String TAG = "SoundsPlayingView";
    /**
     * Background text view whose width setSoundsPlayingBgWidth changes; getSoundsBgView hands it
     * to callers.
     */
    private TextView tvSoundsBg;
    private ImageView ivLoading;
    private ImageView ivPlaying;
    private ImageView ivPlayIcon;
    private TextView tvDuration;
    private ConstraintLayout clRootView;

    /**
     * Loaded once in init and replayed on ivLoading by each startLoadingAnim; stopLoadingAnim ends
     * it with clearAnimation.
     */
    private Animation loadingAnim;
    /**
     * Taken from ivPlaying's background rather than created here, so starting, stopping or picking
     * a frame changes what ivPlaying draws. Frame 0 is the resting frame that each stop path
     * returns to.
     */
    private AnimationDrawable playingAnim;


    public TextView getSoundsBgView() {
        return tvSoundsBg;
    }

    public SoundsPlayingView(@NonNull Context context) {
        super(context);
        init();
    }

    public SoundsPlayingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoundsPlayingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this view, so the finds
        // below search them.
        View view = inflate(getContext(), R.layout.sounds_playing_view, this);
        clRootView = view.findViewById(R.id.cl_root_view);
        tvDuration = view.findViewById(R.id.tv_duration);
        tvSoundsBg = view.findViewById(R.id.sounds_bg);
        ivLoading = view.findViewById(R.id.iv_loading_anim);
        ivPlaying = view.findViewById(R.id.iv_playing_anim);
        ivPlayIcon = view.findViewById(R.id.iv_play_icon);

        loadingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_sounds_loading);
        // The cast throws ClassCastException unless the layout gives iv_playing_anim an
        // AnimationDrawable background, and every animation method depends on it.
        playingAnim = (AnimationDrawable) ivPlaying.getBackground();
    }

    /**
     * Runs while the source is prepared: startLoadingAnim shows the loading image and hides the
     * playing image, and the icon already shows the pause image.
     */
    public void drawPlayingStartLayout() {
        startLoadingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_pause_icon);
    }

    /**
     * stopLoadingAnim must run first, because it hides the loading image and makes the playing
     * image visible before the frames start. Resume runs the same steps.
     */
    public void drawPrepareFinishedLayout() {
        stopLoadingAnim();
        startPlayingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_pause_icon);
    }

    public void drawPlayingResumeLayout() {
        stopLoadingAnim();
        startPlayingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_pause_icon);
    }

    /**
     * Unlike stop, pause hides the playing image after freezing it on frame 0, and it shows a
     * different play icon, sounds_play_play_icon2.
     */
    public void drawPlayingPauseLayout() {
        stopPlayingAnim();
        ivPlaying.setVisibility(GONE);
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon2);
    }

    /**
     * Stop freezes the frames on frame 0 but leaves the playing image visible and does not touch
     * the loading animation.
     */
    public void drawPlayingStopLayout() {
        stopPlayingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon);

    }

    /**
     * Reset, release and completed run the same steps: both animations stop, stopLoadingAnim shows
     * the playing image on frame 0, and the play icon returns.
     */
    public void drawPlayingResetLayout() {
        stopLoadingAnim();
        stopPlayingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon);
    }


    public void drawPlayingReleaseLayout() {
        stopLoadingAnim();
        stopPlayingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon);
    }

    public void drawPlayingCompletedLayout() {
        stopLoadingAnim();
        stopPlayingAnim();
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon);

    }

    /**
     * Same clean-up as completed, plus a short toast made of a fixed prefix and msg.
     * updateLayoutAccordingStatus passes an empty msg, so only the prefix shows. makeText returns
     * a Toast, so the instanceof test holds and the toast is shown through VdsAgent.showToast.
     */
    public void drawPlayingErrorLayout(String msg) {
        stopLoadingAnim();
        stopPlayingAnim();
        Toast toast = Toast.makeText(getContext(), "播放失败 " + msg, Toast.LENGTH_SHORT);
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast((Toast) toast);
        }
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon);
    }


    /**
     * A status missing from the switch changes nothing, and a null status throws
     * NullPointerException when the switch reads it. Example: StatusPlayingPause freezes the
     * frames, hides the playing image and shows the second play icon.
     */
    public void updateLayoutAccordingStatus(MediaPlayerControlStatus status) {
        switch (status) {
            case StatusOnPrepareFinished:
                // 音频准备完毕，此时应该开始播放，播放动画
                drawPrepareFinishedLayout();
                break;
            case StatusPlayingResume:
                // 播放中，显示Play & 播放动画
                drawPlayingResumeLayout();
                break;
            case StatusPlayingPause:
                // 暂停播放。 显示Pause 播放动画暂停
                drawPlayingPauseLayout();
                break;
            case StatusPlayingStop:
                // 停止播放。 显示Pause 播放动画暂停
                drawPlayingStopLayout();
                break;
            case StatusPlayingReset:
                // Reset to Idle, 播放动画暂停，layout所有状态重置
                drawPlayingResetLayout();
                break;
            case StatusPlayingCompleted:
                // 播放完毕，播放动画暂停，layout所有状态重置
                drawPlayingCompletedLayout();
                break;
            case StatusPlayingError:
                // 播放异常，播放动画暂停，layout所有状态重置
                drawPlayingErrorLayout("");
                break;
            case StatusOnPlayingStart:
                // 正在准备播放资源，播放loading动画
                drawPlayingStartLayout();
                break;
            case StatusPlayingRelease:
                drawPlayingReleaseLayout();
                break;
        }
    }


    @Override
    public void setDuration(String durationMinute) {
        tvDuration.setText(durationMinute);
    }


    public void startLoadingAnim() {
        if (ivLoading.getVisibility() == GONE) {
            ivLoading.setVisibility(VISIBLE);
        }
        ivLoading.startAnimation(loadingAnim);
        ivPlaying.setVisibility(GONE);
    }


    /**
     * Besides stopping the loading image, this call makes the playing image visible, so each draw
     * method that calls it also shows ivPlaying.
     */
    public void stopLoadingAnim() {
        ivLoading.clearAnimation();
        if (ivLoading.getVisibility() == VISIBLE) {
            ivLoading.setVisibility(GONE);
        }
        ivPlaying.setVisibility(VISIBLE);
    }

    public void startPlayingAnim() {
        if (ivPlaying.getVisibility() == GONE) {
            ivPlaying.setVisibility(VISIBLE);
        }
        if (!playingAnim.isRunning()) {
            playingAnim.start();
        }
    }

    public void stopPlayingAnim() {
        if (playingAnim.isRunning()) {
            playingAnim.stop();
        }
        // After stopping, frame 0 is selected, so the image rests on its first frame rather than
        // on the frame where it stopped.
        playingAnim.selectDrawable(0);
    }

    /**
     * Returns the view to its idle look for reuse: loading image hidden, playing image visible on
     * frame 0, play icon shown.
     */
    public void onRecycleLayout() {
        ivLoading.setVisibility(GONE);
        ivPlayIcon.setImageResource(R.drawable.sounds_play_play_icon);
        ivPlaying.setVisibility(VISIBLE);
        playingAnim.stop();
        playingAnim.selectDrawable(0);
    }

    /**
     * Shows a chosen frame without running the animation; index 0 is the frame the stop paths use.
     */
    public void selectPlayingDrawable(int index) {
        playingAnim.selectDrawable(index);
    }


    /**
     * width is in pixels, or a LayoutParams constant such as MATCH_PARENT (-1). The cast needs
     * tvSoundsBg to sit directly in a ConstraintLayout, and setLayoutParams is called again so the
     * new width triggers a layout pass.
     */
    public void setSoundsPlayingBgWidth(int width) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSoundsBg.getLayoutParams();
        layoutParams.width = width;
        tvSoundsBg.setLayoutParams(layoutParams);
    }
}
