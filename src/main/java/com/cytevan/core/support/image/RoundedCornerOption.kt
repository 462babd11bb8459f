/*
 * Image option that scales the image per an ImageView scale type, then rounds its corners with the
 * given radius.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation

@SuppressLint("CheckResult")
class RoundedCornerOption(radius : Int, cornerType : RoundedCornersTransformation.CornerType,scaleType: ImageView.ScaleType) : MJBImageOption(){
    init {
        // Only FIT_CENTER and CENTER_INSIDE get their own transformation, and every other scale
        // type, such as FIT_XY, is treated as CENTER_CROP.
        val scaleTransformation = when(scaleType){
            ImageView.ScaleType.FIT_CENTER -> {
                FitCenter()
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                CenterInside()
            }
            ImageView.ScaleType.CENTER_CROP -> {
                CenterCrop()
            }
            else -> {
                CenterCrop()
            }
        }

        // ALL rounds every corner with Glide's RoundedCorners, and other corner types go through
        // the project's RoundedCornersTransformation.
        val roundedTransformation = when(cornerType){
            RoundedCornersTransformation.CornerType.ALL -> {
                RoundedCorners(radius)
            }
            else ->{
                RoundedCornersTransformation(radius,0,cornerType)
            }
        }
        // Scaling runs first, so corners are rounded on the already scaled bitmap.
        transforms(scaleTransformation,roundedTransformation)
    }
}
