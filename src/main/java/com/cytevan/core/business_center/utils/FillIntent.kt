/*
 * Copies key/value pairs into an Intent's extras, picking the putExtra overload from each value's
 * runtime type. An unsupported type throws IllegalArgumentException after the pairs before it have
 * already been added.
 */
package com.cytevan.core.business_center.utils

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts each key/value pair into the intent's extras under the extra type of the value.
 */
object FillIntent {

    /**
     * Lets Java call FillIntent.fillIntentArguments directly, without INSTANCE.
     */
    @JvmStatic
    fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
        params.forEach {
            val value = it.second
            // The first matching branch wins. A Bundle takes the Bundle overload rather than
            // Parcelable, and a value that is both Parcelable and Serializable is stored as
            // Parcelable. An ArrayList<String>, not being Parcelable, ends in the Serializable
            // branch.
            when (value) {
                // The key is still created, holding null.
                null -> intent.putExtra(it.first, null as Serializable?)
                is Int -> intent.putExtra(it.first, value)
                is Long -> intent.putExtra(it.first, value)
                is CharSequence -> intent.putExtra(it.first, value)
                is String -> intent.putExtra(it.first, value)
                is Float -> intent.putExtra(it.first, value)
                is Double -> intent.putExtra(it.first, value)
                is Char -> intent.putExtra(it.first, value)
                is Short -> intent.putExtra(it.first, value)
                is Boolean -> intent.putExtra(it.first, value)
                is Bundle -> intent.putExtra(it.first, value)
                is Parcelable -> intent.putExtra(it.first, value)
                is Serializable -> intent.putExtra(it.first, value)
                is IntArray -> intent.putExtra(it.first, value)
                is LongArray -> intent.putExtra(it.first, value)
                is BooleanArray -> intent.putExtra(it.first, value)
                is Array<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    when {
                        // isArrayOf tests the array's element type, not its contents, so an
                        // Array<Any> holding only strings is rejected.
                        value.isArrayOf<String>() -> intent.putExtra(it.first, value as Array<String?>)
                        value.isArrayOf<Parcelable>() -> intent.putExtra(it.first, value as Array<Parcelable?>)
                        else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
                    }
                }
                else -> throw IllegalArgumentException("Intent extra ${it.first} has wrong type ${value.javaClass.name}")
            }
        }
    }
}
