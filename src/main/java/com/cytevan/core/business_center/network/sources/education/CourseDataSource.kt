/*
 * Declares the course data contract. Each call returns an RxJava Observable of category or course
 * pojos, paged by offset. Hot categories can also take a limit, and courses are fetched by
 * category id and an ordering string.
 */
package com.cytevan.core.business_center.network.sources.education

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo
import com.cytevan.core.business_center.model.pojo.education.CoursePojo
import rx.Observable

interface CourseDataSource {
    fun getCourseCategories():Observable<List<CourseCategoryPojo>>

    fun getHotCourseCategories(limit: Int, offset: Int):Observable<List<CourseCategoryPojo>>

    fun getHotCourseCategoriesWithoutLimit(offset: Int):Observable<List<CourseCategoryPojo>>

    fun getCourseCategoryDetail(id:String):Observable<CourseCategoryPojo>

    fun getCoursesByCategoryId(id:String,orderBy:String,offset:Int): Observable<List<CoursePojo>>
}
