/*
 * Retrofit declaration of company and job endpoints. Each method only builds a Call, which sends
 * nothing until it is executed or enqueued and can be run once. Paths are relative, so the
 * Retrofit instance's base URL decides the host. @Path values fill the braces, @Query and
 * @QueryMap entries become the query string, and @FieldMap methods send a form-encoded body.
 */
package com.cytevan.job.model.repository.service;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.job.CompanyModel;
import com.cytevan.core.business_center.models.job.JobInnerCompanyModel;
import com.cytevan.core.business_center.models.job.JobModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Description: 公司与职位。列表、最新、刷新与收藏为 v3，其余为 v1。
 */
public interface CompanyService {

    /**
     * 公司列表 (v3): filters 为 city/district/job/filter/order/activity_id
     */
    @GET("job/companies.json")
    Call<BaseBean<List<CompanyModel>>> getCompanies(@QueryMap Map<String, String> filters,
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit,
                                                    @Query("fields") String fields);

    @GET("companies/{company_id}.json")
    Call<BaseBean<CompanyModel>> getCompany(@Path("company_id") String companyId, @Query("fields") String fields);

    /**
     * Has the same response type as getUsersCompanies below; the two differ only by the user/
     * versus users/{uid}/ path.
     */
    @GET("user/companies.json")
    Call<BaseListBean<CompanyModel>> getUserCompanies(@Query("fields") String fields);

    /**
     * Same lookup as getCompany, but under the user/ path, so only the route differs.
     */
    @GET("user/companies/{company_id}.json")
    Call<BaseBean<CompanyModel>> getUserCompany(@Path("company_id") String companyId, @Query("fields") String fields);

    @GET("users/{uid}/companies.json")
    Call<BaseListBean<CompanyModel>> getUsersCompanies(@Path("uid") String uid, @Query("fields") String fields);

    @FormUrlEncoded
    @POST("user/companies.json")
    Call<BaseBean<CompanyModel>> postUserCompanies(@FieldMap Map<String, String> params, @Query("fields") String fields);

    /**
     * This overload targets a single company by id and returns its model. The overload below
     * updates all companies and returns a Boolean.
     */
    @FormUrlEncoded
    @PUT("user/companies/{company_id}.json")
    Call<BaseBean<CompanyModel>> putUserCompanies(@Path("company_id") String companyId,
                                                  @FieldMap Map<String, String> params,
                                                  @Query("fields") String fields);

    /**
     * 修改当前用户所有公司，如 display
     */
    @FormUrlEncoded
    @PUT("user/companies.json")
    Call<BaseBean<Boolean>> putUserCompanies(@FieldMap Map<String, String> params, @Query("fields") String fields);

    /**
     * The Void type means the body holds no model to read.
     */
    @DELETE("user/companies/{company_id}.json")
    Call<BaseBean<Void>> deleteCompany(@Path("company_id") String companyId);

    /**
     * params: images, 以逗号分隔的图片 id
     */
    @FormUrlEncoded
    @POST("user/companies/{company_id}/images.json")
    Call<BaseBean<CompanyModel>> postCompanyImages(@Path("company_id") String companyId,
                                                   @FieldMap Map<String, String> params,
                                                   @Query("fields") String fields);

    /**
     * params: image_ids, 以逗号分隔的图片 id
     */
    @DELETE("user/companies/{company_id}/images.json")
    Call<BaseBean<Void>> deleteCompanyImage(@Path("company_id") String companyId, @QueryMap Map<String, String> params);

    /**
     * Returns only the job. getJobWithCompany below returns a JobInnerCompanyModel with job and
     * company in one request.
     */
    @GET("jobs/{job_id}.json")
    Call<BaseBean<JobModel>> getJob(@Path("job_id") String jobId, @Query("fields") String fields);

    /**
     * 职位及其公司
     */
    @GET("jobs/{job_id}/with_company.json")
    Call<BaseBean<JobInnerCompanyModel>> getJobWithCompany(@Path("job_id") String jobId, @Query("fields") String fields);

    /**
     * The company id goes in the path, so the URL, not a form field, picks the company the new job
     * belongs to.
     */
    @FormUrlEncoded
    @POST("user/companies/{company_id}/jobs.json")
    Call<BaseBean<JobModel>> postJob(@Path("company_id") String companyId,
                                     @FieldMap Map<String, String> params,
                                     @Query("fields") String fields);

    /**
     * Addressed by job id alone, unlike postJob, which needs the company id in its path.
     */
    @FormUrlEncoded
    @PUT("user/jobs/{job_id}.json")
    Call<BaseBean<JobModel>> putJob(@Path("job_id") String jobId,
                                    @FieldMap Map<String, String> params,
                                    @Query("fields") String fields);

    /**
     * 当前用户最新的公司 (v3)
     */
    @GET("job/user/companies/newest.json")
    Call<BaseBean<CompanyModel>> getNewestCompany(@Query("fields") String fields);

    /**
     * 把自己的公司刷新到前面 (v3)
     */
    @POST("job/user/companies/refresh.json")
    Call<BaseBean<CompanyModel>> postCompaniesRefresh(@Query("fields") String fields);

    /**
     * Collect and uncollect share one path and differ only in HTTP method. POST adds and DELETE
     * below removes, each returning a Boolean wrapper.
     */
    @POST("job/companies/{company_id}/collect.json")
    Call<BaseBean<Boolean>> postCollectCompany(@Path("company_id") String companyId);

    @DELETE("job/companies/{company_id}/collect.json")
    Call<BaseBean<Boolean>> deleteCollectCompany(@Path("company_id") String companyId);

    /**
     * Paged by offset and limit. For example, offset 20 with limit 10 asks for the third page of
     * ten. Both ints are always sent because primitives cannot be null.
     */
    @GET("job/user/collect/companies.json")
    Call<BaseBean<List<CompanyModel>>> getCollectCompanies(@Query("offset") int offset,
                                                           @Query("limit") int limit,
                                                           @Query("fields") String fields);
}
