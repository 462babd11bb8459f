package com.cytevan.community.helper

/**
 * One button of a bottom action bar: its icon and label for the current state.
 */
interface BottomActionView {
    fun selectImageResource(): Int
    fun text(): String
}
