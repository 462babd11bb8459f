/*
 * Builds the outer category list from two row kinds. View type 0 inflates the image-grid layout
 * into CourseCategoryImageListViewHolder, and view type 1 inflates the tag layout into
 * CourseCategoryTagListViewHolder. Each holder receives this adapter. A TypeViewModel whose type
 * matches neither constant has no factory here.
 */
package com.cytevan.education.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.education.R

/**
 * Description: 课程分类
 */
class CourseCategoryAdapter(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity, TypeViewModel.TYPE_VIEW_DIFF) {

    /**
     * These are the view-type keys registered below, so their values must stay distinct for each
     * row to get its own layout.
     */
    companion object {
        const val COURSE_CATEGORY_IMAGE_LIST = 0         // 教程分类
        const val COURSE_CATEGORY_TAGS_LIST = 1         // 教程分类
    }

    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@CourseCategoryAdapter) {
            init {
                // parent is nullable here, hence the safe call for its context. Passing false
                // leaves attaching the view to the RecyclerView.
                register(COURSE_CATEGORY_IMAGE_LIST) { parent ->
                    val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_course_category_unit, parent, false)
                    CourseCategoryImageListViewHolder(itemView, adapter)
                }
                register(COURSE_CATEGORY_TAGS_LIST) { parent ->
                    val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.item_course_category_tag_unit, parent, false)
                    CourseCategoryTagListViewHolder(itemView, adapter)
                }
            }
        }
    }

}
