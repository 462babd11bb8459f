/*
 * Builds Retrofit calls for the mall screens: home and resource-slot pages, ads, recommendations,
 * categories, messages, tips, comments, coupons and a share post. Each public static method gets a
 * fresh service proxy from ServiceFactory, either through the plain interface or through the V3
 * one, and passes fixed arguments with a field-selector string that names the response fields to
 * return. Most methods return the Call without starting it, so the caller chooses enqueue or
 * execute. Only getMallGoodsComments starts its own request, through the inherited initialEnqueue.
 */
package com.cytevan.mall.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.model.pojo.mall.CartCouponConfigPojo;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.NavigatorModel;
import com.cytevan.core.business_center.models.SystemMessageModel;
import com.cytevan.core.business_center.models.TipModel;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsCommentModel;
import com.cytevan.core.business_center.models.mall.GoodsItemModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.mall.model.FlashSaleAdModel;
import com.cytevan.mall.model.GoodsCategoryLevel1Model;
import com.cytevan.mall.model.GoodsCategoryLevel2Model;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.model.InformationModel;
import com.cytevan.mall.model.MallAdvertisingModel;
import com.cytevan.mall.model.MallHomeModel;
import com.cytevan.mall.model.NewestMessagesModel;
import com.cytevan.mall.model.ResourceSlotModel;
import com.cytevan.mall.model.RootResourceSlotModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Stateless and used only through static members; the constants and field strings are shared by
 * every call and are never modified.
 */
public class MallApi extends BaseRetrofitApi {

    //购物车为空时的推荐position
    public static final String GOODS_RECOMMEND_CART = "cart_empty";
    //商城首页的推荐position
    public static final String GOODS_RECOMMEND_HOME = "mall_home";
    //搜索结果下推荐的position
    public static final String GOODS_RECOMMEND_IN_SEARCH = "goods_search_result";
    //下单成功页的推荐
    public static final String GOODS_RECOMMEND_ORDER_SUCCESS = "order_success";
    //订单详情页的推荐
    public static final String GOODS_RECOMMEND_ORDER_DETAIL = "order_detail";
    //订单商品列表的推荐
    public static final String GOODS_RECOMMEND_ORDER_ITEM = "order_item_list";
    //商品收藏的推荐
    public static final String GOODS_RECOMMEND_COLLECT = "goods_collection";

    /**
     * Selector for one content block. Braces nest the child fields, and background and image ask
     * for webp. It is spliced into HOME_FIELDS, FLASH_AD_FIELDS and GROUPS_FIELDS, so a change
     * here changes all three responses.
     */
    private static final String BLOCK_FIELDS = "{id,title,background(format:\"webp\"){url},type,report_param,start_time,end_time,ratio,app_route,color,items{id,title,type,text,label,desc,start_time,app_route,background(format:\"webp\"){url},image(format:\"webp\"){url},coupon,report_param},extra_rule}";
    /**
     * Icon selector, reused for both service_icon and category_icon in HOME_FIELDS.
     */
    private static final String ICON_FIELDS = "{image(format:\"webp\"){url},app_route,id}";
    /**
     * Concatenation gives "{id,service_icon{...},category_icon{...},groups{...}}". Each inserted
     * constant keeps its own braces, so the whole string stays balanced.
     */
    private static final String HOME_FIELDS = "{id,service_icon" + ICON_FIELDS + ",category_icon" + ICON_FIELDS + ",groups" + BLOCK_FIELDS + "}";
    /**
     * One tabbar entry plus three block sections (top, bottom_1, bottom_2), each taking the full
     * BLOCK_FIELDS.
     */
    private static final String FLASH_AD_FIELDS = "{tabbar{name,normal,selected,app_route},"
            + "top" + BLOCK_FIELDS + 
            ",bottom_1" + BLOCK_FIELDS + 
            ",bottom_2" + BLOCK_FIELDS + "}";
    /**
     * Used by getOrderAd; it asks only for the id and the block groups of an advertising response.
     */
    private static final String GROUPS_FIELDS = "{id,groups" + BLOCK_FIELDS + "}";
    /**
     * Goods selector shared by recommendations (inside GOODS_AD_FIELDS) and by getResourceGoods.
     * The preview sub-object carries stock and the price fields.
     */
    private static final String GOODS_FIELDS = "{goods_id,spec_select_mode,has_color_spec_group,attribute_tag,promotion_tips,sale_mode,status,bottom_mark_image,mark_image,price_grade,trace_id,preview{stock,lowest_price,cover,sale_price,name,original_price}}";
    /**
     * Each recommendation item may carry a goods entry and an ad entry, and both are requested
     * together.
     */
    private static final String GOODS_AD_FIELDS = "{"
            + "goods"+ GOODS_FIELDS + ","
            + "ad" + "{id,title,app_route,image(format:\"webp\"){url}}" + "}";
    private static final String TITLE_FIELDS = "{id,title}";
    //领券接口的position: 购物车
    private static final String CART_POSITION = "cart";
    /**
     * Asks for the coupon icon and the coupon list, including the received and exhausted flags for
     * each coupon group.
     */
    private static final String COUPON_FIELDS = "{coupon_icon{type,amount,image},coupons{voucher_group_id,amount,price_condition,time_condition,name,received,exhausted,title,type,max_discount}}";

