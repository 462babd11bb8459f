package com.cytevan.core.support.image.glide.transformation

import jp.wasabeef.glide.transformations.RoundedCornersTransformation as LibraryRoundedCornersTransformation

/**
 * Rounds the given corners of a bitmap with radius pixels, margin pixels in from its edges. The
 * drawing is glide-transformations'.
 */
class RoundedCornersTransformation(radius: Int, margin: Int, cornerType: RoundedCornersTransformation.CornerType) :
        LibraryRoundedCornersTransformation(radius, margin, LibraryRoundedCornersTransformation.CornerType.valueOf(cornerType.name)) {

    /**
     * Which corners are rounded; each stands for the library's value of the same name.
     */
    enum class CornerType {
        ALL, LEFT
    }
}
