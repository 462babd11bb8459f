/*
 * Collects a url, a target ImageView and any number of options through chained calls, then hands
 * them to the shared proxy in one load call. Options keep the order they were added in, and
 * duplicates are kept.
 */
package com.cytevan.core.business_center.utils.image

import android.annotation.SuppressLint
import android.widget.ImageView

import com.cytevan.core.support.image.MJBImageOption

import kotlin.jvm.JvmStatic

class MJBImageRequestBuilder private constructor() {

    companion object {
        @JvmStatic
        fun newBuilder() = MJBImageRequestBuilder()
    }

    private var url: String? = null

    @SuppressLint("ComponentNameInvalid")
    private var target: ImageView? = null

    private val options = mutableListOf<MJBImageOption>()

    fun option(option: MJBImageOption): MJBImageRequestBuilder {
        options.add(option)
        return this
    }

    fun url(imageUrl: String): MJBImageRequestBuilder {
        this.url = imageUrl
        return this
    }

    fun imageView(target: ImageView) : MJBImageRequestBuilder {
        this.target = target
        return this
    }

    @SuppressLint("CheckResult")
    fun load() {
        // Without a target, load does nothing; a url that was never set is passed as an empty
        // string.
        target?.apply {
            MJBImageLoaderProxy.get().load(this, this@MJBImageRequestBuilder.url.orEmpty(), *options.toTypedArray())
        }
    }

}
