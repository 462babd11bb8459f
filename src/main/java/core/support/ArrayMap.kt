package core.support

import android.support.v4.util.ArrayMap

/**
 * A support-library ArrayMap holding the given pairs; a later pair with the same key wins.
 */
fun <K, V> supportArrayMapOf(vararg pairs: Pair<K, V>): ArrayMap<K, V> = ArrayMap<K, V>(pairs.size).apply {
    for ((key, value) in pairs) {
        put(key, value)
    }
}
