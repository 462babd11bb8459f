/*
 * Image option with no request settings of its own, and get() returns the shared instance held by
 * MJBImageOptionCache.
 */
package com.cytevan.core.support.image

import android.annotation.SuppressLint

@SuppressLint("CheckResult")
class DefaultOption : MJBImageOption() {

    companion object {
        @JvmStatic
        fun get(): MJBImageOption {
            return MJBImageOptionCache.getOptionInternal(DefaultOption::class.java.simpleName) ?: DefaultOption()
        }
    }
    
}
