/*
 * Comment action with one fixed icon whatever isSelect is, and a label that appends the count only
 * when it is positive, e.g. count 5 gives "评论5" and count 0 gives "评论".
 */
package com.cytevan.community.helper

import android.view.ViewGroup

import com.cytevan.community.R

class CommentBottomActionView(
    data: BottomActionBean,
    click: ((viewGroup: ViewGroup,data: BottomActionBean) -> Boolean)? = null
) :BaseBottomActionView<BottomActionBean>(data,click){

    override fun selectImageResource(): Int {
        return R.drawable.icon_opus_detail_bottom_comment
    }

    override fun text(): String {
        return if (data.count > 0) "评论${data.count}" else "评论"
    }
}
