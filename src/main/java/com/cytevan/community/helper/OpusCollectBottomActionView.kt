/*
 * Opus collect action: isSelect switches between the selected and unselected collect drawables,
 * and the label appends the count only when it is above zero, e.g. 12 gives "收藏12" while 0 or a
 * negative count gives "收藏".
 */
package com.cytevan.community.helper

import android.view.ViewGroup

import com.cytevan.community.R

class OpusCollectBottomActionView(
    data: BottomActionBean,
    click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null
) :BaseBottomActionView<BottomActionBean>(data,click){

    override fun selectImageResource(): Int {
        return if (data.isSelect) R.drawable.icon_opus_detail_bottom_collect_selected else R.drawable.icon_opus_detail_bottom_collect_unselected
    }

    override fun text(): String {
        return if (data.count > 0) "收藏${data.count}" else "收藏"
    }
}
