/*
 * Kotlin extensions that send ImageView loads through the MJBImageLoaderProxy singleton, plus a
 * RecyclerView scroll listener that pauses that loader while the list is moving and resumes it
 * once scrolling stops. Caller-supplied scroll callbacks are passed through unchanged.
 */
package com.cytevan.core.business_center.imageload.glide

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.cytevan.core.business_center.utils.image.MJBImageLoaderProxy
import com.cytevan.core.support.image.GrayPlaceHolderOption
import com.cytevan.core.support.image.MJBImageOption

fun ImageView.load(url: String){
    MJBImageLoaderProxy.get().load(this,url)
}

fun ImageView.loadWithGrayBg(url: String){
    MJBImageLoaderProxy.get().load(this,url, GrayPlaceHolderOption.get())
}

@SuppressLint("CheckResult")
fun ImageView.load(url: String, block: (MutableList<MJBImageOption>) -> Unit){
    // The block fills a fresh list, which is then spread as the vararg options; if the block adds
    // nothing, the image loads with no options.
    MJBImageLoaderProxy.get().load(this,url, *mutableListOf<MJBImageOption>().apply {
        block.invoke(this)
    }.toTypedArray())
}

/**
 * 列表加载图片的滑动监听
 */
fun RecyclerView.addImageLoadScrollListener(onScrolled: ((recyclerView: RecyclerView?, dx: Int, dy: Int) -> Unit)? = null,
                                            onScrollStateChanged: ((recyclerView: RecyclerView?, newState: Int) -> Unit)? = null){
    addOnScrollListener(object: RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrolled?.invoke(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Pause and resume run only when the RecyclerView is non-null, but the caller's
            // callback below is still invoked either way.
            recyclerView?.let {
                when (newState) {
                    // 只在静止时开始加载图片
                    RecyclerView.SCROLL_STATE_IDLE -> MJBImageLoaderProxy.get().resume()
                    // 禁止Glide加载
                    RecyclerView.SCROLL_STATE_DRAGGING,RecyclerView.SCROLL_STATE_SETTLING -> MJBImageLoaderProxy.get().pause()
                    else -> MJBImageLoaderProxy.get().resume()
                }
            }
            // The caller's callback runs after the loader has been paused or resumed for this
            // state.
            onScrollStateChanged?.invoke(recyclerView, newState)
        }
    })
}
