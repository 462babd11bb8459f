/*
 * Retrofit endpoint definitions for promotion details, promotion goods, recommendations, collected
 * goods and the cart. Each method returns an unexecuted Retrofit Call whose body is wrapped in
 * BaseBean or BaseListBean. Every method except deleteUserCollectGoods also takes a fields string,
 * and the paged lists send offset together with a limit that callers pass as pageSize.
 */
package com.cytevan.mall.model.repository.service

import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.base.BaseBean
import com.cytevan.core.business_center.models.base.BaseListBean
import com.cytevan.core.business_center.models.mall.GoodsGroupModel
import com.cytevan.core.business_center.models.mall.SalesPromotionModel
import com.cytevan.mall.model.GoodsSearchResultModel
import com.cytevan.mall.model.pojo.GoodsPojo

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 *  商品接口
 */
interface GoodsService {
    /**
     * 优惠信息
     */
    @GET("sales_promotions/{promotionId}.json")
    fun getPromotionInfo(
            @Path("promotionId") id: String,
            @Query("fields") fields: String): Call<BaseBean<SalesPromotionModel>>

    /**
     * 商品列表
     */
    @GET("goods.json")
    fun getPromotionGoodsList(
            @Query("sale_promotion_id") id: String,
            @Query("fields") fields: String,
            @Query("offset") offset: Int,
            @Query("limit") pageSize: Int): Call<BaseBean<GoodsSearchResultModel>>

    /**
     * 相关推荐
     */
    @GET("goods/{goodsId}/recommends.json")
    fun getRecommendInGoods(
            @Path("goodsId") goodsId: String,
            @Query("type") type: String,
            @Query("fields") fields: String): Call<BaseListBean<GoodsGroupModel>>

    /**
     * 获取收藏商品
     */
    @GET("user/collect/goods.json")
    fun getUserCollectGoods(
            @Query("fields") fields: String,
            @Query("offset") offset: Int,
            @Query("limit") pageSize: Int): Call<BaseListBean<GoodsPojo>>

    /**
     * 批量取消收藏商品
     */
    @DELETE("goods/collect/batch.json")
    fun deleteUserCollectGoods(@Query("goods_ids") goodsIds: String): Call<BaseBean<Void>>

    @FormUrlEncoded
    @POST("user/cart/cart_items.json")
    fun postCart(
            @FieldMap map: ArrayMap<String, String>,
            @Field("fields") fields: String): Call<BaseBean<Void>>

}
