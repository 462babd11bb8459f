/*
 * Feeds the nested grid inside the image-list row. Its single registered view type, 3, inflates
 * the grid-image layout and wraps it in CourseCategoryImageItemViewHolder.
 */
package com.cytevan.education.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.education.R

class CourseCategoryImageItemAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    companion object {
        /**
         * CourseCategoryImageItemViewModel passes this constant as its type, which is how its
         * items reach the factory registered below.
         */
        const val COURSE_CATEGORY_IMAGE_ITEM = 3
    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@CourseCategoryImageItemAdapter) {
            init {
                register(COURSE_CATEGORY_IMAGE_ITEM) { parent ->
                    val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_course_category_grid_image, parent, false)
                    CourseCategoryImageItemViewHolder(itemView, adapter)
                }
            }
        }
    }

}
