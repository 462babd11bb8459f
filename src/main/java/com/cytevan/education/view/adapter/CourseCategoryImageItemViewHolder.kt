/*
 * Shows one grid cell. Binding loads the item's image URL into the rounded image view, and a click
 * anywhere on the cell goes to the owning adapter, whose handler in the image-list row reads the
 * position.
 */
package com.cytevan.education.view.adapter

import android.view.View
import android.widget.ImageView
import com.cytevan.core.business_center.imageload.glide.load
import com.cytevan.core.support.image.grayPlaceHolder
import com.cytevan.core.support.image.glide.transformation.RoundedCornersTransformation
import com.cytevan.core.support.image.roundedCorner
import com.cytevan.core.support.utils.XDensityUtil
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseViewHolder
import com.cytevan.core.support.widgets.RoundedImageView
import com.cytevan.education.R

class CourseCategoryImageItemViewHolder(itemView: View, adapter: AbstractMultiAdapter<*>) : BaseViewHolder<CourseCategoryImageItemViewModel>(itemView, adapter, true) {
    init {
        // The listener is attached once per holder and reads adapterPosition at click time rather
        // than the bind-time position.
        itemView.setOnClickListener {
            adapter.onItemChildClick(adapterPosition, it)
        }
    }

    override fun onBindView(item: CourseCategoryImageItemViewModel, position: Int) {
        with(itemView){
            // The request gets a gray placeholder and a 3dp radius, converted to pixels, on all
            // corners with center-crop scaling.
            itemView.findViewById<RoundedImageView>(R.id.ivImage).load(item.imageUrl) {
                it.grayPlaceHolder()
                it.roundedCorner(XDensityUtil.dp2px(3F), RoundedCornersTransformation.CornerType.ALL, ImageView.ScaleType.CENTER_CROP)
            }
        }
    }
}
