/*
 * Wraps the goods endpoints of the mall backend as static methods that return unexecuted Retrofit
 * Call objects. Each public method gets a MallGoodsService proxy from ServiceFactory and fills in
 * values the caller does not pass: the "auto" sale mode, a page size of 24, and a field list built
 * from the expected model class by BaseModel helpers. It then forwards to the matching interface
 * method. Nothing is sent until the caller executes or enqueues the returned Call. Apart from
 * itemWidth, the class keeps no mutable state.
 */
package com.cytevan.mall.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsCommentModel;
import com.cytevan.core.business_center.models.mall.GoodsCommentResultModel;
import com.cytevan.core.business_center.models.mall.GoodsGroupModel;
import com.cytevan.core.business_center.models.mall.GoodsItemCategoryModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.GoodsPropertyModel;
import com.cytevan.core.business_center.models.mall.GoodsSpecInfoModel;
import com.cytevan.core.business_center.models.mall.QuestionModel;
import com.cytevan.core.business_center.models.mall.SalesPromotionModel;
import com.cytevan.core.business_center.models.mall.VoucherGroupModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.model.GoodsSearchResultModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public class MallGoodsApi extends BaseRetrofitApi {
    /**
     * A proxy is requested from the ServiceFactory singleton on every public call, so this class
     * holds no service reference between calls.
     */
    private static MallGoodsService createService() {
        return ServiceFactory.getInstance().create(MallGoodsService.class);
    }

    /**
     * Declares the HTTP shape of each request. It is private, so requests can only be built
     * through the static wrappers below, which supply the sale mode, paging and fields arguments.
     */
    private interface MallGoodsService {
        /**
         * goodsId is substituted into the path, while sale_mode and fields become query
         * parameters.
         */
        @GET("goods/{goodsId}.json")
        Call<BaseBean<GoodsModel>> getGoods(
                @Path("goodsId") String goodsId,
                @Query("sale_mode") String sale_mode,
                @Query("fields") String fields);

        /**
         * 商品属性（款式）
         */
        @GET("goods/{goodsId}/property.json")
        Call<BaseBean<GoodsPropertyModel>> getGoodsProperty(
                @Path("goodsId") String goodsId,
                @Query("fields") String fields);


        /**
         * 商品规格信息（尺寸）
         */
        @GET("goods/{goodsId}/spec_info.json")
        Call<BaseBean<GoodsSpecInfoModel>> getGoodsSpecInfo(
                @Path("goodsId") String goodsId,
                @Query("sale_mode") String sale_mode,
                @Query("fields") String fields);


        /**
         * Vouchers offered for one goods item, returned as a list inside a BaseListBean.
         */
        @GET("goods/{goodsId}/vouchers.json")
        Call<BaseListBean<VoucherGroupModel>> getGoodsVouchers(
                @Path("goodsId") String goodsId,
                @Query("fields") String fields);


        /**
         * 获取购物车组规格选项
         */
        @GET("goods/{goodsId}/goods_items/in-category.json")
        Call<BaseListBean<GoodsItemCategoryModel>> getGoodsItemsInCategory(
                @Path("goodsId") String goodsId,
                @Query("sortby") String sortby,
                @Query("fields") String fields);


        /**
         * 获取促销商品列表
         */
        @GET("goods.json")
        Call<BaseBean<GoodsSearchResultModel>> getSalePromotionGoodsList(
                @Query("sale_promotion_id") String sale_promotion_id,
                @Query("offset") int offset,
                @Query("limit") int limit,
                @Query("fields") String fields);


        /**
         * 获取商品列表
         */
        @GET("goods.json")
        Call<BaseBean<GoodsSearchResultModel>> getPromotionGoodsList(
                @Query("promotion_id") String promotionId,
                @Query("offset") int offset,
                @Query("limit") int limit,
                @Query("fields") String fields);


        /**
         * 获取促销活动
         */
        @GET("sales_promotions/{salePromotionId}.json")
        Call<BaseBean<SalesPromotionModel>> getSalePromotion(
                @Path("salePromotionId") String salePromotionId,
                @Query("fields") String fields);


        /**
         * 获取〈最新》商品评论列表
         */
        @GET("goods/{goodsId}/comments.json")
        Call<BaseBean<GoodsCommentResultModel>> getGoodsComments(
                @Path("goodsId") String goodsId,
                @Query("type") String type,
                @Query("offset") int offset,
                @Query("limit") int limit,
                @Query("fields") String fields);


        /**
         * 获取关联商品（最佳拍档）
         */
        @GET("goods/{goodsId}/recommends.json")
        Call<BaseListBean<GoodsGroupModel>> getRecommendInGoods(
                @Path("goodsId") String goodsId,
                @Query("type") String type,
                @Query("fields") String fields);


        /**
         * 获取商品列表
         */
        @GET("goods.json")
        Call<BaseBean<GoodsSearchResultModel>> getGoodsSearchResult(@QueryMap Map<String, String> params, @Query("fields") String fields);


        /**
         * 收藏商品（批量）
         */
        @FormUrlEncoded
        @POST("goods/collect/batch.json")
        Call<BaseBean<Void>> postUserCollectGoods(@Field("goods_ids") String goods_ids);


        /**
         * 添加提醒款式
         */
        @FormUrlEncoded
        @POST("goods/{goodsId}/remind.json")
        Call<BaseBean<Void>> postGoodsRemind(@Path("goodsId") String goodsId, @Field("type") String type, @Field("sale_mode") String sale_mode);


        /**
         * 领取优惠券
         */
        @FormUrlEncoded
        @POST("user/mall/vouchers.json")
        Call<BaseBean<Void>> postVouchers(@Field("voucher_group_id") String voucher_group_id);


        /**
         * 获取商品提问列表
         */
        @GET("goods/{goodsId}/questions.json")
        Call<BaseListBean<QuestionModel>> getGoodsQuestions(@Path("goodsId") String goodsId, @Query("fields") String fields);

        /**
         * 赞答案
         */
        @POST("goods/answers/{id}/praise.json")
        Call<BaseBean<Void>> postGoodsAnswerPraised(@Path("id") String id);

        /**
         * 取消赞答案
         */
        @DELETE("goods/answers/{id}/praise.json")
        Call<BaseBean<Void>> deleteGoodsAnswerPraised(@Path("id") String id);

        /**
         * 获取商品收藏列表
         */
        @GET("user/collect/goods.json")
        Call<BaseListBean<GoodsModel>> getUserCollectGoods(@Query("fields") String fields,@Query("offset") int offset, @Query("limit") int page_limit);

        /**
         * 取消收藏商品（批量）
         */
        @DELETE("goods/collect/batch.json")
        Call<BaseBean<Void>> deleteUserCollectGoods(@Query("goods_ids") String goods_ids);

        /**
         * 删除提醒款式
         */
        @DELETE("goods/{goodsId}/remind.json")
        Call<BaseBean<Void>> deleteGoodsRemind(@Path("goodsId") String goodsId, @Query("type") String type, @Query("sale_mode") String sale_mode);
    }



    /**
     * 商品详情
     */
    public static Call<BaseBean<GoodsModel>> getGoods(String goods_id, String sale_mode){
        // When XTextUtil.isEmpty reports sale_mode as empty, "auto" is sent instead, so an empty
        // mode is never sent. The remind and spec-info wrappers apply the same rule.
        return createService().getGoods(goods_id,XTextUtil.isEmpty(sale_mode).booleanValue() ? "auto" : sale_mode,BaseModel.tofieldToString(GoodsModel.class));
    }


    /**
     * 获取购物车组规格选项
     */
    public static Call<BaseListBean<GoodsItemCategoryModel>> getGoodsItemsInCategory(String goods_id, String sortby){
        // The field list is passed through BaseModel.getChildFields with the "list[]" prefix,
        // matching the list-shaped BaseListBean response. Every wrapper here that returns a
        // BaseListBean does the same.
        return createService().getGoodsItemsInCategory(goods_id, sortby,BaseModel.getChildFields("list[]",BaseModel.tofieldToString(GoodsItemCategoryModel.class)));
    }


    /**
     * 商品属性（款式）
     */
    public static Call<BaseBean<GoodsPropertyModel>> getGoodsProperty(String goods_id){
        // Only the goods id varies; the fields come from GoodsPropertyModel.
        return createService().getGoodsProperty(goods_id, BaseModel.tofieldToString(GoodsPropertyModel.class));
    }

    public static Call<BaseListBean<VoucherGroupModel>> getGoodsVouchers(String goods_id){
        return createService().getGoodsVouchers(goods_id, BaseModel.getChildFields("list[]",BaseModel.tofieldToString(VoucherGroupModel.class)));
    }

    /**
     * Computed once, at class initialisation, as five thirty-sixths of XScreenUtil.getMAXWidth()
     * in integer arithmetic. A width of 1080 gives 1080 * 5 = 5400, then 5400 / 36 = 150.
     * Multiplying first means only one truncation happens. The value is not recomputed later and,
     * being non-final, can be overwritten by any code.
     */
    public static int itemWidth = XScreenUtil.getMAXWidth() * 5 / 36;

    /**
     * 获取促销商品列表
     */
    public static Call<BaseBean<GoodsSearchResultModel>> getSalePromotionGoodsList(String sale_promotion_id, int offset){
        // offset is forwarded as given, and the limit is fixed at 24. The fields come from
        // tofieldToSpecialString rather than tofieldToString.
        return createService().getSalePromotionGoodsList(sale_promotion_id,offset,24, BaseModel.tofieldToSpecialString(GoodsSearchResultModel.class));
    }

    /**
     * 获取商品列表
     */
    public static Call<BaseBean<GoodsSearchResultModel>> getPromotionGoodsList(String promotionId, int offset){
        // Uses the same goods.json endpoint and page size as the sale-promotion list, but filters
        // by promotion_id and builds its fields with tofieldToSmallSpecialString.
        return createService().getPromotionGoodsList(promotionId,offset,24, BaseModel.tofieldToSmallSpecialString(GoodsSearchResultModel.class));
    }

    /**
     * 获取促销活动
     */
    public static Call<BaseBean<SalesPromotionModel>> getSalesPromotions(String sales_promotion_id){
        return createService().getSalePromotion(sales_promotion_id,BaseModel.tofieldToString(SalesPromotionModel.class));
    }


    /**
     *获取〈最新》商品评论列表
     */
    public static Call<BaseBean<GoodsCommentResultModel>> getGoodsComments(int offset, String goods_id, String type){
        String fields="";
        // The offset argument chooses the field list. At 24 or more, only the GoodsCommentModel
        // fields are requested, under "items[]". Below 24, the whole GoodsCommentResultModel field
        // list is requested.
        if(offset >= 24){
            fields = BaseModel.getChildFields("items[]",BaseModel.tofieldToSpecialString(GoodsCommentModel.class));
        }else{
            fields = BaseModel.tofieldToString(GoodsCommentResultModel.class);
        }
        // offset is multiplied by 24 before sending. For example, offset 2 sends offset=48 with
        // limit=24, and offset 0 sends offset=0.
        return createService().getGoodsComments(goods_id,type,offset * 24,24,fields);
    }


    /**
     * 获取关联商品（最佳拍档）
     */
    public static Call<BaseListBean<GoodsGroupModel>> getRecommendInGoods(String goods_id, String type){
        // Recommendation type is passed through unchanged; fields are the special-string fields of
        // GoodsGroupModel under "list[]".
        return createService().getRecommendInGoods(goods_id,type,BaseModel.getChildFields("list[]",BaseModel.tofieldToSpecialString(GoodsGroupModel.class)));
    }


    /**
     * 获取商品列表
     */
    public static Call<BaseBean<GoodsSearchResultModel>> getGoodsSearchResult(int offset, Map<String, String> params){
        // The caller's map is changed in place: limit becomes "24" and offset the given value,
        // replacing any entries with those keys. params must therefore be non-null and writable,
        // and it keeps these entries after the call.
        params.put("limit","24");
        params.put("offset",offset+"");
        String fields = BaseModel.tofieldToString(GoodsSearchResultModel.class);
        // All params entries go out as query parameters through @QueryMap, next to the separate
        // fields parameter.
        return createService().getGoodsSearchResult(params,fields);
    }


    /**
     * String values available to callers for the type argument of postGoodsRemind and
     * deleteGoodsRemind; the wrappers do not check type against them.
     */
    public static final String REMIND_TYPE_NO_SALE = "no_sale";
    public static final String REMIND_TYPE_FLASH_SALE = "flash_sale";//限时
    public static final String REMIND_TYPE_SOLD_OUT = "sold_out";//缺货

    /**
     * 收藏商品
     */
    public static Call<BaseBean<Void>> postUserCollectGoods(List<String> goods_ids){
        // The inherited listToStringParams joins the ids into the single goods_ids form field.
        // deleteUserCollectGoods sends the same kind of string as a query parameter instead.
        return createService().postUserCollectGoods(MallGoodsApi.listToStringParams(goods_ids));
    }


    /**
     * 添加提醒款式
     */
    public static Call<BaseBean<Void>> postGoodsRemind(String goods_id,String type,String sale_mode){
        // Here type and sale_mode are sent as form fields, whereas deleteGoodsRemind sends them as
        // query parameters on the same path.
        return createService().postGoodsRemind(goods_id,type,XTextUtil.isEmpty(sale_mode).booleanValue() ? "auto" : sale_mode);
    }


    /**
     * 领取优惠券
     */
    public static Call<BaseBean<Void>> postVouchers(String voucher_group_id){
        // Only the voucher group id is sent, and no fields list is requested, matching the Void
        // body type.
        return createService().postVouchers(voucher_group_id);
    }


    /**
     * 获取商品提问列表
     */
    public static Call<BaseListBean<QuestionModel>> getGoodsQuestions(String goods_id){
        // Question fields come from tofieldToSpecialString of QuestionModel, scoped under
        // "list[]".
        return createService().getGoodsQuestions(goods_id,BaseModel.getChildFields("list[]",BaseModel.tofieldToSpecialString(QuestionModel.class)));
    }

    /**
     * 赞答案
     */
    public static Call<BaseBean<Void>> postGoodsAnswerPraised(String answerId){
        // Praising and unpraising use the same path and differ only in HTTP method: POST here,
        // DELETE in deleteGoodsAnswerPraised.
        return createService().postGoodsAnswerPraised(answerId);
    }

    /**
     * 取消赞答案
     */
    public static Call<BaseBean<Void>> deleteGoodsAnswerPraised(String answerId){
        return createService().deleteGoodsAnswerPraised(answerId);
    }

    /**
     * 获取商品收藏列表
     */
    public static Call<BaseListBean<GoodsModel>> getUserCollectGoods(int pageOffset){
        // The field list is written out by hand instead of being generated from GoodsModel. It
        // limits each entry to goods_id, the listed preview and price fields, and valided.
        String fields = BaseModel.getChildFields("list[]","goods_id,preview.name,preview.sale_price,preview.cover,preview.lowest_price,preview.original_price,price_grade.price,valided");
        // pageOffset is forwarded as the offset without scaling, unlike getGoodsComments, with a
        // page size of 24.
        return createService().getUserCollectGoods(fields,pageOffset ,24);
    }

    /**
     * 取消收藏商品（批量）
     */
    public static Call<BaseBean<Void>> deleteUserCollectGoods(List<String> goods_ids){
        return createService().deleteUserCollectGoods(listToStringParams(goods_ids));
    }

    /**
     * 删除提醒款式
     */
    public static Call<BaseBean<Void>> deleteGoodsRemind(String goodsId, String type, String sale_mode){
        // An empty sale_mode becomes "auto", as in postGoodsRemind, so adding and removing a
        // remind send the same default mode.
        return createService().deleteGoodsRemind(goodsId,type,XTextUtil.isEmpty(sale_mode).booleanValue() ? "auto" : sale_mode);
    }


    /**
     * 商品规格信息（尺寸）
     */
    public static Call<BaseBean<GoodsSpecInfoModel>> getGoodsSpecInfo(String goodsId,String sale_mode){
        // Spec info is requested with the special-string field list of GoodsSpecInfoModel and the
        // same "auto" default for sale_mode.
        return createService().getGoodsSpecInfo(goodsId,XTextUtil.isEmpty(sale_mode).booleanValue() ? "auto" : sale_mode,BaseModel.tofieldToSpecialString(GoodsSpecInfoModel.class));
    }
}
