/*
 * Sealed base for video item beans, so a when over it can be exhaustive.
 */
package com.cytevan.core.business_center.model.view_model

sealed class VideoTypeBean
