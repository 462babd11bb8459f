/*
 * Receives a web page's title through initTitle.
 */
package com.cytevan.core.business_center.widgets.webviews;

/**
 * 网页标题的回调
 */
public interface OnTitleClickListener {

    void initTitle(String title);
}
