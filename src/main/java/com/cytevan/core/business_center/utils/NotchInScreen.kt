package com.cytevan.core.business_center.utils

/**
 * Notch detection contract; only an OPPO check is declared.
 */
interface NotchInScreen {

    /**
     * 是否是oppo的刘海屏
     *
     * @return true -> is oppo notch in screen,false -> not oppo notch
     */
    fun hasNotchInOppo(): Boolean
}
