/*
 * Kotlin extensions for activities and contexts. They tint the status bar from a color resource,
 * hide the keyboard, and start a typed Activity with extras copied into its Intent by FillIntent.
 */
package com.cytevan.core.business_center.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.annotation.ColorRes
import com.cytevan.core.support.utils.XCompat
import com.cytevan.core.support.utils.XKeyboardUtil

fun Activity.setStatusBarColorResource(@ColorRes colorRid:Int){
    // The resource id is resolved to a color through the application context before StatusBarUtil
    // applies it to this activity.
    StatusBarUtil.setStatusBarColor(this, XCompat.getColor(applicationContext, colorRid))
}

fun Context.closeKeyboard(){ XKeyboardUtil.closeKeyboard(this) }

// 启动Activity，可携带参数
private inline fun <reified T : Activity> Context.startActivityWithExtras(vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    FillIntent.fillIntentArguments(intent, pairs)
    startActivity(intent)
}

// 启动Activity，可选参数、请求码；请求码为 -1000 时不等待结果
private inline fun <reified T : Activity> Activity.startActivityForResultWithExtras(vararg pairs: Pair<String, Any?>, requestCode: Int) {
    val intent = Intent(this, T::class.java)
    FillIntent.fillIntentArguments(intent, pairs)
    if (requestCode != -1000) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}
