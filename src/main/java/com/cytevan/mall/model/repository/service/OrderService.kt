/*
 * Retrofit endpoints for order ratings and goods reviews, each returning a Call wrapped in
 * BaseBean. Reading and posting the order rating share the path mall/order/{orderId}/reviews.json,
 * and the POST sends the shipping, customer service and platform experience ratings as form
 * fields. Creating and editing a review send an open field map plus a fields entry as a form body.
 * Image deletion instead passes the review id and the image ids as query parameters of a DELETE.
 */
package com.cytevan.mall.model.repository.service

import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.base.BaseBean
import com.cytevan.mall.model.pojo.GoodsReviewItemPojo
import com.cytevan.mall.model.pojo.OrderGoodsReviewPojo
import com.cytevan.mall.model.pojo.OrderRatingPojo

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderService {

    /**
     * 获取订单评分
     */
    @GET("mall/order/{orderId}/reviews.json")
    fun getOrderRating(@Path("orderId") orderId: String, @Query("fields") fields: String): Call<BaseBean<OrderRatingPojo>>

    /**
     * 提交订单评分
     *
     */
    @FormUrlEncoded
    @POST("mall/order/{orderId}/reviews.json")
    fun postOrderRating(
            @Path("orderId") orderId: String,
            @Field("shipping_service_rating") shipping: String,
            @Field("customer_service_rating") customer: String,
            @Field("platform_experience_rating") platform: String): Call<BaseBean<Void>>

    /**
     * 获取订单商品评价列表（订单评价）
     */
    @GET("mall/catalog/orders/{orderId}/goods/reviews.json")
    fun getOrderGoodsReviews(@Path("orderId") orderId: String, @Query("fields") fields: String): Call<BaseBean<List<OrderGoodsReviewPojo>>>

    /**
     * 新增评价
     */
    @FormUrlEncoded
    @POST("mall/catalog/goods/{goodsId}/reviews.json")
    fun postGoodsReview(@Path("goodsId") goodsId: String, @FieldMap map: ArrayMap<String, String>, @Field("fields") fields: String): Call<BaseBean<GoodsReviewItemPojo>>

    /**
     * 修改评价
     */
    @FormUrlEncoded
    @PUT("mall/catalog/goods/reviews/{id}.json")
    fun putGoodsReview(@Path("id") id: String, @FieldMap map: Map<String, String>, @Field("fields") fields: String): Call<BaseBean<GoodsReviewItemPojo>>

    /**
     * 删除评价图片
     */
    @DELETE("mall/catalog/goods/reviews/images.json")
    fun deleteGoodsReviewImage(@Query("review_id") reviewId: String, @Query("image_ids") imageIds: String): Call<BaseBean<Void>>
}
