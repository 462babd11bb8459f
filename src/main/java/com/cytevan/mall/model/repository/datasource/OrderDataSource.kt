/*
 * Declares order rating and goods review operations as RxJava Observables: reading and submitting
 * an order's three ratings, listing an order's goods reviews, and adding a review, editing it or
 * deleting its images. Review content travels in an ArrayMap whose keys this interface does not
 * fix.
 */
package com.cytevan.mall.model.repository.datasource

import android.support.v4.util.ArrayMap

import com.cytevan.mall.model.pojo.GoodsReviewItemPojo
import com.cytevan.mall.model.pojo.OrderGoodsReviewPojo
import com.cytevan.mall.model.pojo.OrderRatingPojo

import rx.Observable

interface OrderDataSource {

    /**
     * 获取订单评分
     */
    fun getOrderRating(id: String): Observable<OrderRatingPojo>

    /**
     * 提交订单评价
     */
    fun postOrderRating(id: String, shipping: String, customer: String, platform: String): Observable<Void>

    /**
     * 获取订单商品评论
     */
    fun getOrderGoodsReviews(id: String): Observable<List<OrderGoodsReviewPojo>>

    /**
     * 新增评价
     */
    fun postGoodsReview(goodsId: String, map: ArrayMap<String, String>): Observable<GoodsReviewItemPojo>

    /**
     * 修改评价
     */
    fun putGoodsReview(id: String, map: ArrayMap<String, String>): Observable<GoodsReviewItemPojo>

    /**
     * 删除评价图片
     */
    fun deleteGoodsReviewImage(id: String, imgIds: String): Observable<Void>
}