    //图片宽度取屏幕宽度的四分之一, 格式为webp
    private static final String CATEGORY_FIELDS = "{id,title,children" + "{id,title,route,image(w: "
            + (XScreenUtil.getScreenWidth() / 4) + ",format:\"webp\"){origin,url,width,height}}"
            + "}";

    /**
     * A new proxy is requested on every call; whether ServiceFactory caches it is decided there.
     */
    private static MallApiService createService() {
        return ServiceFactory.getInstance().create(MallApiService.class);
    }

    /**
     * Same as createService, but through ServiceFactory.createV3 and the V3 interface.
     */
    private static MallApiServiceV3 createServiceV3() {
        return ServiceFactory.getInstance().createV3(MallApiServiceV3.class);
    }

    /**
     * Paths here have no leading slash, so Retrofit resolves them relative to the base URL that
     * ServiceFactory configures.
     */
    private interface MallApiService{
        @GET("mall/goods_comments.json")
        Call<JsonRestfulHeadPublicDataResult> getGoodsComments(@QueryMap Map<String, String> options, @Query("fields") String fields);

        @GET("system/messages/newest.json")
        Call<BaseBean<NewestMessagesModel>> getNewestMessages(@Query("fields") String fields);

        @GET("tip.json")
        Call<BaseListBean<TipModel>> getTips(@Query("fields") String fields, @Query("type") String type);

        @GET("mall/question_groups/{questionGroupsID}.json")
        Call<BaseListBean<NavigatorModel>> getQuestionGroup(@Path("questionGroupsID")String questionGroupsID, @Query("fields") String fields);

        @GET("system/messages.json")
        Call<BaseListBean<SystemMessageModel>> getSystemMessages(@QueryMap Map<String, String> queryMap, @Query("fields") String fields);
    }

    /**
     * Mixed path styles. Paths starting with "/" are resolved by Retrofit against the host root
     * and drop any path on the base URL, while the others stay relative to it.
     */
    private interface MallApiServiceV3{
        @GET("mall/informations.json")
        Call<BaseBean<List<InformationModel>>> getMallInformations(@Query("fields") String fields, @Query("offset") int offset, @Query("limit") int limit);

        @GET("/v3/sales-rule/coupon/can-receive.json")
        Call<BaseBean<CartCouponConfigPojo>> getCouponConfigAndList(@Query("position") String position, @Query("fields") String fields);

        @FormUrlEncoded
        @POST("user/plusminus_coin.json")
        Call<BaseBean<Void>> postGoodsShare(@Field("obj_type") String objType, @Field("obj_id") String objId);

        @GET("mall/advertising.json")
        Call<BaseBean<MallAdvertisingModel>> getCommonAd(@Query("module") String module, @Query("page") String page, @Query("position") String position, @Query("fields") String fields);

        @GET("user/coin_rule.json")
        Call<BaseBean<String>> getCoinRule();

        @GET("mall/home.json")
        Call<BaseBean<MallHomeModel>> getMallHome(@Query("type") String type, @Query("fields") String fields);

        @GET("mall/advertising/flashsales_list.json")
        Call<BaseBean<FlashSaleAdModel>> getFlashAds(@Query("position") String position, @Query("fields") String fields);

