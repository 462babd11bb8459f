package core.support

import android.view.View
import android.view.ViewGroup

/**
 * The child views in layout order, as they are at the time of the call.
 */
fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }

@get:JvmName("childrenOf")
val ViewGroup.children: List<View>
    get() = getChildren()
