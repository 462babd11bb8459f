// Stand-in for Tencent LiteAV live streaming (com.tencent.rtmp, not served). Live play and push need the
// vendor's native player and a stream, so nothing plays: startPlay answers -1, isPlaying stays false,
// and no play event is sent. The other calls are held or ignored.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView playerView;
    private ITXLivePlayListener playListener;
    private TXLivePlayConfig config;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void setMute(boolean mute) {
    }

    public int startPlay(String playUrl, int playType) {
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int seek(int seconds) {
        return -1;
    }

    public boolean isPlaying() {
        return false;
    }
}