        @GET("mall/goods/recommend.json")
        Call<BaseBean<List<GoodsRecommendItemModel>>> getGoodsRecommend(@Query("position") String position, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET("/v3/mall/category_page/level1.json")
        Call<BaseBean<List<GoodsCategoryLevel1Model>>> getGoodsCategoryLevel1(@Query("fields") String fields);

        @GET("/v3/mall/category_page/level2.json")
        Call<BaseBean<List<GoodsCategoryLevel2Model>>> getGoodsCategoryLevel2(@Query("fields") String fields, @Query("parent_id") int parentId);

        @GET("/v3/mall/catalog/goods/{goodsId}/only_on_shelf_item.json")
        Call<BaseBean<GoodsItemModel>> getOnlyOnShelfItem(@Path("goodsId") String goodsItemId, @Query("fields") String fields);

        /**
         * Retrofit leaves out a query parameter whose value is null, so callers can pass null for
         * id or level to omit it.
         */
        @GET("/v3/common/resource-slot/resource-slot.json")
        Call<BaseBean<RootResourceSlotModel>> getHomeResoure(@Query("id") String id, @Query("code") String code, @Query("level") String level, @Query("filter") String filter, @Query("fields") String fields);

        @GET("/v3/common/resource-slot/resource-slot.json")
        Call<BaseBean<List<ResourceSlotModel>>> getResoureList(@Query("id") String id, @Query("fields") String fields);

        @GET("/v3/common/resource-slot/goods.json")
        Call<BaseBean<List<GoodsModel>>> getResourceGoods(@Query("id") String id, @Query("offset") int offset, @Query("limit") int limit ,@Query("fields") String fields);
    }


    public static Call<BaseBean<List<InformationModel>>> getMallInformations(int offset) {
        // Page size is fixed at 6, and offset is passed through unchanged. Cover images are asked
        // for at width 620.
        return createServiceV3().getMallInformations("{title,desc,cover(w:620){url},app_route,start_time,end_time}", offset, 6);
    }

    /**
     * 商品分享
     */
    public static Call<BaseBean<Void>> postGoodsShare(String goodsId) {
        // The object type is fixed, so this endpoint is used here only for goods shares, with
        // goodsId sent as obj_id.
        String type = "goods_share";
        return createServiceV3().postGoodsShare(type, goodsId);
    }

    public static Call<BaseBean<MallAdvertisingModel>> getOrderAd() {
        // Module, page and position are fixed to the order list's top slot.
        return createServiceV3().getCommonAd("order", "list", "top", GROUPS_FIELDS);
    }

    public static Call<BaseBean<String>> getCoinRule() {
        return createServiceV3().getCoinRule();
    }

    public static Call<BaseBean<MallHomeModel>> getMallHome(String type) {
        return createServiceV3().getMallHome(type, HOME_FIELDS);
    }

    public static Call<BaseBean<FlashSaleAdModel>> getFlashAds(String type) {
        return createServiceV3().getFlashAds(type, FLASH_AD_FIELDS);
    }

    public static Call<BaseBean<List<GoodsRecommendItemModel>>> getGoodsRecommend(String position, int offset, int limit) {
        return createServiceV3().getGoodsRecommend(position, offset, limit, GOODS_AD_FIELDS);
    }

    /**
     * Convenience overload with a page size of 24. For example, offset 48 requests items 48 to 71
     * when the server counts from zero.
     */
    public static Call<BaseBean<List<GoodsRecommendItemModel>>> getGoodsRecommend(String position, int offset) {
        return createServiceV3().getGoodsRecommend(position, offset, 24, GOODS_AD_FIELDS);
    }

    public static Call<BaseBean<NewestMessagesModel>> getNewestMessages() {
        // The selector is built by BaseModel from NewestMessagesModel.class, so changing that
        // model's fields changes what is requested.
        return createService().getNewestMessages(BaseModel.tofieldToString(NewestMessagesModel.class));
    }

    public static Call<BaseListBean<TipModel>> getTips(String type) {
        // Built by BaseModel helpers from TipModel.class together with the list[] key, matching
        // the BaseListBean response.
        return createService().getTips(BaseModel.getChildFields("list[]", BaseModel.tofieldToString(TipModel.class)), type);
    }

    public static Call<BaseListBean<NavigatorModel>> getQuestionGroups(String questionGroupID) {
        // Uses the tofieldToSpecialString variant for NavigatorModel, in contrast to the plain
        // tofieldToString used by getTips.
        return createService().getQuestionGroup(questionGroupID, BaseModel.getChildFields("list[]", BaseModel.tofieldToSpecialString(NavigatorModel.class)));
    }

