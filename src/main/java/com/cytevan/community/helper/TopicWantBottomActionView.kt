/*
 * Course-request action whose icon and label depend on courseStatus and isCourseWanted rather than
 * on isSelect.
 */
package com.cytevan.community.helper

import android.view.ViewGroup

import com.cytevan.community.R

class TopicWantBottomActionView(
    data: TopicWantBottomActionBean,
    click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null
) :BaseBottomActionView<TopicWantBottomActionBean>(data,click){

    override fun selectImageResource(): Int {
        // Status 2 and a wanted course both resolve to the same drawable.
        return if (data.courseStatus == 2) {
            R.drawable.icon_opus_detail_bottom_seek_course_already
        }else {
            if (data.isCourseWanted) R.drawable.icon_opus_detail_bottom_seek_course_already else R.drawable.icon_opus_detail_bottom_seek_course

        }
    }

    override fun text(): String {
        // Status 2 overrides everything with "看教程"; otherwise a wanted course always shows the
        // count, even zero ("已求教程0"), while an unwanted one shows it only when it is positive.
        return if (data.courseStatus == 2) {
            "看教程"
        }else {
            if (data.isCourseWanted) "已求教程${data.count}" else if (data.count > 0) "求教程${data.count}" else "求教程"

        }
    }
}
