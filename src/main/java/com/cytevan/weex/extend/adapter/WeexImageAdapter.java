/*
 * Loads Weex image URLs into ImageViews through Universal Image Loader. Each request is posted to
 * the UI thread and checked against the view's layout params. A scheme-relative URL is given an
 * http scheme. The image is then displayed with RGB_565 decoding and disk and memory caching. When
 * the strategy asks for blur, a pre-processor blurs the decoded bitmap before it reaches the view.
 */
package com.cytevan.weex.extend.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.weex.util.BitmapBlurTool;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 * 配置Weex使用的UIL图片加载工具类
 */
public class WeexImageAdapter implements IWXImgLoaderAdapter {
    private static final String SCHEME_RELATIVE_PREFIX = "//";

    @Override
    public void setImage(final String url, final ImageView imageView, WXImageQuality quality, final WXImageStrategy strategy) {

        // The body reads layout params and sets bitmaps, so it is posted to the UI thread with no
        // delay.
        WXSDKManager.getInstance().postOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (imageView == null || imageView.getLayoutParams() == null) {
                    return;
                }

                // An empty or null URL clears whatever image the view showed before.
                if (TextUtils.isEmpty(url)) {
                    imageView.setImageBitmap(null);
                    return;
                }

                // Only fixed sizes pass: MATCH_PARENT (-1) and WRAP_CONTENT (-2) are below zero,
                // so such views get no image.
                if (imageView.getLayoutParams().width <= 0 || imageView.getLayoutParams().height <= 0) {
                    return;
                }

                String finalUrl = url;
                // Scheme-relative URLs get "http:" prepended so the loader has a full scheme.
                if (url.startsWith(SCHEME_RELATIVE_PREFIX)) {
                    finalUrl = "http:" + url;
                }

                final int blurRadius = strategy.blurRadius;

                DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .cacheOnDisk(true)
                        .cacheInMemory(true)
                        .resetViewBeforeLoading(true)
                        .imageScaleType(ImageScaleType.EXACTLY);

                // If blurring throws, the unblurred bitmap is kept. The source is recycled only
                // when a different blurred bitmap replaced it, so the bitmap returned is not one
                // this method recycled.
                builder.preProcessor(new BitmapProcessor() {
                    @Override
                    public Bitmap process(Bitmap bmp) {
                        if (blurRadius > 0) {
                            Bitmap blured = null;
                            try {
                                blured = BitmapBlurTool.blur(bmp, blurRadius);
                            } catch (Exception e) {
                                blured = bmp;
                            }

                            if (blured != bmp) {
                                bmp.recycle();
                            }
                            bmp = blured;
                        }
                        return bmp;
                    }
                });


                ImageLoaderUtil.getInstance().displayImage(finalUrl, imageView, builder.build());
            }
        }, 0);
    }
}
