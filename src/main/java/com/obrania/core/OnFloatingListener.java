package com.obrania.core;

/**
 * Taps on the floating live window: the window itself, or its close button.
 */
public interface OnFloatingListener {

    void onClick();

    void close();
}
