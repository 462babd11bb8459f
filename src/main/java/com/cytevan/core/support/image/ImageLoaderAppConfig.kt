package com.cytevan.core.support.image

import android.graphics.Bitmap
import com.bumptech.glide.load.DecodeFormat
import okhttp3.OkHttpClient

/**
 * What the app sets up its image loader with: the client that downloads images, the size of the
 * disk cache and the pixel format bitmaps are decoded to.
 */
class ImageLoaderAppConfig(
        val okHttpClient: OkHttpClient? = null,
        diskCacheSize: Long,
        bitmapConfig: Bitmap.Config? = null
) {
    val diskCacheSizeInBytes: Long = diskCacheSize

    /**
     * Glide's format for bitmapConfig: RGB_565 or ARGB_8888; null (Glide's default) for others.
     */
    val glideDecodeFormat: DecodeFormat? = when (bitmapConfig) {
        Bitmap.Config.RGB_565 -> DecodeFormat.PREFER_RGB_565
        Bitmap.Config.ARGB_8888 -> DecodeFormat.PREFER_ARGB_8888
        else -> null
    }
}
