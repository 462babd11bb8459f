/*
 * Singleton ImageLoader built on Glide: it loads URLs into ImageViews with optional request
 * options, clears caches, and fetches bitmaps synchronously or as an Rx Observable. Each per-view
 * RequestManager is recorded in a weak set so that pause and resume reach both the
 * application-level manager and every recorded per-view one. initialize only stores the config.
 */
package com.cytevan.core.business_center.imageload.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cytevan.core.support.image.ImageLoaderAppConfig
import com.cytevan.core.support.image.MJBImageOption
import com.cytevan.core.support.image.protocol.ImageLoader
import com.cytevan.core.support.utils.helper.AppContextHelper

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ExecutionException

import rx.Observable
import rx.Subscriber

open class MJBImageLoader private constructor() : ImageLoader {
    var imageLoaderAppConfig: ImageLoaderAppConfig? = null

    /**
     * The set is backed by a WeakHashMap, so it does not keep managers alive after their owners
     * are collected, and a manager returned again for the same owner is stored only once.
     */
    private val requestManagers: MutableSet<RequestManager> =
            Collections.newSetFromMap(WeakHashMap<RequestManager, Boolean>())

    private fun requestManagerFor(imageView: ImageView): RequestManager {
        // Glide.with(view) ties the request's lifetime to the view's hosting fragment or activity.
        val manager = Glide.with(imageView)
        requestManagers.add(manager)
        return manager
    }

    private object SingletonHolder {

        val instance = MJBImageLoader()
    }

    override fun initialize(imageLoaderAppConfig: ImageLoaderAppConfig) {
        this.imageLoaderAppConfig = imageLoaderAppConfig
    }
    override fun load(imageView: ImageView, url: String) {
        load(imageView,url, null)
    }

    @SuppressLint("CheckResult")
    override fun load(imageView: ImageView, url: String, option: MJBImageOption?) {
        val builder = requestManagerFor(imageView)
                .load(url)
        // With a null option, the URL loads with Glide defaults.
        option?.let {
            builder.apply(it)
        }
        builder.into(imageView)
    }

    @SuppressLint("CheckResult")
    override fun load(imageView: ImageView, url: String, vararg options: MJBImageOption) {
        requestManagerFor(imageView)
                .load(url)
                .apply {
                    // Inside the Kotlin apply block, each option is passed to the request
                    // builder's own apply, in the order the options were given.
                    options.filterNotNull().map {
                        apply(it)
                    }
                }
                .into(imageView)
    }

    override fun clearDiskCache() {
        // Without an application context, nothing is cleared.
        AppContextHelper.getContext()?.let {
            // Glide's disk-cache clear must run off the main thread.
            Glide.get(it).clearDiskCache()
        }
    }

    override fun clearMemory() {
        AppContextHelper.getContext()?.let {
            // Glide's memory clear must run on the main thread.
            Glide.get(it).clearMemory()
        }
    }

    override fun loadBitmapAsync(context: Context, url: String): Observable<Bitmap> {
        // Each subscription starts its own Glide load, because the OnSubscribe issues a new
        // request every time call runs.
        return Observable.unsafeCreate(BitmapOnSubscribe<Bitmap>(context,url))
    }

    override fun loadBitmapSync(context: Context, url: String): Bitmap? {
        try {
            // submit().get() blocks the calling thread until the bitmap is ready, so it cannot be
            // used on the main thread.
            return Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        }
        // A failed or interrupted load returns null instead of throwing.
        return null
    }

    override fun pause(){
        AppContextHelper.getContext()?.let{
            Glide.with(it).pauseRequests()
        }
        // The application-level manager is paused first, then every per-view manager still held in
        // the weak set.
        requestManagers.forEach { it.pauseRequests() }
    }

    override fun resume(){
        AppContextHelper.getContext()?.let{
            Glide.with(it).resumeRequests()
        }
        requestManagers.forEach { it.resumeRequests() }
    }

    companion object {

        /**
         * Get the single instance of the [MJBImageLoader].
         *
         * @return single instance of the [MJBImageLoader].
         */
        @JvmStatic
        fun get(): MJBImageLoader {
            return SingletonHolder.instance
        }
    }

    private class BitmapOnSubscribe<T>(private val context: Context, private val url: String) : Observable.OnSubscribe<Bitmap> {
        override fun call(subscriber: Subscriber<in Bitmap>) {
            subscribeBitmap(subscriber)
        }

        fun subscribeBitmap(subscriber: Subscriber<in Bitmap>){
            // The request is bound to the given context's lifecycle, and the result goes to a
            // SimpleTarget instead of a view.
            Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    // A success emits exactly one bitmap and then completes the stream.
                    subscriber.onNext(bitmap)
                    subscriber.onCompleted()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // The superclass handler is called only when an error drawable exists.
                    errorDrawable?.let{
                        super.onLoadFailed(it)
                    }
                    // The error passed to the subscriber carries only a fixed message, with no
                    // underlying cause.
                    subscriber.onError(Throwable("loadBitmapAsync onLoadFailed"))
                }
            })
        }
    }
}
