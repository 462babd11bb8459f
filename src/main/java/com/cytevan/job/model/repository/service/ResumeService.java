/*
 * Retrofit declaration of resume endpoints, split between paths addressed by a resume or
 * experience id and user/resume paths that carry no id. Each method returns a one-shot Call that
 * sends nothing until executed or enqueued. @QueryMap and @FieldMap entries become query or form
 * parameters, and Retrofit rejects null keys or values in either map. For example, getResumes with
 * a filters map of city and order, offset 0 and limit 20 requests job/resumes.json with city,
 * order, offset=0 and limit=20 in the query string.
 */
package com.cytevan.job.model.repository.service;

import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.job.JobExperienceModel;
import com.cytevan.core.business_center.models.job.ResumeModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Description: 简历。列表、刷新、匹配的招聘方与批量私聊为 v3，其余为 v1。
 */
public interface ResumeService {

    /**
     * 简历列表 (v3): filters 为 city/district/job/filter/order/activity_id
     */
    @GET("job/resumes.json")
    Call<BaseBean<List<ResumeModel>>> getResumes(@QueryMap Map<String, String> filters,
                                                 @Query("offset") int offset,
                                                 @Query("limit") int limit,
                                                 @Query("fields") String fields);

    /**
     * Looks up a resume by id, while getUserResume below takes no id.
     */
    @GET("resumes/{resume_id}.json")
    Call<BaseBean<ResumeModel>> getResume(@Path("resume_id") String resumeId, @Query("fields") String fields);

    /**
     * Shares its user/resume path with postResume, putResume and the image calls.
     */
    @GET("user/resume.json")
    Call<BaseBean<ResumeModel>> getUserResume(@Query("fields") String fields);

    /**
     * Uses the same path and body shape as putResume; only the HTTP method differs, POST here and
     * PUT there.
     */
    @FormUrlEncoded
    @POST("user/resume.json")
    Call<BaseBean<ResumeModel>> postResume(@FieldMap Map<String, String> params, @Query("fields") String fields);

    @FormUrlEncoded
    @PUT("user/resume.json")
    Call<BaseBean<ResumeModel>> putResume(@FieldMap Map<String, String> params, @Query("fields") String fields);

    /**
     * params: images, 以逗号分隔的图片 id
     */
    @FormUrlEncoded
    @POST("user/resume/images.json")
    Call<BaseBean<ResumeModel>> postResumeImages(@FieldMap Map<String, String> params, @Query("fields") String fields);

    /**
     * params: image_ids, 以逗号分隔的图片 id
     */
    @DELETE("user/resume/images.json")
    Call<BaseBean<Void>> deleteResumeImages(@QueryMap Map<String, String> params);

    /**
     * Returns the whole experience list in a BaseListBean, with no paging parameters.
     */
    @GET("user/resume/job_experiences.json")
    Call<BaseListBean<JobExperienceModel>> getJobExperience(@Query("fields") String fields);

    /**
     * startTime 与 endTime 为秒
     */
    @FormUrlEncoded
    @POST("user/resume/job_experiences.json")
    Call<BaseBean<JobExperienceModel>> postJobExperience(@Field("company_name") String companyName,
                                                        @Field("job_name") String jobName,
                                                        @Field("start_time") long startTime,
                                                        @Field("end_time") long endTime,
                                                        @Query("fields") String fields);

    /**
     * Unlike postJobExperience with its four fixed fields, this takes a free-form map, so any
     * field left out of params is not sent.
     */
    @FormUrlEncoded
    @PUT("user/resume/job_experiences/{id}.json")
    Call<BaseBean<JobExperienceModel>> putJobExperience(@Path("id") String jobExperienceId,
                                                       @FieldMap Map<String, String> params,
                                                       @Query("fields") String fields);

    /**
     * The id is the experience's own id in the path, the same one putJobExperience uses.
     */
    @DELETE("user/resume/job_experiences/{id}.json")
    Call<BaseBean<Void>> deleteJobExperiences(@Path("id") String jobExperienceId);

    /**
     * 把自己的简历刷新到前面 (v3)
     */
    @POST("job/user/resume/refresh.json")
    Call<BaseBean<ResumeModel>> postResumeRefresh(@Query("fields") String fields);

    /**
     * 与简历匹配的招聘方 (v3)
     */
    @GET("job/resumes/{resume_id}/matched_recruiters.json")
    Call<BaseBean<List<UserModel>>> getMatchedRecruiterList(@Path("resume_id") String resumeId, @Query("fields") String fields);

    /**
     * 把简历批量私信给匹配的招聘方 (v3)
     */
    @POST("job/resumes/{resume_id}/private_chat/batch.json")
    Call<BaseBean<Void>> sendPrivateChatBatch(@Path("resume_id") String resumeId);
}
