/*
 * Declares the mall's goods operations as RxJava Observables: the on-shelf item of a goods,
 * recommendations, reviews, add-on goods for coupons and for free shipping, the sale rule result,
 * collected goods, adding to the cart and promotion details. Paged calls take only an offset;
 * unlike the Retrofit services, these signatures carry no fields or limit argument. The calls that
 * change state (deleteCollectedGoods, postGoodsToCart) emit Observable<Void>, so callers learn
 * only of completion or error.
 */
package com.cytevan.mall.model.repository.datasource

import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.mall.GoodsGroupModel
import com.cytevan.core.business_center.models.mall.SalesPromotionModel
import com.cytevan.mall.model.GoodsSearchResultModel
import com.cytevan.mall.model.pojo.AddOnGoodsPojo
import com.cytevan.mall.model.pojo.GoodsItemPojo
import com.cytevan.mall.model.pojo.GoodsPojo
import com.cytevan.mall.model.pojo.GoodsReviewResultPojo
import com.cytevan.mall.model.pojo.SaleRuleResultPojo

import rx.Observable

/**
 * getSaleRuleResult and getFreightAddOnGoods require position but accept nulls for type, id,
 * useCoin, coupons, key and value, and this interface does not say how a null is sent.
 * deleteCollectedGoods takes one string, matching the single goods_ids query value of
 * GoodsService.deleteUserCollectGoods.
 */
interface GoodsDataSource {
    /** 获取单个商品的商品组的商品（只是上架的） */
    fun getOnlyOnShelfItem(goodsId: String):            Observable<GoodsItemPojo>
    /** 推荐商品（同款商品） */
    fun getRecommendInGoods(goodsId: String, type: String):  Observable<List<GoodsGroupModel>>
    /** 获取商品评价 */
    fun getGoodsReviews(goodsId: String, type: String,       offset: Int): Observable<GoodsReviewResultPojo>

    /** 获取优惠券搭配商品 */
    fun getCouponAddOnGoods(type: String, couponId: String, sortby: String, paramMap: ArrayMap<String, String>, offset: Int): Observable<AddOnGoodsPojo>

    /** 获取是否满足包邮条件结果 */
    fun getSaleRuleResult(position: String, saleRule: String, type: String?, id: String?, useCoin: String?, autoSelectedVoucher: Boolean, coupons: List<String>?): Observable<SaleRuleResultPojo>

    /** 获取包邮搭配商品（运费模板） */
    fun getFreightAddOnGoods(position: String, useCoin: String?, coupons: List<String>?, key: String?, value: String?): Observable<AddOnGoodsPojo>


    /** 获取收藏商品 */
    fun getCollectedGoods(offset: Int):                Observable<List<GoodsPojo>>

    /**
     * 批量取消收藏商品
     * @param goodsId 商品ID
     */
    fun deleteCollectedGoods(goodsId: String): Observable<Void>

    /**
     * 添加到购物车
     * @param map 商品参数
     */
    fun postGoodsToCart(map: ArrayMap<String, String>): Observable<Void>

    /**
     * 单次满优惠规则详情(优惠详情)
     * @param promotionId 优惠规则Id
     */
    fun getPromotionInfo(promotionId: String): Observable<SalesPromotionModel>

    /**
     * 优惠规则适用商品(优惠详情)
     * @param promotionId 优惠规则Id
     */
    fun getPromotionGoods(promotionId: String, offset: Int): Observable<GoodsSearchResultModel>
}
