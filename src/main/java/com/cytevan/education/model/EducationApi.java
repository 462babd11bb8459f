/*
 * Builds Retrofit calls for the course tag and course recommendation endpoints. Each static
 * wrapper first works out the "fields" query string with BaseModel helpers, then passes it to a
 * shared service proxy. What it returns is an unexecuted Call, so the caller still has to run it.
 * Every wrapper shown here goes through `service`.
 */
package com.cytevan.education.model;

import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.community.CourseModel;
import com.cytevan.core.business_center.models.community.CourseTagModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.RetrofitUtil;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @desc 学校接口类
 */

public class EducationApi extends BaseRetrofitApi {
    public interface EducationApiService {

        /**
         * 获取课程标签汇总
         *
         * @param fields
         * @return
         */
        @GET("course_tags.json")
        Call<BaseListBean<CourseTagModel>> getCourseTags(@Query("fields") String fields);

        /**
         * 按筛选条件获取课程标签汇总
         *
         * @param fields
         * @return
         */
        @GET("course_tags.json")
        Call<BaseListBean<CourseTagModel>> getCourseTagsByFilter(@Query("fields") String fields, @Query("filter") String filter, @Query("offset") int offset, @Query("limit") int limit);

        /**
         * 课程推荐
         * 路由: /courses/recommend.json
         * @param offset
         * @return
         */
        @GET("courses/recommend.json")
        Call<BaseListBean<CourseModel>> getCourseRecommend(@Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);
    }

    /**
     * Both proxies are created once, when the class loads, and are shared by all the static
     * methods.
     */
    private static EducationApiService service = RetrofitUtil.create(EducationApiService.class);
    private static EducationApiService serviceV3 = RetrofitUtil.createV3(EducationApiService.class);

    /**
     * 获取课程标签汇总
     *
     * @return
     */
    public static Call<BaseListBean<CourseTagModel>> getCourseTags() {
        // Asks for "name" plus the fields that tofieldToSpecialString gives for CourseTagModel,
        // nested under "list[]" because the response is a list wrapper.
        String fields = BaseModel.getChildFields("list[]", "name," +BaseModel.tofieldToSpecialString(CourseTagModel.class));

        return service.getCourseTags(fields);
    }

    /**
     * 按筛选条件获取课程标签汇总
     *
     * @return
     */
    public static Call<BaseListBean<CourseTagModel>> getCourseTagsByFilter(String filter, int offset, int limit) {
        // Unlike getCourseTags, this uses tofieldToString and does not put an explicit "name" in
        // front.
        String fields = BaseModel.getChildFields("list[]", CourseTagModel.tofieldToString(CourseTagModel.class));

        return service.getCourseTagsByFilter(fields, filter, offset, limit);
    }

    /**
     * 课程推荐
     * 路由: /courses/recommend.json
     *
     * @return
     */
    public static Call<BaseListBean<CourseModel>> getCourseRecommend(int offset) {
        // Asks only for the title, cover image spec and id of each listed course; the cover spec
        // string is passed through unchanged.
        String fields = BaseModel.getChildFields("list[]", "title,front_cover.m(340|webp),course_id");

        // The page size is fixed at 24, so callers step the offset by 24 (0, 24, 48, and so on);
        // CourseTagSummaryPresenter computes page * 24 to match.
        return service.getCourseRecommend(offset, 24, fields);
    }
}
