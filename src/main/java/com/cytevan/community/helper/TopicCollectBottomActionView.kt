/*
 * Topic collect action: same label rule as the opus collect action, but it uses the topic-detail
 * collect drawables for the selected and unselected states.
 */
package com.cytevan.community.helper

import android.view.ViewGroup

import com.cytevan.community.R

class TopicCollectBottomActionView(
    data: BottomActionBean,
    click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null
) :BaseBottomActionView<BottomActionBean>(data,click){

    override fun selectImageResource(): Int {
        return  if (data.isSelect) R.drawable.icon_topic_detail_bottom_collect_selected else R.drawable.icon_topic_detail_bottom_collect_unselected

    }

    override fun text(): String {
        return if (data.count > 0) "收藏${data.count}" else "收藏"
    }
}
