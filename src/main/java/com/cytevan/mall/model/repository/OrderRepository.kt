/*
 * Reads and writes order ratings and per-goods reviews through a single OrderService built for V3,
 * passing each call through BaseRepository's load. Field holds the response selectors; the sizes
 * of review images come from the screen width when Field is first used. create builds the service
 * from ServiceFactory and hands it to the constructor.
 */
package com.cytevan.mall.model.repository

import android.content.Context
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.network.BaseField
import com.cytevan.core.business_center.network.BaseRepository
import com.cytevan.core.business_center.network.ServiceFactory
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.mall.model.pojo.GoodsReviewItemPojo
import com.cytevan.mall.model.pojo.OrderGoodsReviewPojo
import com.cytevan.mall.model.pojo.OrderRatingPojo
import com.cytevan.mall.model.repository.datasource.OrderDataSource
import com.cytevan.mall.model.repository.service.OrderService

import rx.Observable

class OrderRepository constructor(context: Context, serviceV3: OrderService) : BaseRepository(context), OrderDataSource {

    private var orderService = serviceV3

    object Field : BaseField() {
        val ORDER_RATING: String
            get() = orderRatingFields
        val GOODS_REVIEW: String
            get() = goodsReviewFields
        val ORDER_GOODS_REVIEWS: String
            get() = orderGoodsReviewsFields

        private var orderRatingFields = "{shipping_service_rating,customer_service_rating,platform_experience_rating}"

        init {
            orderRatingFields = "{shipping_service_rating,customer_service_rating,platform_experience_rating}"
        }

        /**
         * On a 1080-pixel screen, thumbnails request width 270 and full images width 1080, both as
         * webp.
         */
        private val thumbnailWidth = XScreenUtil.getScreenWidth() / 4
        private val fullWidth = XScreenUtil.getScreenWidth()
        private val goodsReviewFields = "{id,content,rating,images{image_id,m(w:$thumbnailWidth,format:\"webp\"){url},l(w:$fullWidth,format:\"webp\"){url}}}"
        /**
         * This embeds goodsReviewFields under review, so it must stay declared after it, or it
         * would embed the text null.
         */
        private val orderGoodsReviewsFields = "{goods_id,goods_name,goods_cover,review${goodsReviewFields}}"
    }

    //订单评分
    override fun getOrderRating(id: String): Observable<OrderRatingPojo> {
        return load(orderService.getOrderRating(id, Field.ORDER_RATING))
    }

    override fun postOrderRating(id: String, shipping: String, customer: String, platform: String): Observable<Void> {
        // The three ratings are sent as separate strings; no range is checked here.
        return load(orderService.postOrderRating(id, shipping, customer, platform))
    }

    //获取订单商品评价
    override fun getOrderGoodsReviews(id: String): Observable<List<OrderGoodsReviewPojo>> {
        return load(orderService.getOrderGoodsReviews(id, Field.ORDER_GOODS_REVIEWS))
    }

    //评价商品
    override fun postGoodsReview(goodsId: String, map: ArrayMap<String, String>): Observable<GoodsReviewItemPojo> {
        // The two review writes are the only calls in this class that pass extra flags to load,
        // all false, so post and put should change together.
        return load(orderService.postGoodsReview(goodsId, map, Field.GOODS_REVIEW), false, false, false)
    }

    //修改评价商品
    override fun putGoodsReview(id: String, map: ArrayMap<String, String>): Observable<GoodsReviewItemPojo> {
        return load(orderService.putGoodsReview(id, map, Field.GOODS_REVIEW), false, false, false)
    }

    //删除评价图片
    override fun deleteGoodsReviewImage(id: String, imgIds: String): Observable<Void> {
        return load(orderService.deleteGoodsReviewImage(id, imgIds))
    }

    companion object {

        @JvmStatic
        fun create(context: Context): OrderRepository {
            val service = ServiceFactory.getInstance().createV3(OrderService::class.java)
            return OrderRepository(context, service)
        }
    }
}
