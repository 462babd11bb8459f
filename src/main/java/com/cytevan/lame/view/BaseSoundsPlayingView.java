/*
 * Base layout for playback widgets: it holds the audio source and a flag saying whether that
 * source is a network link or a local recording path, and leaves showing the duration text to each
 * subclass.
 */
package com.cytevan.lame.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

public abstract class BaseSoundsPlayingView extends ConstraintLayout{
    //播放地址
    protected String dataSource;

    //是否播放链接：如果是录音则是本地路径
    protected boolean isPlayUrl = true;

    public BaseSoundsPlayingView(Context context) {
        super(context);
    }

    public BaseSoundsPlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSoundsPlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public boolean isPlayUrl() {
        return isPlayUrl;
    }

    public void setPlayUrl(boolean playUrl) {
        isPlayUrl = playUrl;
    }

    public abstract void setDuration(String duration);
}
