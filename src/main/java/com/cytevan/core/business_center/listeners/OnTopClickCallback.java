/*
 * Single-method contract that a screen implements to scroll back to its top.
 */
package com.cytevan.core.business_center.listeners;

/**
 * 再次点击当前tab时回到顶部
 */
public interface OnTopClickCallback {

    void topClick();
}
