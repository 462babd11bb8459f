/*
 * Describes one tag under view type 4, keyed by its id string.
 */
package com.cytevan.education.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CourseCategoryTagItemViewModel (
    var parentId:Int,
    var id:Int,
    var name:String = "") : TypeViewModel(CourseCategoryTagItemAdapter.COURSE_CATEGORY_TAG_ITEM,id.toString())
