/*
 * Retrofit endpoints under the mall path for add-on goods, the only-on-shelf item of a goods, sale
 * rule results and goods reviews, each returning a Call of BaseBean. getCouponAddOnGoods and
 * getFreightAddOnGoods hit the same add-on-goods.json path and differ only in what they send: the
 * coupon variant adds offset and limit, while the freight variant sends only its map and fields.
 */
package com.cytevan.mall.model.repository.service

import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.base.BaseBean
import com.cytevan.mall.model.pojo.AddOnGoodsPojo
import com.cytevan.mall.model.pojo.GoodsItemPojo
import com.cytevan.mall.model.pojo.GoodsReviewResultPojo
import com.cytevan.mall.model.pojo.SaleRuleResultPojo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface GoodsServiceV3 {
    /**
     * 获取优惠券搭配
     */
    @GET("mall/cart/add-on-goods.json")
    fun getCouponAddOnGoods(
            @QueryMap paramMap: ArrayMap<String, String>,
            @Query("offset") offset: Int, @Query("limit") limit: Int,
            @Query("fields") fields: String): Call<BaseBean<AddOnGoodsPojo>>

    /**
     * 获取包邮搭配
     */
    @GET("mall/cart/add-on-goods.json")
    fun getFreightAddOnGoods(
            @QueryMap paramMap: ArrayMap<String, String>,
            @Query("fields") fields: String): Call<BaseBean<AddOnGoodsPojo>>

    /**
     * 只上架的商品
     */
    @GET("mall/catalog/goods/{goodsId}/only_on_shelf_item.json")
    fun getOnlyOnShelfItem(
            @Path("goodsId") goodsId: String,
            @Query("fields") fields: String): Call<BaseBean<GoodsItemPojo>>

    /**
     * 满足包邮条件信息
     */
    @GET("mall/cart/sale-rule-result.json")
    fun getSaleRuleResult(
            @QueryMap paramMap: ArrayMap<String, String>,
            @Query("fields") fields: String): Call<BaseBean<SaleRuleResultPojo>>

    /**
     * 商品评价列表
     */
    @GET("mall/catalog/goods/{goods_id}/reviews.json")
    fun getGoodsReviews(
            @Path("goods_id") id: String,
            @Query("type") type: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("fields") fields: String): Call<BaseBean<GoodsReviewResultPojo>>
}
