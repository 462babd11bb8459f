/*
 * Implements Universal Image Loader's ImageLoadingListener with empty bodies, so a caller can pass
 * an anonymous subclass that overrides, say, only onLoadingComplete to receive the decoded Bitmap
 * and its target view, and ignores start, failure and cancel events.
 */
package com.cytevan.core.business_center.image_loader;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载的回调, 子类只需重写关心的方法
 */
public class OnImageLoadingListener implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
