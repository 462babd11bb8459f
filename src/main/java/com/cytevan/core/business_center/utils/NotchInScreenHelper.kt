/*
 * Forwards the notch check to the held implementation, which is OppoNotchInScreen by default.
 */
package com.cytevan.core.business_center.utils

object NotchInScreenHelper : NotchInScreen {

    private var notchInScreen : NotchInScreen = OppoNotchInScreen

    override fun hasNotchInOppo(): Boolean {
        return notchInScreen.hasNotchInOppo()
    }
}
