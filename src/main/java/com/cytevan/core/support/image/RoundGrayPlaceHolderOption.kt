/*
 * Image option that uses the shape_dummy_grey_avatar drawable as placeholder, null-model fallback
 * and error image.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint
import com.cytevan.core.support.R

@SuppressLint("CheckResult")
class RoundGrayPlaceHolderOption : MJBImageOption() {

    companion object {
        @JvmStatic
        fun get(): MJBImageOption {
            // Falls back to a new instance whenever the cache returns null for this class name.
            return MJBImageOptionCache.getOptionInternal(RoundGrayPlaceHolderOption::class.java.simpleName) ?: RoundGrayPlaceHolderOption()
        }
    }

    init {
        placeholder(R.drawable.shape_dummy_grey_avatar)
        fallback(R.drawable.shape_dummy_grey_avatar)
        error(R.drawable.shape_dummy_grey_avatar)
    }
}
