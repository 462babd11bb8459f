/*
 * Retrofit endpoints for opuses, served under share-named paths, plus home sections, collectors,
 * tag detail, and recommended keyword and activity navigators. Most list methods take a QueryMap
 * whose entries each become a query parameter next to fields. Retrofit rejects a null key or value
 * in that map with an IllegalArgumentException. Single results are wrapped in BaseBean and lists
 * in BaseListBean.
 */
package com.cytevan.core.business_center.network.apis;

import com.cytevan.core.business_center.models.HomeSectionModel;
import com.cytevan.core.business_center.models.NavigatorGroupModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.ShareTagModel;
import com.cytevan.core.business_center.models.UserModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 作品 v1 接口（路径同 ShareApi）
 */
public interface OpusV1ApiService {

    @GET("shares.json")
    Call<BaseListBean<ShareModel>> getOpuses(@QueryMap Map<String, String> params, @Query("fields") String fields);

    /**
     * Same params shape as getOpuses, but under the user/collect/shares path.
     */
    @GET("user/collect/shares.json")
    Call<BaseListBean<ShareModel>> getCollectOpuses(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("shares/{opusId}.json")
    Call<BaseBean<ShareModel>> getOpus(@Path("opusId") String opusId, @Query("fields") String fields);

    /**
     * The params map is posted as a form body to user/shares.json, while reading and deleting one
     * opus use shares/{opusId}.
     */
    @FormUrlEncoded
    @POST("user/shares.json")
    Call<BaseBean<ShareModel>> postOpuses(@FieldMap Map<String, String> params, @Query("fields") String fields);

    @DELETE("shares/{opusId}.json")
    Call<BaseBean<Void>> deleteOpus(@Path("opusId") String opusId);

    /**
     * Neither complaint nor delete sends a body; the opus id in the path is their only input.
     */
    @POST("shares/{opusId}/complaint.json")
    Call<BaseBean<Void>> postOpusesComplaint(@Path("opusId") String opusId);

    @GET("home/sections/best.json")
    Call<BaseListBean<HomeSectionModel>> getHomeBest(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("shares/hot.json")
    Call<BaseListBean<ShareModel>> getHomeHot(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("shares/newest.json")
    Call<BaseListBean<ShareModel>> getNewest(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("shares/course_wants.json")
    Call<BaseListBean<ShareModel>> getCourseWants(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("shares/course_making.json")
    Call<BaseListBean<ShareModel>> getCourseMaking(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("shares/{sharesID}/collectors.json")
    Call<BaseListBean<UserModel>> getCollectors(@Path("sharesID") String sharesId, @QueryMap Map<String, String> params, @Query("fields") String fields);

    /**
     * The tag goes in the query, so Retrofit URL-encodes it as a query value rather than as a path
     * segment.
     */
    @GET("shares_tag.json")
    Call<BaseBean<ShareTagModel>> getOpusTagDetail(@Query("tag") String tag, @Query("fields") String fields);

    @GET("share/recommend_keyword_groups.json")
    Call<BaseListBean<NavigatorGroupModel>> getOpusRecommendKeywordGroups(@Query("fields") String fields);

    @GET("share/recommend_keywords.json")
    Call<BaseListBean<NavigatorModel>> getOpusRecommendKeywords(@Query("group_id") String groupId, @Query("fields") String fields);

    @GET("share/activity_navigators.json")
    Call<BaseListBean<NavigatorModel>> getOpusActivityNavigators(@QueryMap Map<String, String> params, @Query("fields") String fields);
}
