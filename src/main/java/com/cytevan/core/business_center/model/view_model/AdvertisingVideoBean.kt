/*
 * Advertisement video item: wraps a VideoModel with a duration, a skip flag and an optional
 * Bundle.
 */
package com.cytevan.core.business_center.model.view_model

import android.os.Bundle

import com.cytevan.core.business_center.models.community.VideoModel

class AdvertisingVideoBean(val videoModel: VideoModel) : VideoTypeBean() {
    var duration: Int = 0
    var canSkip = false
    var extra: Bundle? = null
}
