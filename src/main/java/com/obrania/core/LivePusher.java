/*
 * Contract for a live-stream pusher that is also a floating, live-capable view: it starts pushing
 * to a given URL and switches cameras.
 */
package com.obrania.core;

public interface LivePusher extends FloatingView, LiveCompat {
    void startPush(String pushUrl);

    void switchCamera();


}
