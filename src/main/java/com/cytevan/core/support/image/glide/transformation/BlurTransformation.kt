package com.cytevan.core.support.image.glide.transformation

import jp.wasabeef.glide.transformations.BlurTransformation as LibraryBlurTransformation

/**
 * Blurs a bitmap with the given radius after shrinking it by sampling; the blur is
 * glide-transformations'.
 */
class BlurTransformation(radius: Int, sampling: Int) : LibraryBlurTransformation(radius, sampling)
