package com.cytevan.interfaces;

/**
 * Told which indicator title the user picked.
 */
public interface OnSelectedIndicatorListener {

    void onSelected(int select);
}
