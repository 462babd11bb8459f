/*
 * Pauses image requests through the MJBImageLoader singleton while a RecyclerView is dragged or
 * settling, and resumes them when it goes idle.
 */
package com.cytevan.core.support.image.util

import android.support.v7.widget.RecyclerView
import com.cytevan.core.business_center.imageload.glide.MJBImageLoader

/**
 * Open for subclassing; overrides should call super to keep the pause/resume behavior.
 */
open class MJBDefaultImageLoadScrollListener: RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when(newState){
            RecyclerView.SCROLL_STATE_IDLE->MJBImageLoader.get().resume()
            RecyclerView.SCROLL_STATE_DRAGGING->MJBImageLoader.get().pause()
            RecyclerView.SCROLL_STATE_SETTLING->MJBImageLoader.get().pause()
        }
    }
}
