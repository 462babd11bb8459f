/*
 * Single-method contract that a page exposes so its data can be loaded again on request.
 */
package com.cytevan.core.business_center.listeners;

/**
 * 重新加载页面数据
 */
public interface OnReloadListener {

    void reload();
}
