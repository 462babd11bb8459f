/*
 * Single-method callback that signals a child page's refresh has completed.
 */
package com.cytevan.core.business_center.listeners;

/**
 * 子页面刷新完成的回调
 */
public interface RefreshCompleteListener {

    void refreshComplete();
}
