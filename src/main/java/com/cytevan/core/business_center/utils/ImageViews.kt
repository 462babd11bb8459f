/*
 * ImageView extensions that either load an image URI through the shared ImageLoaderUtil instance
 * or set a drawable resource as a bitmap.
 */
package com.cytevan.core.business_center.utils

import android.support.annotation.DrawableRes
import android.widget.ImageView
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil
import com.cytevan.core.support.utils.XResourcesUtil
import com.cytevan.core.support.widgets.RoundedImageView

/**
 * Image View 扩展，可用于显示图片
 */

fun ImageView.loadUri(uri: String) {
    val imageLoader = ImageLoaderUtil.getInstance()
    imageLoader.displayImage(uri, this)
}

fun RoundedImageView.loadOvalUri(uri: String) {
    // Shape and scale are set before loading, so the image is drawn as an oval stretched to the
    // view bounds.
    this.cornerRadius = 45f
    this.isOval = true
    this.scaleType = ImageView.ScaleType.FIT_XY

    ImageLoaderUtil.getInstance().displayImage(uri, this as ImageView)
}

fun ImageView.setResourceDrawableId(@DrawableRes drawableId: Int){
    this.setImageBitmap(XResourcesUtil.getResourceToBitmap(drawableId))
}
