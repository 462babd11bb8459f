/*
 * Retrofit endpoints for recruitment identity, campaigns, privilege cards and nearby cities;
 * JobDataSource declares Observable counterparts with similar names. Each method builds a one-shot
 * Call that sends nothing until executed or enqueued. Retrofit leaves a null String passed to a
 * @Field out of the form body, as happens with companyId for a job seeker in
 * consumeCardByCategoryId.
 */
package com.cytevan.job.model.repository.service;

import com.cytevan.core.business_center.models.RegionModelResult;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.job.RecruitmentRelatedModel;
import com.cytevan.job.model.PrivilegeCardCategoryModel;
import com.cytevan.job.model.RecruitmentActivityModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Description: 招聘身份、活动与特权卡。v1: getRecruitmentRelated, getNearbyCities; 其余为 v3。
 */
public interface JobService {

    /**
     * 当前用户的招聘身份、公司与简历 (v1)
     */
    @GET("user/recruitment_related.json")
    Call<BaseBean<RecruitmentRelatedModel>> getRecruitmentRelated(@Query("fields") String fields);

    /**
     * 城市周边的城市 (v1)
     */
    @GET("region/nearby_cities.json")
    Call<BaseListBean<RegionModelResult>> getNearbyCities(@Query("city") String cityName);

    /**
     * 招聘活动 (v3)
     */
    @GET("job/activities/{story_code}.json")
    Call<BaseBean<RecruitmentActivityModel>> getActivities(@Path("story_code") String storyCode, @Query("fields") String fields);

    /**
     * Returns the whole category list in one response, with no offset or limit paging.
     */
    @GET("job/privilege_card_categories.json")
    Call<BaseBean<List<PrivilegeCardCategoryModel>>> getPrivilegeCardCategories(@Query("fields") String fields);

    /**
     * Fetches a single category by id. The id is a String here, while receivePrivilegeCard takes
     * an int path id.
     */
    @GET("job/privilege_card_categories/{id}.json")
    Call<BaseBean<PrivilegeCardCategoryModel>> getPrivilegeCardCategory(@Path("id") String id, @Query("fields") String fields);

    /**
     * 使用一张该类别的特权卡: 调用方 (PrivilegeCardCategoryDetailPresenter) 先传店铺 id (求职者为空), 再传类别 id
     */
    @FormUrlEncoded
    @POST("job/privilege_card_categories/{category_id}/consume.json")
    Call<BaseBean<PrivilegeCardCategoryModel>> consumeCardByCategoryId(@Field("company_id") String companyId,
                                                                      @Path("category_id") String categoryId,
                                                                      @Query("fields") String fields);

    /**
     * 领取活动的特权卡
     */
    @POST("job/privilege_card_activities/{id}/receive.json")
    Call<BaseBean<Void>> receivePrivilegeCard(@Path("id") int id);

    /**
     * 切换身份: 1 招聘方, 2 求职者
     */
    @FormUrlEncoded
    @PUT("job/user/identity.json")
    Call<BaseBean<RecruitmentRelatedModel>> switchIdentity(@Field("identity") int identity,
                                                          @Field("company_id") String companyId,
                                                          @Field("resume_id") String resumeId,
                                                          @Query("fields") String fields);
}
