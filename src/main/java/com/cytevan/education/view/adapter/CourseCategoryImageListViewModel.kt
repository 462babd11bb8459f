/*
 * Holds a list of image category items under view type 0.
 */
package com.cytevan.education.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CourseCategoryImageListViewModel(var categories: List<CourseCategoryImageItemViewModel>):TypeViewModel(0)
