package com.obrania.core;

/**
 * One playable source of a video: its label (such as a definition), address and stream format.
 */
public class VideoInfo {

    public enum Format {
        FLV, MP4, HLS
    }

    public String type;
    public String url;
    public Format format;
    public boolean is_default;

    public VideoInfo(String type, String url, Format format, boolean is_default) {
        this.type = type;
        this.url = url;
        this.format = format;
        this.is_default = is_default;
    }
}
