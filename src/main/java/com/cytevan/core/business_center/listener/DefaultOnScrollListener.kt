/*
 * Relays each RecyclerView scroll-state change to ImageLoaderUtil, after the base listener's own
 * handling runs.
 */
package com.cytevan.core.business_center.listener

import android.support.v7.widget.RecyclerView
import android.view.View

import com.cytevan.core.business_center.image_loader.ImageLoaderUtil

class DefaultOnScrollListener: RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A null recyclerView is passed on as a null View.
        ImageLoaderUtil.onScrollStateChanged(recyclerView as View?, newState)
    }
}
