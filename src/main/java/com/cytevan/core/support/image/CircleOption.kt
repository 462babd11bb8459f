/*
 * Image option that crops loaded images to a circle and shows a gray color on load error, while
 * get() returns the shared cached instance.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint
import com.cytevan.core.support.R

@SuppressLint("CheckResult")
class CircleOption : MJBImageOption() {

    companion object {
        @JvmStatic
        fun get(): MJBImageOption {
            return MJBImageOptionCache.getOptionInternal(CircleOption::class.java.simpleName) ?: DefaultOption()
        }
    }

    init {
        error(R.color.image_load_default_gray)
        circleCrop()
    }
}
