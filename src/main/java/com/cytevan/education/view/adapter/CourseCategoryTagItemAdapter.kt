/*
 * Builds the adapter behind the nested tag grid, registering one holder factory under
 * COURSE_CATEGORY_TAG_ITEM. CourseCategoryTagItemViewModel passes the same constant as its type,
 * which is how its items reach CourseCategoryTagItemViewHolder. The adapter is created per row by
 * CourseCategoryTagListViewHolder and fed through submitList.
 */
package com.cytevan.education.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.education.R

class CourseCategoryTagItemAdapter constructor(activity: Activity): AbstractMultiAdapter<TypeViewModel>(activity,TypeViewModel.TYPE_VIEW_DIFF){
    companion object {
        /**
         * View type shared with CourseCategoryTagItemViewModel; changing one without the other
         * leaves tag items with no registered holder.
         */
        const val COURSE_CATEGORY_TAG_ITEM = 4
    }
    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@CourseCategoryTagItemAdapter){
            init {
                // The factory inflates item_course_category_tag_item and passes this adapter so
                // holder clicks reach its item-child-click listener.
                register(COURSE_CATEGORY_TAG_ITEM) {
                    parent ->
                    CourseCategoryTagItemViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_course_category_tag_item,parent,false),adapter)
                }

            }

        }

    }
}
