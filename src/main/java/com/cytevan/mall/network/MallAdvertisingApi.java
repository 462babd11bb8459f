/*
 * Builds Retrofit calls for mall advertising slots and for the daily-selection popular goods,
 * brands, newest ids and entry status, all on the service from ServiceFactory.createV3. Each
 * public method passes a field-selection string in a nested braces syntax that names the keys
 * wanted back. Image widths inside those strings come from XScreenUtil.getScreenWidth, which is
 * read once when the static fields initialise, so later screen changes do not alter them. Every
 * method returns a Call without running it.
 */
package com.cytevan.mall.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.model.MallAdvertisingModel;
import com.cytevan.mall.model.MallPopularBrandGroupModel;
import com.cytevan.mall.model.MallPopularGoodsEntryModel;
import com.cytevan.mall.model.MallPopularGoodsGroupModel;
import com.cytevan.mall.model.NewestIdsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class MallAdvertisingApi {

    private interface ApiService {

        /**
         * 商城广告位
         */
        @GET("mall/advertising.json")
        Call<BaseBean<MallAdvertisingModel>> getAdvertising(@Query("module") String module,
                                                                   @Query("page") String page,
                                                                   @Query("position") String position,
                                                                   @Query("fields") String fields);

         /**
         * 商品推荐最新一期ID列表
         */
        @GET("mall/advertising/popular_goods/newest_ids.json")
        Call<BaseBean<NewestIdsModel>> getNewestIds(@Query("fields") String fields);

        /**
         * 每日严选-热门商品
         */
        @GET("mall/advertising/popular_goods/goods.json")
        Call<BaseBean<List<MallPopularGoodsGroupModel>>> getPopularGoods(@Query("fields") String fields);

        /**
         *  每日严选-热门品牌
         */
        @GET("mall/advertising/popular_goods/brand.json")
        Call<BaseBean<List<MallPopularBrandGroupModel>>> getPopularGoodsBrand(@Query("fields") String fields);

        /**
         *  获取每日严选状态
         */
        @GET("mall/advertising/popular_goods_entry.json")
        Call<BaseBean<MallPopularGoodsEntryModel>> getPopularGoodsEntry(@Query("fields") String fields);


    }

    /**
     * Unlike BrandsNavigatorsApi and MallActivitiesApi, which use create, this builds the service
     * with createV3, and the factory is asked on every call.
     */
    private static ApiService getApiService() {
        return ServiceFactory.getInstance().createV3(ApiService.class);
    }

    // 图片宽度按屏幕宽度（或其一半）请求，格式为 webp
    private static final String advertisingFields = "{id,groups{type,app_route,start_time,end_time,ratio,color,items{id,title,desc,app_route,image(w:" + XScreenUtil.getScreenWidth() + ",format:\"webp\"){url},report_param,start_time},extra_rule}}";
    /**
     * Integer division halves the width: a 1080-pixel screen requests 540-wide preview images, and
     * an odd width such as 1081 also gives 540.
     */
    private static final String popularGoodsFields = "{id,title,type,goods{goods_id,spec_select_mode,sale_mode,preview{images{m(w:" + XScreenUtil.getScreenWidth() / 2 + ",format:\"webp\"){url}},original_price,sale_price,desc}}}";
    /**
     * Brand images use the same half-width rule as popularGoodsFields, in webp format.
     */
    private static final String popularBrandFields = "{id,title,type,brands{id,title,start_time,desc,app_route,image(w:" + XScreenUtil.getScreenWidth() / 2 + ",format:\"webp\"){url}}}";
    /**
     * Has no screen-dependent part and only asks for the goods, brand and service id groups.
     */
    private static final String newestIdsFields = "{goods,brand,service}";
    /**
     * 商城广告位
     *
     * @param module   模块
     * @param page     页面
     * @param position 广告位置
     */
    public static Call<BaseBean<MallAdvertisingModel>> getMallAdvertising(String module, String page, String position) {
        // module, page and position pass through unchanged as query parameters, and
        // advertisingFields sizes item images to the full screen width.
        return getApiService().getAdvertising(module, page, position, advertisingFields);
    }

    /**
     * 商品推荐广告位
     */
    public static Call<BaseBean<List<MallPopularGoodsGroupModel>>> getPopularGoods() {
        return getApiService().getPopularGoods(popularGoodsFields);
    }

    /**
     * 品牌推荐广告位
     */
    public static Call<BaseBean<List<MallPopularBrandGroupModel>>> getPopularGoodsBrand() {
        return getApiService().getPopularGoodsBrand(popularBrandFields);
    }

    /**
     * 最新一期ID列表
     */
    public static Call<BaseBean<NewestIdsModel>> getNewestIds() {
        return getApiService().getNewestIds(newestIdsFields);
    }

    /**
     * 获取每日严选状态
     */
    public static Call<BaseBean<MallPopularGoodsEntryModel>> getPopularGoodsEntry() {
        // This is the only method whose field string comes from a model's toV3FieldString rather
        // than from a constant in this class.
        return getApiService().getPopularGoodsEntry(MallPopularGoodsEntryModel.toV3FieldString());
    }

}
