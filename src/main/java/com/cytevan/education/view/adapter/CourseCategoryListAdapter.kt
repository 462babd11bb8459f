/*
 * Supplies a multi-type RecyclerView adapter whose holder helper maps view type 0 to a
 * CourseCommonViewHolder. TypeViewModel.TYPE_VIEW_DIFF is handed to the base adapter along with
 * the activity. The helper is built in createHolderHelper, and its factories are registered in the
 * init block.
 */
package com.cytevan.education.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.core.support.widget.recyclerview.adapter.AbstractMultiAdapter
import com.cytevan.core.support.widget.recyclerview.adapter.BaseHolderHelper
import com.cytevan.education.R
import com.cytevan.education.view.viewholder.CourseCommonViewHolder

class CourseCategoryListAdapter constructor(activity: Activity) : AbstractMultiAdapter<TypeViewModel>(activity,TypeViewModel.TYPE_VIEW_DIFF){
    override fun createHolderHelper(): BaseHolderHelper<TypeViewModel> {
        return object : BaseHolderHelper<TypeViewModel>(this@CourseCategoryListAdapter){
            init {
                // Only type 0 has a factory here; items reporting any other type have no holder in
                // this helper.
                register(0) {
                    // The row is inflated with the parent but not attached (false), since
                    // RecyclerView attaches item views itself.
                    parent ->
                    CourseCommonViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_course_unit, parent, false), adapter)
                }

            }

        }
    }
}
