/*
 * Base for repository Field objects, producing image-size selectors sized from the screen width
 * that always request webp.
 */
package com.cytevan.core.business_center.network

import com.cytevan.core.support.utils.XScreenUtil

open class BaseField {

    val format = "webp"

    fun getImageSize(percentage: Float = 0f, minWidth: Int = 0, square: Boolean = false): String {
        val width = XScreenUtil.getWidthByScreenProportion(percentage, minWidth)
        val height = if (square) ",h:${width}" else ""
        // For a computed width of 640 with square true this returns w:640,h:640,format:"webp";
        // without square the h part is left out.
        return "w:$width$height,format:\"${format}\""
    }

    fun s(percentage: Float = 0.2f, minWidth: Int = 160, square: Boolean = false): String = "s(${getImageSize(percentage, minWidth, square)})"

    fun m(percentage: Float = 0.5f, minWidth: Int = 640, square: Boolean = false): String = "m(${getImageSize(percentage, minWidth, square)})"

    fun l(percentage: Float = 1f, minWidth: Int = 960, square: Boolean = false): String = "l(${getImageSize(percentage, minWidth, square)})"

}
