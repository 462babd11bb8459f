/*
 * Reports whether the device has a screen notch by loading com.util.FtFeature through the app
 * context's class loader and reflectively calling its isFeatureSupport with the notch feature
 * code. Every lookup or invocation failure yields false.
 */
package com.cytevan.core.business_center.utils

import android.util.Log
import com.cytevan.core.support.utils.helper.AppContextHelper

object VivoNotchInScreen : NotchInScreen {

    // 是否有凹口
    private var notchFeatureCode = 0x00000020

    // 是否有圆角
    private var roundedFeatureCode = 0x00000008

    val NOTCH_IN_SCREEN_VOIO: Int
        get() = notchFeatureCode

    val ROUNDED_IN_SCREEN_VOIO: Int
        get() = roundedFeatureCode

    override fun hasNotchInOppo(): Boolean {
        var notchInScreen: Boolean = false
        try {
            notchInScreen = try {
                val context = AppContextHelper.getContext()
                val cls = context.classLoader.loadClass("com.util.FtFeature")
                val get = cls.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
                // The Class object is passed as receiver, so only a static isFeatureSupport
                // succeeds; otherwise the thrown exception is caught and false returned.
                val invoke = get.invoke(cls, notchFeatureCode)
                invoke as Boolean
            } catch (e: ClassNotFoundException) {
                Log.e("test", "hasNotchInScreen ClassNotFoundException")
                false
            } catch (e: NoSuchMethodException) {
                Log.e("test", "hasNotchInScreen NoSuchMethodException")
                false
            } catch (e: Exception) {
                Log.e("test", "hasNotchInScreen Exception")
                false
            }
        } catch (throwable: Throwable) {
        }
        return notchInScreen
    }

}
