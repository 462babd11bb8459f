/*
 * Callback that receives the MallAdItemModel of an advertisement item that was clicked.
 */
package com.cytevan.mall.interfaces;

import com.cytevan.mall.model.MallAdItemModel;

/**
 * ad item点击了的响应监听器
 */

public interface OnAdItemClickCallBack {

        void itemClickCallBack(MallAdItemModel model);
}
