/*
 * Holds one grid cell's category id, image URL and name, typed with
 * CourseCategoryImageItemAdapter's constant 3.
 */
package com.cytevan.education.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CourseCategoryImageItemViewModel (var id:Int,
                                             var imageUrl:String="",
                                             var name:String=""): TypeViewModel(CourseCategoryImageItemAdapter.COURSE_CATEGORY_IMAGE_ITEM,id.toString())
