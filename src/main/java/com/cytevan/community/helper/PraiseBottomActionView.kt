/*
 * Praise action: isSelect picks the selected or unselected praise icon, and the label is "点赞"
 * followed by the count when the count is positive, e.g. "点赞7", else plain "点赞".
 */
package com.cytevan.community.helper

import android.view.ViewGroup

import com.cytevan.community.R

class PraiseBottomActionView(
    data: BottomActionBean,
    click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null
) :BaseBottomActionView<BottomActionBean>(data,click){

    override fun selectImageResource(): Int {
        return if (data.isSelect) R.drawable.icon_opus_detail_bottom_praise_selected else R.drawable.icon_opus_detail_bottom_praise_unselected

    }

    override fun text(): String {
        return if (data.count > 0) "点赞${data.count}" else "点赞"
    }
}
