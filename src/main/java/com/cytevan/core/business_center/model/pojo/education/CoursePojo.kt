/*
 * A parsed course entry that holds a regular course and a live lesson, and either one may be null.
 */
package com.cytevan.core.business_center.model.pojo.education

import com.cytevan.core.business_center.model.pojo.BasePojo
import com.cytevan.core.business_center.models.community.CourseModel
import com.cytevan.core.business_center.models.education.LiveLessonModel

data class CoursePojo(
    var normal_course:CourseModel?,
    var online_course:LiveLessonModel?
): BasePojo()
