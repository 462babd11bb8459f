/*
 * Course video item: wraps a VideoModel with payment and free flags and a coin count.
 */
package com.cytevan.core.business_center.model.view_model

import com.cytevan.core.business_center.models.community.VideoModel

class CourseVideoBean(val videoModel: VideoModel) : VideoTypeBean() {
    var needToPay = false
    var diamendCoins = 0
    var isFree: Boolean = false
}
