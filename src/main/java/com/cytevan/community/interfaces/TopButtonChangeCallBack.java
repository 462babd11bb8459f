package com.cytevan.community.interfaces;

/**
 * Lets a list page tell its activity whether the back-to-top button should show.
 */
public interface TopButtonChangeCallBack {

    void changeVisible(boolean isTop);
}
