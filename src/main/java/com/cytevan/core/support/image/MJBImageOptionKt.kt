/*
 * List extensions for building up a set of image options, where each call appends one option and
 * returns the list's add result.
 */
@file:JvmName("MJBImageOptionKt")

package com.cytevan.core.support.image

import android.widget.ImageView
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation

/**
 * Appends the shared cached instance rather than a fresh copy.
 */
fun MutableList<MJBImageOption>.default(
): Boolean {
    return add(DefaultOption.get())
}

fun MutableList<MJBImageOption>.grayPlaceHolder(
): Boolean {
    return add(GrayPlaceHolderOption.get())
}

fun MutableList<MJBImageOption>.roundGrayPlaceHolderOption(
): Boolean {
    return add(RoundGrayPlaceHolderOption.get())
}

fun MutableList<MJBImageOption>.redPlaceHolder(
): Boolean {
    return add(RedPlaceHolderOption.get())
}

fun MutableList<MJBImageOption>.circleOption(
): Boolean {
    return add(CircleOption.get())
}

/**
 * This and gaussianBlur build a new option from their arguments on every call rather than fetching
 * one from the cache.
 */
fun MutableList<MJBImageOption>.roundedCorner(
        radius : Int, cornerType : RoundedCornersTransformation.CornerType,scaleType: ImageView.ScaleType
): Boolean {
    return add(RoundedCornerOption(radius,cornerType,scaleType))
}

fun MutableList<MJBImageOption>.gaussianBlur(
        radius : Int, sample : Int
): Boolean {
    return add(BlurOption(radius,sample))
}
