// Stand-in for Tencent LiteAV live streaming (com.tencent.rtmp, not served). Live play and push need the
// vendor's native renderer. The video view: a frame holding one black surface view, on which no
// video is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private final View videoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new View(context);
        videoView.setBackgroundColor(Color.BLACK);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getHWVideoView() {
        return videoView;
    }

    public void setRenderMode(int mode) {
    }

    public void enableHardwareDecode(boolean enable) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
