/*
 * Exposes course and course-category queries as Rx Observables by passing CourseApiService calls
 * through the inherited load helper. Each request sends a field-selection string from Fields,
 * which lists the attributes to return. The three category-list queries switch off both read and
 * write caching. Course lists and category detail keep load's default cache settings. Instances
 * come only from create, which supplies a V3 service from ServiceFactory.
 */
package com.cytevan.core.business_center.network

import android.content.Context

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo
import com.cytevan.core.business_center.model.pojo.education.CoursePojo
import com.cytevan.core.business_center.network.apis.education.CourseApiService
import com.cytevan.core.business_center.network.sources.education.CourseDataSource

import rx.Observable

/**
 * The private constructor forces callers through create, so the service passed in is the one
 * createV3 builds.
 */
class CourseRepository private constructor(context: Context, private val apiService: CourseApiService) : BaseRepository(context), CourseDataSource {

    override fun getHotCourseCategories(limit: Int, offset: Int): Observable<List<CourseCategoryPojo>>
            = load(apiService.getHotCourseCategories(limit, offset, Fields.COURSE_CATEGORIES_FIELDS), enableReadCache = false, enableWriteCache = false)

    override fun getHotCourseCategoriesWithoutLimit(offset: Int): Observable<List<CourseCategoryPojo>>
            = load(apiService.getHotCourseCategoriesWithoutLimit(offset, Fields.COURSE_CATEGORIES_FIELDS), enableReadCache = false, enableWriteCache = false)

    override fun getCourseCategories(): Observable<List<CourseCategoryPojo>>
            = load(apiService.getCourseCategories(Fields.COURSE_CATEGORIES_FIELDS), enableReadCache = false, enableWriteCache = false)

    /**
     * A fixed 24 is sent after offset, so callers choose only the category, the ordering and the
     * offset. The cache flags are left at load's defaults.
     */
    override fun getCoursesByCategoryId(id: String, orderBy: String, offset: Int) :
            Observable<List<CoursePojo>> = load(apiService.getCoursesByCategoryId(id, orderBy, offset,
            24, Fields.COURSES_FIELDS))

    override fun getCourseCategoryDetail(id: String): Observable<CourseCategoryPojo>
            = load(apiService.getCourseCategoryDetail(id, Fields.COURSE_CATEGORIES_FIELDS))


    /**
     * These selection strings nest cover and image entries under keys produced by m with a scale
     * and 640. Each entry asks for url, width and height.
     */
    object Fields : BaseField() {

        /** course category fields */
        val COURSE_CATEGORIES_FIELDS: String =
                "{id,name,is_hot,image{${m(0.4f, 640)}{url,width,height}},cover{${m(1.0f, 640)}{url,width,height}},cover_app_route,sub_categories{id,name}}"

        /**course list fields */
        val COURSES_FIELDS: String =
                ("{id,online_course{id,title,status,lesson_time,create_time,attendance_count,limited_count,"
                        + "cover{${m(0.4f, 640)}{url,width,height}},"
                        + "catalogs{type,title,subtitle,app_route,start_time},"
                        + "diamond_coins},"
                        + "normal_course{course_id,title, author{uid,nickname}, paid_count,view_count,front_cover{${m(0.4f, 640)}{url,width,height}},is_free,content,diamond_coins}}")

    }

    companion object {
        @JvmStatic
        fun create(context: Context): CourseRepository
                = CourseRepository(context, ServiceFactory.getInstance().createV3(CourseApiService::class.java))
    }
}
