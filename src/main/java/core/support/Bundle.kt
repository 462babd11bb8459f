/*
 * Builds an Android Bundle from key-value pairs, choosing the typed put call by each value's
 * runtime type; a value of no listed type throws IllegalArgumentException naming its class and
 * key.
 */
package core.support

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * A Bundle holding the given pairs. A value must be null or of a type Bundle can hold.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        // Order matters: String is tested before CharSequence and Bundle before Parcelable, so
        // each takes its narrower put; a repeated key keeps the later value.
        when (value) {
            // Null is stored as a null String, so the key exists but reads back null.
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Short -> putShort(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Bundle -> putBundle(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
