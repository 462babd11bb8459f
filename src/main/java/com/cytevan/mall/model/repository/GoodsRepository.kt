/*
 * Fetches and posts mall goods data through two service interfaces, one made for V1 endpoints and
 * one for V3. Each returned Observable is wrapped by BaseRepository's load or loadV1List. The
 * nested Field object builds the field-selection strings sent with each request; some are sized
 * from the screen width when Field is first used. Methods with optional filters build an ArrayMap
 * of query parameters and add a key only when its value is non-empty. The companion create wires
 * both services from the shared ServiceFactory, so callers need only a Context.
 */
package com.cytevan.mall.model.repository

import android.content.Context
import android.support.v4.util.ArrayMap

import com.cytevan.core.business_center.models.base.BaseModel
import com.cytevan.core.business_center.models.mall.GoodsGroupModel
import com.cytevan.core.business_center.models.mall.SalesPromotionModel
import com.cytevan.core.business_center.network.BaseField
import com.cytevan.core.business_center.network.BaseRepository
import com.cytevan.core.business_center.network.ServiceFactory
import com.cytevan.core.business_center.network.base.BaseRetrofitApi
import com.cytevan.core.support.utils.XScreenUtil
import com.cytevan.mall.model.GoodsSearchResultModel
import com.cytevan.mall.model.pojo.AddOnGoodsPojo
import com.cytevan.mall.model.pojo.GoodsItemPojo
import com.cytevan.mall.model.pojo.GoodsPojo
import com.cytevan.mall.model.pojo.GoodsReviewResultPojo
import com.cytevan.mall.model.pojo.SaleRuleResultPojo
import com.cytevan.mall.model.repository.datasource.GoodsDataSource
import com.cytevan.mall.model.repository.service.GoodsService
import com.cytevan.mall.model.repository.service.GoodsServiceV3

import rx.Observable

