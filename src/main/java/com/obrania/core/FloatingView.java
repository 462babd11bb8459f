package com.obrania.core;

/**
 * A live view that can move its picture into a small floating window and back.
 */
public interface FloatingView {

    boolean isShowFloatingLive();

    void showFloatingLive();

    void hideFloatingLive();

    void setOnFloatingListener(OnFloatingListener onFloatingListener);
}
