/*
 * Holds the data for one course row. Every instance passes CourseCommonViewHolder's row type and
 * its id to TypeViewModel. @JvmOverloads lets Java callers leave out trailing defaulted arguments.
 */
package com.cytevan.education.view.viewholder.model

import com.cytevan.core.business_center.views.viewholder.TypeViewModel
import com.cytevan.education.view.viewholder.CourseCommonViewHolder

data class CourseCommonViewModel @JvmOverloads constructor(
        var id: String   = "",
        var isNormalCourse: Boolean = true,
        var isOnlineCourse: Boolean = false,
        var cover: String   = "",
        val title: String   = "",
        val route: String   = ""
): TypeViewModel(CourseCommonViewHolder.COURSE_COMMON_ITEM, id)
