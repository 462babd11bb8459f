/*
 * Base type for preset image options: Glide RequestOptions that are also ImageOption.
 */
package com.cytevan.core.support.image

import com.bumptech.glide.request.RequestOptions
import com.cytevan.core.support.image.protocol.ImageOption

abstract class MJBImageOption : RequestOptions(),ImageOption
