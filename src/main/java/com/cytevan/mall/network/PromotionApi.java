/*
 * Exposes four promotion requests as static methods: combines, a full-gift promotion, premium
 * goods and the daily list. Each method builds the private Retrofit service through the shared
 * ServiceFactory and fills the path and query values. It also adds a fields query, built by
 * BaseModel.tofieldToString from the model class the response is parsed into. The caller runs the
 * returned call, as DailyPromotionPresenter does with getDailyPromotions through RxRetrofit.
 */
package com.cytevan.mall.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.mall.model.DailyPromotionModel;
import com.cytevan.mall.model.GiftReachDetailModel;
import com.cytevan.mall.model.PromotionCombineModel;
import com.cytevan.mall.model.PromotionGoodsItemModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Promotion requests: combines, full-gift levels, premiums and the daily promotion list. Each method
 * returns a Call that has not been executed yet.
 */
public class PromotionApi extends BaseRetrofitApi {

    /**
     * The paths are relative, so Retrofit resolves them against the base URL of the instance the
     * factory creates; every response is a BaseBean around the model.
     */
    private interface PromotionService {

        /**
         * 优惠套装
         */
        @GET("promotions/combines.json")
        Call<BaseBean<List<PromotionCombineModel>>> getPromotionCombines(@Query("goods_id") String goodsId,
                                                                         @Query("combine_id") String combineId,
                                                                         @Query("fields") String fields);

        /**
         * 满赠活动
         */
        @GET("promotions/gift_reach/{promotionId}.json")
        Call<BaseBean<GiftReachDetailModel>> getGiftReach(@Path("promotionId") String promotionId,
                                                          @Query("fields") String fields);

        /**
         * 换购商品
         */
        @GET("promotions/premiums/{promotionId}.json")
        Call<BaseBean<List<PromotionGoodsItemModel>>> getPremiumGoods(@Path("promotionId") String promotionId,
                                                                      @Query("show_optional") int showOptional,
                                                                      @Query("fields") String fields);

        /**
         * 天天囤
         */
        @GET("promotions/daily.json")
        Call<BaseBean<List<DailyPromotionModel>>> getDailyPromotions(@Query("fields") String fields);
    }

    /**
     * Every request method calls this, and no service is kept in this class.
     */
    private static PromotionService getPromotionService() {
        return ServiceFactory.getInstance().create(PromotionService.class);
    }

    /**
     * Combines of one goods, or the one combine; the other id is sent empty.
     */
    public static Call<BaseBean<List<PromotionCombineModel>>> getPromotionCombines(String goodsId, String combineId) {
        // Both ids go out as query values, and Retrofit leaves out a query parameter whose value
        // is null.
        return getPromotionService().getPromotionCombines(goodsId, combineId, BaseModel.tofieldToString(PromotionCombineModel.class));
    }

    public static Call<BaseBean<GiftReachDetailModel>> getGiftReach(String promotionId) {
        // The id fills the path, so promotion 12 requests promotions/gift_reach/12.json.
        return getPromotionService().getGiftReach(promotionId, BaseModel.tofieldToString(GiftReachDetailModel.class));
    }

    public static Call<BaseBean<List<PromotionGoodsItemModel>>> getPremiumGoods(String promotionId, boolean showOptional) {
        // The flag goes out as an integer: true sends show_optional=1 and false sends
        // show_optional=0.
        return getPromotionService().getPremiumGoods(promotionId, showOptional ? 1 : 0, BaseModel.tofieldToString(PromotionGoodsItemModel.class));
    }

    /**
     * Today's goods (type 1) and the coming ones (type 2).
     */
    public static Call<BaseBean<List<DailyPromotionModel>>> getDailyPromotions() {
        return getPromotionService().getDailyPromotions(BaseModel.tofieldToString(DailyPromotionModel.class));
    }
}
