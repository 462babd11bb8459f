/*
 * Image option that shows the same gray color while loading, when the model is null, and on load
 * error, while get() hands out the cached shared instance.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint
import com.cytevan.core.support.R

@SuppressLint("CheckResult")
class GrayPlaceHolderOption : MJBImageOption() {

    companion object {
        @JvmStatic
        fun get(): MJBImageOption {
            return MJBImageOptionCache.getOptionInternal(GrayPlaceHolderOption::class.java.simpleName) ?: GrayPlaceHolderOption()
        }
    }

    init {
        placeholder(R.color.image_load_default_gray)
        fallback(R.color.image_load_default_gray)
        error(R.color.image_load_default_gray)
    }
}
