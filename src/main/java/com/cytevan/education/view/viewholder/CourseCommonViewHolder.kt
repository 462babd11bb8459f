/*
 * Binds one course row in a multi-type list: it sets the title, shows the tag only for online
 * courses, and loads the cover with a gray placeholder, 5dp rounded corners and center crop. Row
 * clicks are passed to the adapter with the row's position.
 */
package com.cytevan.education.view.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation
import com.cytevan.core.support.image.grayPlaceHolder
import com.cytevan.core.support.image.roundedCorner
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.education.R
import com.cytevan.education.view.viewholder.model.CourseCommonViewModel

class CourseCommonViewHolder (
    itemView: View,
    adapter: AbstractMultiAdapter<*>
) : BaseViewHolder<CourseCommonViewModel>(itemView, adapter, true) {

    companion object{
        /**
         * The model below passes this value to TypeViewModel as its row type, so the two must stay
         * the same.
         */
        const val COURSE_COMMON_ITEM = 0
    }

    init {
        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it follows
            // moved rows. It can be NO_POSITION (-1) while the row is being removed.
            adapter.onItemClick(adapterPosition, itemView)
        }
    }

    override fun onBindView(item: CourseCommonViewModel, position: Int) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        // GONE, not INVISIBLE, so a hidden tag takes up no layout space.
        itemView.findViewById<TextView>(R.id.tvTag).visibility = if (item.isOnlineCourse) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.ivCover).load(item.cover){
            it.grayPlaceHolder()
            it.roundedCorner(XDensityUtil.dp2px(5f), RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP)
        }
    }
}
