/*
 * Groups one parent category name with its tag items, passing 1 and the id's text to
 * TypeViewModel.
 */
package com.cytevan.education.view.adapter

import com.cytevan.core.business_center.views.viewholder.TypeViewModel

data class CourseCategoryTagListViewModel(
        var id: Int,
        var categoryParentName: String,
        var categories: List<CourseCategoryTagItemViewModel>
) : TypeViewModel(1, id.toString())
