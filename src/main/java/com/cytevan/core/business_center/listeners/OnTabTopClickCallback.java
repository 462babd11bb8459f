/*
 * Single-method contract that a screen implements to react to taps on its bottom tab.
 */
package com.cytevan.core.business_center.listeners;

/**
 * 底部tab被点击时的回调(已选中的tab再次点击也会回调)
 */
public interface OnTabTopClickCallback {

    void onTabClick();
}
