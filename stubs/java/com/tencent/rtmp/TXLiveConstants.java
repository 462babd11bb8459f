// Stand-in for Tencent LiteAV live streaming (com.tencent.rtmp, not served). Live play and push need the
// vendor's native player, the camera and a streaming server, none of which is here. The event and mode codes.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 1;
    public static final int PLAY_EVT_PLAY_END = 2;
    public static final int PLAY_EVT_PLAY_LOADING = 3;
    public static final int PLAY_ERR_NET_DISCONNECT = -1;

    public static final int PUSH_EVT_PUSH_BEGIN = 11;
    public static final int PUSH_ERR_NET_DISCONNECT = -11;
    public static final int PUSH_ERR_OPEN_CAMERA_FAIL = -12;

    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_ROTATION_PORTRAIT = 0;
}
