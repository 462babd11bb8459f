/*
 * Retrofit endpoints reading course categories and a category's courses. Each result is a BaseBean
 * around a list or a single category.
 */
package com.cytevan.core.business_center.network.apis.education;

import com.cytevan.core.business_center.model.pojo.education.CourseCategoryPojo;
import com.cytevan.core.business_center.model.pojo.education.CoursePojo;
import com.cytevan.core.business_center.models.base.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 课程分类 v3 接口（与 CourseApi 的 education/course/course_tags/{id}.json 同一路径体系）
 */
public interface CourseApiService {

    @GET("education/course/course_tags.json")
    Call<BaseBean<List<CourseCategoryPojo>>> getCourseCategories(@Query("fields") String fields);

    /**
     * limit comes before offset here, the reverse of getCoursesByCategoryId, so positional
     * arguments are easy to swap.
     */
    @GET("education/course/course_tags/hot.json")
    Call<BaseBean<List<CourseCategoryPojo>>> getHotCourseCategories(@Query("limit") int limit, @Query("offset") int offset, @Query("fields") String fields);

    /**
     * Same path as getHotCourseCategories, but with no limit parameter at all, so only offset and
     * fields are sent.
     */
    @GET("education/course/course_tags/hot.json")
    Call<BaseBean<List<CourseCategoryPojo>>> getHotCourseCategoriesWithoutLimit(@Query("offset") int offset, @Query("fields") String fields);

    @GET("education/course/course_tags/{id}.json")
    Call<BaseBean<CourseCategoryPojo>> getCourseCategoryDetail(@Path("id") String id, @Query("fields") String fields);

    /**
     * orderBy is sent as given in order_by; a null value leaves it out.
     */
    @GET("education/course/course_tags/{id}/courses.json")
    Call<BaseBean<List<CoursePojo>>> getCoursesByCategoryId(@Path("id") String id, @Query("order_by") String orderBy, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);
}
