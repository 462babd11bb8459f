/*
 * Sets up the shared image loader once, with the image-download OkHttp client, a 60 MB disk cache
 * (60 × 1024 × 1024 = 62914560 bytes) and RGB_565 bitmaps.
 */
package com.cytevan.utils

import android.graphics.Bitmap

import com.cytevan.core.business_center.imageload.glide.MJBImageLoader
import com.cytevan.core.business_center.network.base.okhttp.OkHttpUtil
import com.cytevan.core.support.image.ImageLoaderAppConfig

//默认：60M
const val DISK_CACHE_SIZE_BYTES: Long = 62914560

fun initImageLoader(): Boolean {
    val appConfig = ImageLoaderAppConfig(
        okHttpClient = OkHttpUtil.getImageDownloaderClient(),
        diskCacheSize = DISK_CACHE_SIZE_BYTES,
        bitmapConfig = Bitmap.Config.RGB_565)
    MJBImageLoader.get().initialize(appConfig)
    // Returns true on every path, because nothing here reports a failure.
    return true

}
