/*
 * Reports an OPPO notch screen when the package manager, reached through the application-wide
 * context, lists the OPPO heteromorphism system feature.
 */
package com.cytevan.core.business_center.utils

import android.content.Context
import com.cytevan.core.support.utils.helper.AppContextHelper

object OppoNotchInScreen : NotchInScreen {

    /**
     * OPPO 手机 com.oppo.feature.screen.heteromorphism
     */
    override fun hasNotchInOppo(): Boolean {
        return AppContextHelper.getContext().packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")
    }

}
