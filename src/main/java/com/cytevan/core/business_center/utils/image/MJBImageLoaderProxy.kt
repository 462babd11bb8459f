/*
 * Routes image loading and cache clearing to one of two backends. By default it uses the injected
 * ImageLoader; when the online config parameter "glide_disable" reads true it uses ImageLoaderUtil
 * instead. The flag is read again on every call, so a config change applies to the next request
 * without rebuilding the proxy. Initialization, bitmap loading, pause and resume always go to the
 * injected loader whatever the flag says. Callers normally share the one instance returned by
 * get().
 */
package com.cytevan.core.business_center.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.business_center.imageload.glide.MJBImageLoader
import com.cytevan.core.business_center.utils.DisplayImageOptionsUtils
import com.cytevan.core.business_center.utils.OnlineConfigUtil
import com.cytevan.core.support.image.GrayPlaceHolderOption
import com.cytevan.core.support.image.ImageLoaderAppConfig
import com.cytevan.core.support.image.MJBImageOption
import com.cytevan.core.support.image.protocol.ImageLoader
import com.cytevan.core.support.utils.XLogUtil
import com.cytevan.core.support.utils.helper.AppContextHelper

import kotlin.jvm.JvmStatic

import rx.Observable

class MJBImageLoaderProxy constructor(
        private val glideImageLoader: ImageLoader = MJBImageLoader.get()
) : ImageLoader {

    companion object {
        /**
         * Returns the holder's single proxy, which is built with the default loader from
         * MJBImageLoader.get().
         */
        @JvmStatic
        fun get(): MJBImageLoaderProxy = SingletonHolder.instance.proxy
    }

    // Online config switch that routes loading back to the legacy image loader
    private val isGlideDisabled: Boolean
        get() {
            // toBoolean yields true only for "true" ignoring case, so any other text, including
            // the "false" default, keeps the injected loader. The !! throws if getParams returns
            // null.
            return OnlineConfigUtil.getParams(AppContextHelper.getContext(), "glide_disable", "false")!!.toBoolean()
        }

    /**
     * The proxy is created when the holder's companion is first touched, and JVM class
     * initialization makes that happen once.
     */
    private class SingletonHolder {

        internal val proxy = MJBImageLoaderProxy()

        companion object {

            val instance = SingletonHolder()
        }
    }

    override fun initialize(imageLoaderAppConfig: ImageLoaderAppConfig) {
        glideImageLoader.initialize(imageLoaderAppConfig)
    }

    fun load(url: String, imageView: ImageView) {
        // Only swaps the argument order for callers that pass the url first.
        load(imageView, url)
    }

    override fun load(imageView: ImageView, url: String) {
        if (isGlideDisabled) {
            ImageLoaderUtil.getInstance().displayImage(url, imageView)
        } else {
            XLogUtil.log().i("glideImageLoader.load(imageView, url)")
            glideImageLoader.load(imageView, url)
        }
    }

    override fun load(imageView: ImageView, url: String, option: MJBImageOption?) {
        if (isGlideDisabled) {
            // Only GrayPlaceHolderOption maps to a legacy setting (gray background), while any
            // other option, including null, is dropped on this path.
            if (option is GrayPlaceHolderOption) {
                ImageLoaderUtil.getInstance().displayImage(url, imageView, DisplayImageOptionsUtils.GrayBgOptions)
            } else {
                ImageLoaderUtil.getInstance().displayImage(url, imageView)
            }
        } else {
            glideImageLoader.load(imageView, url, option)
        }
    }

    override fun load(imageView: ImageView, url: String, vararg options: MJBImageOption) {
        if (isGlideDisabled) {
            // The gray background is applied whichever options were passed, even when none were.
            ImageLoaderUtil.getInstance().displayImage(url, imageView, DisplayImageOptionsUtils.GrayBgOptions)
        } else {
            glideImageLoader.load(imageView, url, *options)
        }
    }

    override fun clearDiskCache() {
        if (isGlideDisabled) {
            ImageLoaderUtil.getInstance().clearDiskCache()
        } else {
            glideImageLoader.clearDiskCache()
        }
    }

    override fun clearMemory() {
        if (isGlideDisabled) {
            ImageLoaderUtil.getInstance().clearMemoryCache()
        } else {
            glideImageLoader.clearMemory()
        }
    }

    /**
     * Not switched by the flag, so bitmaps come from the injected loader even when views are
     * served by ImageLoaderUtil.
     */
    override fun loadBitmapAsync(context: Context, url: String): Observable<Bitmap> {
        return glideImageLoader.loadBitmapAsync(context, url)
    }

    override fun loadBitmapSync(context: Context, url: String): Bitmap? {
        return glideImageLoader.loadBitmapSync(context, url)
    }

    override fun pause() {
        glideImageLoader.pause()
    }

    override fun resume() {
        glideImageLoader.resume()
    }

}
