package com.cytevan.core.business_center.event_bus;

import com.tencent.rtmp.TXLivePlayer;

/**
 * 全屏视频页面返回时, 把播放器交还给原页面的事件
 */
public class VideoCallbackEvent {
    private TXLivePlayer livePlayer;
    private boolean needPlay;

    public VideoCallbackEvent(TXLivePlayer livePlayer, boolean needPlay) {
        this.livePlayer = livePlayer;
        this.needPlay = needPlay;
    }

    public TXLivePlayer getLivePlayer() {
        return livePlayer;
    }

    /**
     * @return 原页面是否需要继续播放
     */
    public boolean isNeedPlay() {
        return needPlay;
    }
}
