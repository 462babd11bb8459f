/*
 * Builds Retrofit calls for the shopping cart: adding items, re-adding an order's items, swapping
 * a goods item or premium, reading the cart filtered by selection status, updating it, and batch
 * deletion. Every method returns an unexecuted Call built on the older base through
 * ServiceFactory.create. Most requests ask for CartModel fields, so they return the updated cart.
 * postCart instead passes CartItemModel fields but is typed BaseBean<Void>, and
 * postOrderItemToCart sends no fields at all.
 */
package com.cytevan.core.business_center.network;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.CartItemModel;
import com.cytevan.core.business_center.models.mall.CartModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Extends BaseRetrofitApi for listToStringParams; every method is static.
 */
public class MallCartApi extends BaseRetrofitApi {

    private interface MallCartService {
        @FormUrlEncoded
        @POST("user/cart/cart_items.json")
        Call<BaseBean<Void>> postCart(@FieldMap Map<String, String> options, @Field("fields") String fields);

        @FormUrlEncoded
        @POST("user/cart/cart_items.json")
        Call<BaseBean<Void>> postOrderItemToCart(@Field("order_id") String orderId, @Field("package_id") String packageId);

        @FormUrlEncoded
        @PUT("user/cart/premiums/goods_items/{edit_goods_item_id}.json")
        Call<BaseBean<CartModel>> putCartPremiumsItem(@Path("edit_goods_item_id") String editGoodsItemId, @Field("goods_item_id") String goodsItemId, @Field("fields") String fields);

        @FormUrlEncoded
        @PUT("user/cart/cart_item/goods_items/{edit_goods_item_id}.json")
        Call<BaseBean<CartModel>> putCartItems(@Path("edit_goods_item_id") String editGoodsItemId, @Field("goods_item_id") String goodsItemId, @Field("fields") String fields);

        @GET("user/cart.json")
        Call<BaseBean<CartModel>> getCart(@Query("selection_status") String selectionStatus, @Query("fields") String fields);

        @FormUrlEncoded
        @PUT("user/cart.json")
        Call<BaseBean<CartModel>> putCart(@FieldMap Map<String, String> options, @Field("fields") String fields);

        /**
         * Same request as putCart; MallCartApi.putCart uses this one while putCartGroup uses the
         * other.
         */
        @FormUrlEncoded
        @PUT("user/cart.json")
        Call<BaseBean<CartModel>> putCartRx(@FieldMap Map<String, String> options, @Field("fields") String fields);

        /**
         * Each list is sent as one query value; Retrofit skips any that are null.
         */
        @DELETE("user/cart/cart_items/batch.json")
        Call<BaseBean<Void>> deleteCart(@Query("goods_item_ids") String goodsItemIds,
                                        @Query("combine_ids") String combineIds,
                                        @Query("premium_condition_ids") String premiumConditionIds,
                                        @Query("premium_optional_ids") String premiumOptionalIds);
    }

    private static MallCartService getMallCartService(){
        return ServiceFactory.getInstance().create(MallCartService.class);
    }

    /**
     * Each of the four id lists is converted independently by listToStringParams, so a caller can
     * delete goods, combines and premiums in one request.
     */
    public static Call<BaseBean<Void>> deleteCart(List<String> goodsItemIds,
                                                  List<String> combineIds,
                                                  List<String> premiumConditionIds,
                                                  List<String> premiumOptionalIds){
        return getMallCartService().deleteCart(listToStringParams(goodsItemIds),
                listToStringParams(combineIds),
                listToStringParams(premiumConditionIds),
                listToStringParams(premiumOptionalIds));
    }

    public static Call<BaseBean<CartModel>> putCartGroup(Map<String, String> params) {
        // A null map is replaced by an empty ArrayMap so the FieldMap still has a map and only
        // fields is sent.
        return getMallCartService().putCart(null != params ? params : new ArrayMap<>(),
                BaseModel.tofieldToString(CartModel.class));
    }

    public static Call<BaseBean<CartModel>> putCart(Map<String, String> params){
        // Unlike putCartGroup, a null params map is passed through unchanged.
        return getMallCartService().putCartRx(params,
                BaseModel.tofieldToString(CartModel.class));
    }

    public static Call<BaseBean<CartModel>> putCartPremiumsItem(String editGoodsItemId, String goodsItemId){
        // Returns the whole cart with CartModel fields after the premium swap.
        return getMallCartService().putCartPremiumsItem(editGoodsItemId, goodsItemId,
                BaseModel.tofieldToString(CartModel.class));
    }

    public static Call<BaseBean<CartModel>> getCartGroup(String selectionStatus) {
        // The cart is filtered by the selectionStatus value; a null value leaves the
        // selection_status parameter out.
        return getMallCartService().getCart(selectionStatus,
                BaseModel.tofieldToString(CartModel.class));
    }

    public static Call<BaseBean<Void>> postCart(Map<String, String> params) {
        // A null map becomes an empty ArrayMap, as in putCartGroup.
        return getMallCartService().postCart(null != params ? params : new ArrayMap<>(),
                BaseModel.tofieldToString(CartItemModel.class));
    }

    public static Call<BaseBean<Void>> postOrderItemToCart(String orderId, String packageId) {
        // No fields are requested; the response is typed Void, so only success or failure is read.
        return getMallCartService().postOrderItemToCart(orderId,packageId);
    }

    public static Call<BaseBean<CartModel>> putCartItems(String editGoodsItemId, String goodsItemId) {
        // Returns the whole cart with CartModel fields after the goods item is swapped.
        return getMallCartService().putCartItems(editGoodsItemId, goodsItemId,
                BaseModel.tofieldToString(CartModel.class));
    }

}
