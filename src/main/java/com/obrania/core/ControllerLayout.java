/*
 * Abstract FrameLayout base for player control overlays: subclasses implement the hooks for media
 * controls, seek bar, play state, full-screen and play button. They report user actions back
 * through the single OnControllerLayoutListener field. The default setVideoInfos does nothing, so
 * only a subclass that offers a format list overrides it.
 */
package com.obrania.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public abstract class ControllerLayout extends FrameLayout {

    public abstract void showMediaControls(boolean show);

    public abstract void setSeekBarProgress(int progress);

    public abstract void setPlayStatus(boolean playing);

    public abstract void setSeekBarMax(int max);

    public abstract void hideFullScreenBtn(boolean hide);

    public abstract void setIsFullScreen(boolean isFullScreen);

    public abstract View getBottomMediaControls();

    public abstract void setPlayBtn(int type);

    /**
     * Values meant for setPlayBtn; they are public static but not final, so any code can reassign
     * them.
     */
    public static int SHOW_PLAY_BUTTON_BOTH = 2;
    public static int SHOW_PLAY_BUTTON_BOTTOM = 3;
    public static int SHOW_PLAY_BUTTON_MIDDLE = 4;

    public OnControllerLayoutListener onControllerLayoutListener;

    public interface OnControllerLayoutListener {
        void playClick();

        void seekBarChange(int progress);

        void chgClick();

        void videoInfoChange(VideoInfo videoInfo);
    }

    public void setOnControllerLayoutListener(OnControllerLayoutListener onControllerLayoutListener) {
        this.onControllerLayoutListener = onControllerLayoutListener;
    }

    /**
     * Empty by default; the list is ignored unless a subclass overrides this.
     */
    public void setVideoInfos(List<VideoInfo> videoUrls) {

    }

    public ControllerLayout(Context context) {
        super(context);
    }

    public ControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControllerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
