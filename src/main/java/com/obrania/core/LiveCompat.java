package com.obrania.core;

/**
 * Lifecycle and event contract shared by the live player and the live pusher; the host forwards
 * its own onPause/onResume/onDestroy here.
 */
public interface LiveCompat {

    void setOnEventListener(OnEventListener onEventListener);

    void onPause();

    void onResume();

    void onDestroy();
}