    public static void getMallGoodsComments(Context context, Map<String, String> initOptions, XResponseHandler xResponseHandler) {
        // Retrofit rejects a null @QueryMap, so null input is replaced with an empty map and the
        // request then goes out with only fields. A non-null map is passed by reference.
        Map<String, String> options = initOptions == null ? new ArrayMap<String, String>() : initOptions;
        Call<JsonRestfulHeadPublicDataResult> call = createService()
                .getGoodsComments(
                        options,
                        BaseModel.getChildFields("list[]", BaseModel.tofieldToString(GoodsCommentModel.class))
                );
        // Unlike the other methods, this one returns nothing. The response arrives only through
        // xResponseHandler, by way of the inherited initialEnqueue.
        initialEnqueue(context, call, xResponseHandler);
    }

    /**
     * 获取系统消息
     */
    public static Call<BaseListBean<SystemMessageModel>> getSystemMessages(Map<String, String> initOptions) {
        // As in getMallGoodsComments, a null map becomes an empty one of this call's own, not the
        // shared mTempMap, which another request could change before Retrofit reads it.
        Map<String, String> options = initOptions == null ? new ArrayMap<String, String>() : initOptions;
        // Returned unstarted, so the options map must not be changed before the caller enqueues or
        // executes it.
        Call<BaseListBean<SystemMessageModel>> call = createService()
                .getSystemMessages(options, BaseModel.getChildFields("list[]", BaseModel.tofieldToSmallSpecialString(SystemMessageModel.class)));
        return call;
    }

    /**
     * 获取一级分类
     */
    public static Call<BaseBean<List<GoodsCategoryLevel1Model>>> getGoodsCategoryLevel1() {
        // Only id and title are needed for the level-one list.
        return createServiceV3().getGoodsCategoryLevel1(TITLE_FIELDS);
    }

    /**
     * 获取某一级分类下的二级分类
     */
    public static Call<BaseBean<List<GoodsCategoryLevel2Model>>> getGoodsCategoryLevel2(int level1Id) {
        // CATEGORY_FIELDS is computed once during class initialization, so the image width comes
        // from the screen width read at that moment. For example, a 1080-pixel screen gives w: 270
        // in every later request.
        return createServiceV3().getGoodsCategoryLevel2(CATEGORY_FIELDS, level1Id);
    }

    /**
     * 获取商品详情中 准确的仅在售goods item
     */
    public static Call<BaseBean<GoodsItemModel>> getOnlyOnShelfItem(String goodsId) {
        // Only item_id is requested; the goodsId fills the {goodsId} path segment.
        return createServiceV3().getOnlyOnShelfItem(goodsId, "{item_id}");
    }

    /**
     * 首页接口
     */
    public static Call<BaseBean<RootResourceSlotModel>> getHomeResource() {
        // Main-page request: id and level are null and so omitted, and the main_page filter is
        // used. GOODS_RECOMMEND_HOME doubles as the slot code.
        return createServiceV3().getHomeResoure(null, GOODS_RECOMMEND_HOME, null, "style|page|main_page", "{id,type,style,title,extra,report_param,children}");
    }

    public static Call<BaseBean<RootResourceSlotModel>> getHomeTab() {
        // Same endpoint and fields as getHomeResource, but with level set to page and the
        // child_page filter.
        return createServiceV3().getHomeResoure(null, GOODS_RECOMMEND_HOME, "page", "style|page|child_page", "{id,type,style,title,extra,report_param,children}");
    }

    public static Call<BaseBean<List<ResourceSlotModel>>> getSubResource(String id) {
        // Same endpoint again, queried only by slot id, and parsed as a list rather than a single
        // root.
        return createServiceV3().getResoureList(id, "{id,type,style,title,extra,report_param,children}");
    }

    /**
     * 获取商品
     */
    public static Call<BaseBean<List<GoodsModel>>> getResourceGoods(String id, int offset) {
        // Fixed page size of 24, using the GOODS_FIELDS selector also used inside recommendations.
        return createServiceV3().getResourceGoods(id, offset,24,GOODS_FIELDS);
    }

    public static Call<BaseBean<CartCouponConfigPojo>> getCouponConfigAndList() {
        // Position is fixed to the cart, so this coupon query serves only the cart page.
        return createServiceV3().getCouponConfigAndList(CART_POSITION, COUPON_FIELDS);
    }
}
