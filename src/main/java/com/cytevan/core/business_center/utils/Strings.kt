/*
 * Two CharSequence extensions; the emptiness check also treats a String equal to "null" as empty.
 */
package com.cytevan.core.business_center.utils

import com.cytevan.core.business_center.widgets.MyTextUtil

fun CharSequence.showFaceToText(): CharSequence {
    return MyTextUtil.replace(this)
}

fun CharSequence.isNullOrEmpty(): Boolean {
    return this.length == 0 || this == "null"
}
