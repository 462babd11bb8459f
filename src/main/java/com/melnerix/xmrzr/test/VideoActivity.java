/*
 * Plays a fixed MP4 stream in a skinned video view, passes resume and pause on to it, and tracks
 * fullscreen state. The base activity asks for the layout id. initAllData then finds the view,
 * starts playback and registers this activity as the scale listener. onScaleChange records
 * fullscreen, and onBackPressed reads that flag to leave fullscreen before closing.
 */
package com.melnerix.xmrzr.test;

import android.view.WindowManager;

import com.melnerix.xmrzr.R;
import com.obrania.SkinVideoView;
import com.obrania.core.VideoInfo;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BusinessBaseActivity implements SkinVideoView.OnScaleChangeListener {
    SkinVideoView skinVideoView;
    boolean isFullscreen;

    @Override
    public int onCreateViewLayoutId() {
        // Keeps the display on while this screen is showing, so screen timeout does not interrupt
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.main;
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers lifecycle calls that arrive before initAllData has assigned the
        // view.
        if(skinVideoView!=null)
            skinVideoView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(skinVideoView!=null)
            skinVideoView.onPause();
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        skinVideoView = (SkinVideoView) findViewById(R.id.fl_main_video);
        List<VideoInfo> videoInfoList = new ArrayList<>();
        videoInfoList.add(new VideoInfo("超高清", "http://v-private.video.example/95a8d6bd4b44446d8231535e53d445ac/act-ss-m3u8-sd/29123600102274.m3u8?auth_key=YOUR_AUTH_KEY", VideoInfo.Format.HLS, false));
        skinVideoView.startPlay("http://v-private.video.example/64974c8283764ecea9670cc7211d1d18/act-ss-mp4-sd/031032020571.mp4?auth_key=YOUR_AUTH_KEY", VideoInfo.Format.MP4);


        skinVideoView.setOnScaleChangeListener(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen; only a press in normal mode finishes the screen.
        if (isFullscreen) {
            skinVideoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }
}
