/*
 * Holds one playable source: the URL that VideoPlayer.start passes to MediaPlayer, a description
 * for display and an integer player type.
 */
package com.cytevan.media.player;

/**
 * 一个视频源: 地址, 描述(清晰度等)及播放类型(0 flv, 1 mp4, 2 hls)
 */
public class VideoBean {

    private String url;
    private String desc;
    private int playerType;

    public VideoBean(String url, String desc, int playerType) {
        this.url = url;
        this.desc = desc;
        this.playerType = playerType;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }
}
