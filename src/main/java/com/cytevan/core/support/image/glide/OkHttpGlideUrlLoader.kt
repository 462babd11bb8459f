package com.cytevan.core.support.image.glide

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.cytevan.core.business_center.imageload.glide.MJBImageLoader
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide's OkHttp loader for image URLs, on the client of the image loader's app config.
 */
class OkHttpGlideUrlLoader(client: Call.Factory) : OkHttpUrlLoader(client) {

    /**
     * Takes the client when Glide registers its loaders; without an app config by then, a
     * default OkHttpClient.
     */
    class Factory : ModelLoaderFactory<GlideUrl, InputStream> {
        private val client: Call.Factory = MJBImageLoader.get().imageLoaderAppConfig?.okHttpClient ?: OkHttpClient()

        override fun build(multiFactory: MultiModelLoaderFactory): OkHttpGlideUrlLoader = OkHttpGlideUrlLoader(client)

        override fun teardown() {}
    }
}
