/*
 * Contract for an image loader: one-time setup from an app config, loading into views, and
 * fetching bitmaps synchronously or as an Rx Observable. It also has cache clearing and
 * pause/resume of requests.
 */
package com.cytevan.core.support.image.protocol

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.cytevan.core.support.image.ImageLoaderAppConfig
import com.cytevan.core.support.image.MJBImageOption
import rx.Observable

interface ImageLoader{
    fun initialize(imageLoaderAppConfig: ImageLoaderAppConfig)
    fun load(imageView: ImageView, url: String)
    fun load(imageView: ImageView, url: String, option: MJBImageOption?)
    /**
     * Takes any number of options, including none.
     */
    fun load(imageView: ImageView, url: String, vararg options: MJBImageOption)
    /**
     * Blocks the calling thread, and the result is nullable.
     */
    fun loadBitmapSync(context: Context, url: String): Bitmap?
    fun loadBitmapAsync(context: Context, url: String): Observable<Bitmap>
    /*图片加载控制方法*/
    fun clearMemory()

    fun clearDiskCache()

    /**
     * Counterpart of pause.
     */
    fun resume()

    fun pause()
}
