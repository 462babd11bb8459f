/*
 * Newer opus endpoints spread over several path prefixes: best and home opuses, home ad groups and
 * navigations, opus comments, daily collect counts and recommended goods. Every response is a
 * BaseBean whose type argument is the payload itself: a list, a single model, a String or an
 * Integer.
 */
package com.cytevan.core.business_center.network.apis;

import com.cytevan.core.business_center.models.AdSenseGroupModel;
import com.cytevan.core.business_center.models.CommentModel;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.OpusWithAdvertisingModel;
import com.cytevan.core.business_center.models.ShareModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.mall.GoodsModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 作品 v3 接口（路径同 ShareApi）
 */
public interface OpusV3ApiService {

    @GET("opuses/best.json")
    Call<BaseBean<List<ShareModel>>> getOpusesBest(@QueryMap Map<String, String> params, @Query("fields") String fields);

    @GET("home/adsense_groups.json")
    Call<BaseBean<List<AdSenseGroupModel>>> getHomeAdSenseGroup(@Query("fields") String fields);

    @GET("opuses/{id}/comments.json")
    Call<BaseBean<List<CommentModel>>> getOpusComments(@Path("id") String opusId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

    /**
     * reply_id and content travel as URL query parameters, not as a form body. A null replyId
     * leaves reply_id out, and the content text is URL-encoded into the query string.
     */
    @POST("opuses/{id}/comments.json")
    Call<BaseBean<CommentModel>> postOpusComment(@Path("id") String opusId, @Query("reply_id") String replyId, @Query("content") String content, @Query("fields") String fields);

    /**
     * Deleting a comment uses the singular opuses/comments path keyed by comment id, and it
     * returns a String payload rather than Void.
     */
    @DELETE("opuses/comments/{id}.json")
    Call<BaseBean<String>> deleteOpusComment(@Path("id") String commentId);

    @GET("home_opuses.json")
    Call<BaseBean<List<OpusWithAdvertisingModel>>> getHomeOpuses(@QueryMap Map<String, String> params, @Query("fields") String fields);

    /**
     * The payload is a boxed Integer, so a missing count can arrive as null rather than 0.
     */
    @GET("opus/collect_counts.json")
    Call<BaseBean<Integer>> getTodayCollectCounts(@Query("time_filter") String timeFilter);

    @GET("community/opus/opuses/{id}/recommend_goods.json")
    Call<BaseBean<List<GoodsModel>>> getOpusRecommendGoods(@Path("id") String opusId, @Query("fields") String fields);

    @GET("navigations.json")
    Call<BaseBean<List<NavigatorModel>>> getHomeNavigators(@Query("position") String position, @Query("fields") String fields);
}
