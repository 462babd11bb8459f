/*
 * Configures Glide for the app when Glide is built. It puts the OkHttpGlideUrlLoader factory first
 * for loading a GlideUrl into an InputStream. It also applies the decode format and disk cache
 * size from MJBImageLoader's app config.
 */
package com.cytevan.core.support.image.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.cytevan.core.business_center.imageload.glide.MJBImageLoader
import java.io.InputStream

class MJBGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this loader ahead of Glide's built-in loaders for the same
        // GlideUrl-to-InputStream pair, so it is tried first.
        registry.prepend(GlideUrl::class.java, InputStream::class.java, OkHttpGlideUrlLoader.Factory())
    }

    /**
     * Glide calls this once while it initializes, so the config must already be set before the
     * first image load. When the config is null, Glide keeps its default format and disk cache.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置图片解码格式
        MJBImageLoader.get().imageLoaderAppConfig?.let {config->
            config.glideDecodeFormat?.let {
                builder.setDefaultRequestOptions(RequestOptions().format(it))
            }
        }

        //设置内部磁盘缓存图片大小
        MJBImageLoader.get().imageLoaderAppConfig?.let {config ->
            builder.setDiskCache(InternalCacheDiskCacheFactory(context, config.diskCacheSizeInBytes))
        }
    }
}
