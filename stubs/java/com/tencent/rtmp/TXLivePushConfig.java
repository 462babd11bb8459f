// Stand-in for Tencent LiteAV live streaming (com.tencent.rtmp, not served). Live play and push need the
// camera and the vendor's encoder. The pusher's video settings, held only.
package com.tencent.rtmp;

public class TXLivePushConfig {
    private boolean autoAdjustBitrate;
    private int maxVideoBitrate;
    private int minVideoBitrate;
    private int videoBitrate;
    private boolean touchFocus;
    private int videoResolution;

    public void setAutoAdjustBitrate(boolean enable) {
        autoAdjustBitrate = enable;
    }

    public void setMaxVideoBitrate(int kbps) {
        maxVideoBitrate = kbps;
    }

    public void setMinVideoBitrate(int kbps) {
        minVideoBitrate = kbps;
    }

    public void setVideoBitrate(int kbps) {
        videoBitrate = kbps;
    }

    public void setTouchFocus(boolean enable) {
        touchFocus = enable;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }
}