class GoodsRepository constructor(
        context: Context,
        serviceV1: GoodsService,
        serviceV3: GoodsServiceV3
) : BaseRepository(context), GoodsDataSource {

    /**
     * The calls are split by service: collected goods, promotions, recommendations and cart posts
     * go to goodsService, while reviews, add-on goods, the on-shelf item and sale rules go to
     * goodsServiceV3.
     */
    private var goodsService = serviceV1
    private var goodsServiceV3 = serviceV3

    /**
     * Properties are initialised in declaration order when Field is first touched. A string that
     * embeds another must therefore be declared after it, or it would embed the text null. For
     * example, addOnGoodsFields embeds goodsListFields, which embeds imageField.
     */
    object Field : BaseField() {

        val IMAGE: String
            get() = imageField

        private var promotionFields = "promotion_id,desc,top_image,tag_image"
        /**
         * This is integer division, read once: a 1080-pixel-wide screen gives 360, so imageField
         * becomes {m(w:360){url}} for the life of the process.
         */
        private val imageWidth = XScreenUtil.getScreenWidth() / 3
        private val imageField = "{m(w:${imageWidth}){url}}"
        val PROMOTION: String
            get() = promotionFields
        val RECOMMEND_IN_GOODS: String
            get() = recommendInGoodsFields
        val PROMOTION_GOODS: String
            get() = promotionGoodsFields
        val GOODS: String
            get() = goodsFields
        val GOODS_REVIEWS: String
            get() = goodsReviewsFields
        val GOODS_LIST: String
            get() = goodsListFields
        val ADD_ON_GOODS: String
            get() = addOnGoodsFields

        init {
            promotionFields = "promotion_id,desc,top_image,tag_image"
        }

        private val recommendInGoodsFields: String = BaseModel.getChildFields(
                "list[]", "title,goods[].goods_id,goods[].preview.name,goods[].preview.sale_price,goods[].preview.cover")
        private val promotionGoodsFields: String = BaseModel.getChildFields(
                "items[].goods", "goods_id,preview.name,preview.sale_price,preview.cover," +
                "preview.lowest_price,preview.original_price,price_grade.price,valided")
        private val goodsFields: String = BaseModel.getChildFields(
                "list[]",
                "goods_id,preview.name,preview.sale_price,preview.cover," +
                        "preview.lowest_price,preview.original_price,price_grade.price,valided")
        private val goodsReviewsFields: String = "{counts{text,param},satisfaction,reviews{user{uid,user_name,avatar,vip_level},id,rating,recommended_mark,additional_review{content},content,images{" +
                "${m()}{width,height,url}," +
                "${l()}{width,height,url}},type,review_time,reply{id,content},type,review_time}}}"
        /**
         * Both mark images are requested at the one-third-screen width from imageField. This
         * selector is also the per-goods shape inside addOnGoodsFields, so a change here alters
         * both the GOODS_LIST and ADD_ON_GOODS responses.
         */
        private val goodsListFields = "{goods_id,spec_select_mode,has_color_spec_group,attribute_tag,promotion_tips,sale_mode,status,bottom_mark_image$imageField,mark_image$imageField,price_grade,trace_id,preview{stock,lowest_price,cover,sale_price,name}}"
        private val addOnGoodsFields = "{promotion_tip,filter{key,name,options{name,value,selected}},goods${goodsListFields}}"
    }

    //点赞列表
    override fun getCollectedGoods(offset: Int): Observable<List<GoodsPojo>> {
        // The page size is fixed at 24 here and in the other paged calls, and offset is forwarded
        // as given.
        return loadV1List(
                goodsService.getUserCollectGoods(Field.GOODS, offset, 24)
        )
    }

    //取消点赞
    override fun deleteCollectedGoods(goodsId: String): Observable<Void> {
        return load(goodsService.deleteUserCollectGoods(goodsId))
    }

    //活动-商品列表
    override fun getPromotionGoods(promotionId: String, offset: Int): Observable<GoodsSearchResultModel> {
        return load(
                goodsService.getPromotionGoodsList(promotionId, Field.PROMOTION_GOODS,
                        offset, 24))
    }

    //活动-详情信息
    override fun getPromotionInfo(promotionId: String): Observable<SalesPromotionModel> {
        return load(goodsService.getPromotionInfo(promotionId, Field.PROMOTION))
    }

    override fun getRecommendInGoods(goodsId: String, type: String): Observable<List<GoodsGroupModel>> {
        return loadV1List(
                goodsService.getRecommendInGoods(goodsId, type, Field.RECOMMEND_IN_GOODS))
    }

    override fun postGoodsToCart(map: ArrayMap<String, String>): Observable<Void> {
        // The field selector limits the response to item_id.
        return load(goodsService.postCart(map, "{item_id}"))
    }

    override fun getGoodsReviews(goodsId: String, type: String, offset: Int): Observable<GoodsReviewResultPojo> {
        return load(goodsServiceV3.getGoodsReviews(
                goodsId, type, offset, 24,
                Field.GOODS_REVIEWS))
    }

    override fun getFreightAddOnGoods(position: String, useCoin: String?,
                                      coupons: List<String>?,
                                      key: String?,
                                      value: String?): Observable<AddOnGoodsPojo> {
        // A fresh map is built on every call, so parameters from earlier calls never carry over.
        // sale_rule is always shipping_fee, and position is always sent.
        val urlParamMap: ArrayMap<String, String> = ArrayMap()
        urlParamMap["sale_rule"] = "shipping_fee"
        urlParamMap["position"] = position
        (useCoin.takeUnless { it.isNullOrEmpty() })?.also { urlParamMap["use_coin"] = it }
        (coupons.takeUnless { it.isNullOrEmpty() })?.also { urlParamMap["coupon_id"] = BaseRetrofitApi.listToStringParams(it) }
        // The attrs entry is added only when both key and value are non-empty: key color with
        // value red adds attrs[color] = red. Inside the inner block, it refers to value, so key is
        // read by its name.
        key.takeUnless { it.isNullOrEmpty() }?.also {
            value.takeUnless { it.isNullOrEmpty() }?.also {
                urlParamMap["attrs[" + key + "]"] = it
            }
        }
        return load(goodsServiceV3.getFreightAddOnGoods(urlParamMap, Field.ADD_ON_GOODS))
    }

    override fun getCouponAddOnGoods(type: String, couponId: String, sortby: String, paramMap: ArrayMap<String, String>, offset: Int): Observable<AddOnGoodsPojo> {
        // This is the caller's map, not a copy. sale_rule, type, id and sortby are written into
        // paramMap itself, and an empty argument leaves any value already stored under that key in
        // place.
        val urlParamMap: ArrayMap<String, String> = paramMap
        urlParamMap["sale_rule"] = "coupon"
        if (type.isNotEmpty()) urlParamMap["type"] = type
        if (couponId.isNotEmpty()) urlParamMap["id"] = couponId
        if (sortby.isNotEmpty()) urlParamMap["sortby"] = sortby
        return load(
                goodsServiceV3.getCouponAddOnGoods(urlParamMap, offset, 24,
                        Field.ADD_ON_GOODS))
    }

    override fun getOnlyOnShelfItem(goodsId: String): Observable<GoodsItemPojo> {
        // Like postGoodsToCart, this asks only for item_id in the response.
        return load(goodsServiceV3.getOnlyOnShelfItem(goodsId, "{item_id}"))
    }

    override fun getSaleRuleResult(position: String,
                                   saleRule: String,
                                   type: String?,
                                   id: String?,
                                   useCoin: String?,
                                   autoSelectedVoucher: Boolean,
                                   coupons: List<String>?
    ): Observable<SaleRuleResultPojo> {
        // position and sale_rule are always sent; type, id, use_coin and coupon_id are added only
        // when non-null and non-empty.
        val urlParamMap: ArrayMap<String, String> = ArrayMap()
        urlParamMap["position"] = position
        urlParamMap["sale_rule"] = saleRule
        // voucher_auto_select is left out for position cart. Anywhere else it is 1 when
        // autoSelectedVoucher is true and 0 otherwise, so position checkout with false sends 0.
        if (position != "cart") urlParamMap["voucher_auto_select"] = if (autoSelectedVoucher) "1" else "0"
        type.takeUnless { it.isNullOrEmpty() }?.also { urlParamMap["type"] = it }
        id.takeUnless { it.isNullOrEmpty() }?.also { urlParamMap["id"] = it }
        useCoin.takeUnless { it.isNullOrEmpty() }?.also { urlParamMap["use_coin"] = it }
        coupons.takeUnless { it.isNullOrEmpty() }?.also { urlParamMap["coupon_id"] = BaseRetrofitApi.listToStringParams(it) }
        // The response is limited to total_amount and add_on_tip.
        return load(
                goodsServiceV3.getSaleRuleResult(urlParamMap, "{total_amount,add_on_tip}"))
    }

    companion object {

        @JvmStatic
        fun create(context: Context): GoodsRepository {
            // create builds the V1 service and createV3 the V3 one, matching the constructor's two
            // service parameters in order.
            return GoodsRepository(
                    context,
                    ServiceFactory.getInstance().create(GoodsService::class.java),
                    ServiceFactory.getInstance().createV3(GoodsServiceV3::class.java))
        }

    }
}
