/*
 * Holds fixed page-name strings in a single object, so every caller shares the same spelling of
 * each name.
 */
package com.cytevan.education

object EducationUserTrack {

    /**
     * 教育-我的课程页
     */
    const val PAGE_NAME_MY_PARTICIPATED_COURSE = "教育我的课程页"

    /**
     * 教程分类页
     */
    const val PAGE_NAME_COURSE_CATEGORY = "教程分类页"


    /**
     * 教程二级分类列表页
     */
    const val PAGE_NAME_COURSE_CATEGORY_DETAIL = "教程二级分类列表页"

    /**
     * 线上课堂详情
     */
    const val PAGE_NAME_LIVE_LESSON = "线上课堂详情"

}
