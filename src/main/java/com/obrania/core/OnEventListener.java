package com.obrania.core;

/**
 * Playback events of the live and video players.
 */
public interface OnEventListener {

    void onLoading();

    void onReady();

    void onBuffring(int buffring);

    void onEnded();

    void onError(String errorMessage);
}
