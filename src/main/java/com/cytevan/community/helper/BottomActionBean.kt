/*
 * Mutable state for one bottom action; count and isSelect drive the label and icon.
 */
package com.cytevan.community.helper

open class BottomActionBean(var id: String,var count: Int = 0,var showPoint: Boolean = false,var isSelect: Boolean = false) {
}
