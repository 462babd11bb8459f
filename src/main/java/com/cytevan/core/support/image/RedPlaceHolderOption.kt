/*
 * Image option that shows the main_color resource while loading, for a null model, and on load
 * error, while get() returns the shared instance from MJBImageOptionCache.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint
import com.cytevan.core.support.R

@SuppressLint("CheckResult")
class RedPlaceHolderOption : MJBImageOption() {

    companion object {
        @JvmStatic
        fun get(): MJBImageOption {
            return MJBImageOptionCache.getOptionInternal(RedPlaceHolderOption::class.java.simpleName) ?: GrayPlaceHolderOption()
        }
    }

    init {
        placeholder(R.color.main_color)
        fallback(R.color.main_color)
        error(R.color.main_color)
    }
}
