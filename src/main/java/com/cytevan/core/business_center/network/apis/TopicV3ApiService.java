/*
 * Newer topic endpoints for managing hot-topic entries and fetching a topic's recommended goods.
 */
package com.cytevan.core.business_center.network.apis;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.mall.GoodsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 话题 v3 接口
 */
public interface TopicV3ApiService {

    /**
     * @param ids 话题 id 列表的 JSON 串（BaseRetrofitApi.listToStringParams）
     */
    @FormUrlEncoded
    @POST("community/topic/hot_topics.json")
    Call<BaseBean<Void>> postHot(@Field("ids") String ids);

    @DELETE("community/topic/hot_topics.json")
    Call<BaseBean<Void>> deleteHot(@Query("ids") String ids);

    /**
     * This takes a single id in the path, not the JSON id list that the other two hot-topic calls
     * take.
     */
    @POST("community/topic/hot_topics/{id}/first.json")
    Call<BaseBean<Void>> postHotFirst(@Path("id") String id);

    @GET("community/topic/topics/{id}/recommend_goods.json")
    Call<BaseBean<List<GoodsModel>>> getRecommendGoods(@Path("id") String topicId, @Query("fields") String fields);
}
