/*
 * Image option that applies a single blur transformation built from the given radius and sample.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint
import com.cytevan.core.support.image.glide.transformation.BlurTransformation

@SuppressLint("CheckResult")
class BlurOption(radius : Int, sample : Int) : MJBImageOption(){
    init {
        transforms(BlurTransformation(radius,sample))
    }
}
