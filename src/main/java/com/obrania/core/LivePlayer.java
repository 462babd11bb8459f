package com.obrania.core;

/**
 * Plays a live stream; type 0 is RTMP, any other value FLV.
 */
public interface LivePlayer extends LiveCompat {

    void startPlay(String url, int type);
}
