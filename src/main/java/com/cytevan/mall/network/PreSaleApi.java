/*
 * Wraps the presale-order endpoints as static methods: deposit and final-payment previews and
 * creation, cancellation, detail, switching the final payment to cash on delivery, the goods list
 * with comments, package progress and recycling. Each wrapper asks ServiceFactory for a
 * PreSaleService proxy and returns its Retrofit Call without running it, so the caller chooses to
 * execute or enqueue. Some wrappers add fixed arguments, such as field lists, the page size, the
 * cod flag or the comment fields.
 */
package com.cytevan.mall.network;

import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsCommentModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.OrderProgressModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.model.PreSaleOrderPreviewModel;
import com.cytevan.mall.model.presale.PreSaleOrderModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds only static wrappers; PreSaleService stays private, so other code reaches these endpoints
 * through this class alone.
 */
public class PreSaleApi extends BaseRetrofitApi {


    /**
     * No proxy is kept in a field; every wrapper call asks the factory again.
     */
    private static PreSaleService getPreSaleService() {
        return ServiceFactory.getInstance().create(PreSaleService.class);
    }

    

    /**
     * The caller builds the whole form body; each map entry becomes one form field.
     */
    public static Call<BaseBean<PreSaleOrderPreviewModel>> depositOrderPreview(Map<String, String> params) {
        return getPreSaleService().depositOrderPreview(params);
    }

    public static Call<BaseBean<PreSaleOrderModel>> createDepositOrders(Map<String, String> params) {
        return getPreSaleService().createDepositOrders(params);
    }

    public static Call<BaseBean<PreSaleOrderPreviewModel>> finalPaymentOrderPreview(Map<String, String> params) {
        return getPreSaleService().finalPaymentOrderPreview(params);
    }

    /**
     * The params map is sent as is, like the other preview and create calls; nothing is checked or
     * added here.
     */
    public static Call<BaseBean<PreSaleOrderModel>> createFinalPaymentOrders(Map<String, String> params) {
        return getPreSaleService().createFinalPaymentOrders(params);
    }

    /**
     * 取消预售订单
     */
    public static Call<BaseBean<Void>> cancelPreSaleOrders(String order_id, String reason) {
        // The reason is always sent as a form field, even when it is empty or null.
        return getPreSaleService().cancelPreSaleOrders(order_id, reason);
    }

    /**
     * 取消预售尾款订单
     */
    public static Call<BaseBean<Void>> cancelPreSaleFinalPaymentOrders(String order_id, String reason) {
        // Retrofit rejects a form-encoded method that has no @Field, so an empty reason uses the
        // overload with no body instead of sending an empty field.
        if (XTextUtil.isEmpty(reason)) {
            return getPreSaleService().cancelPreSaleFinalPaymentOrders(order_id);
        } else {
            return getPreSaleService().cancelPreSaleFinalPaymentOrders(order_id, reason);
        }
    }

    /**
     * Sends the field list built from PreSaleOrderModel as the fields query, so the reply is
     * shaped to that model.
     */
    public static Call<BaseBean<PreSaleOrderModel>> getPreSaleOrderDetail(String order_id) {
        return getPreSaleService().getPreSaleOrderDetail(order_id, BaseModel.tofieldToString(PreSaleOrderModel.class));
    }

    public static Call<BaseBean<Void>> putPreSaleFinalPaymentOrdersCOD(String order_id) {
        // A map of its own is built for each call, so the body carries only cod=1. Retrofit reads
        // the map when the Call runs, and no other caller can change it before then.
        Map<String, String> params = new HashMap<>();
        params.put("cod", "1");
        return getPreSaleService().putPreSaleFinalPaymentOrders(order_id, params);
    }

    /**
     * The page size is fixed at 24; the caller passes only the offset, so the second page is
     * offset 24.
     */
    public static Call<BaseListBean<GoodsModel>> getPresaleOrdersGoodsList(String presale_order_id, int offset) {
        // The fields query asks each list[] entry for goods_id, preview.cover and preview.name,
        // plus my_comment with the fields of GoodsCommentModel, each nested through
        // getChildFields.
        return getPreSaleService().getPreSaleOrdersGoodsList(presale_order_id, offset, 24,
                BaseModel.getChildFields("list[]", "goods_id,preview.cover,preview.name,"+ BaseModel.getChildFields("my_comment", BaseModel.tofieldToString(GoodsCommentModel.class))));
    }

    /**
     * The caller's params become the comment form fields; this wrapper adds only the fields value.
     */
    public static Call<BaseBean<GoodsCommentModel>> postPreSaleOrdersGoodsComment(String presale_order_id, String goods_id, Map<String, String> params) {
        // "coins" goes in the body as the fields form field, next to the entries of params.
        return getPreSaleService().postPreSaleOrdersGoodsComment(presale_order_id, goods_id, params, "coins");
    }

    /**
     * The progress of one package inside a presale order, with fields built from
     * OrderProgressModel.
     */
    public static Call<BaseBean<OrderProgressModel>> getPrePackageProgress(String order_id, String package_id) {
        return getPreSaleService().getPrePackageProgresses(order_id,package_id, BaseModel.tofieldToString(OrderProgressModel.class));
    }

    /**
     * Sends a PUT with no body; only the order id in the path is sent.
     */
    public static Call<BaseBean<Void>> recycleOrder(String preSaleOrderId) {
        return getPreSaleService().recyclePreOrder(preSaleOrderId);
    }

    /**
     * Paths are relative, so the base URL comes from the Retrofit instance that ServiceFactory
     * builds.
     */
    private interface PreSaleService {

        /**
         * 定金订单预览
         */
        @FormUrlEncoded
        @POST("presale/deposit/order/preview.json")
        Call<BaseBean<PreSaleOrderPreviewModel>> depositOrderPreview(@FieldMap Map<String, String> params);

        /**
         * 创建定金订单
         */
        @FormUrlEncoded
        @POST("user/presale/deposit/orders.json")
        Call<BaseBean<PreSaleOrderModel>> createDepositOrders(@FieldMap Map<String, String> params);

        /**
         * 尾款订单预览
         */
        @FormUrlEncoded
        @POST("presale/final_payment/order/preview.json")
        Call<BaseBean<PreSaleOrderPreviewModel>> finalPaymentOrderPreview(@FieldMap Map<String, String> params);

        /**
         * 创建尾款订单
         */
        @FormUrlEncoded
        @POST("user/presale/final_payment/orders.json")
        Call<BaseBean<PreSaleOrderModel>> createFinalPaymentOrders(@FieldMap Map<String, String> params);

        /**
         * 取消预售订单
         */
        @FormUrlEncoded
        @PUT("user/presale/orders/{orderId}/cancel.json")
        Call<BaseBean<Void>> cancelPreSaleOrders(@Path("orderId") String order_id, @Field("reason") String reason);

        /**
         * 取消预售尾款订单
         */
        @FormUrlEncoded
        @PUT("user/presale/final_payment/orders/{orderId}/cancel.json")
        Call<BaseBean<Void>> cancelPreSaleFinalPaymentOrders(@Path("orderId") String order_id, @Field("reason") String reason);

        /**
         * 取消预售尾款订单
         */
        @PUT("user/presale/final_payment/orders/{orderId}/cancel.json")
        Call<BaseBean<Void>> cancelPreSaleFinalPaymentOrders(@Path("orderId") String order_id);

        /**
         * 获取预售单详情
         */
        @GET("user/presale/orders/{orderId}.json")
        Call<BaseBean<PreSaleOrderModel>> getPreSaleOrderDetail(@Path("orderId") String order_id, @Query("fields") String fields);

        /**
         * 设置尾款订单为COD
         */
        @FormUrlEncoded
        @PUT("user/presale/final_payment/orders/{orderId}.json")
        Call<BaseBean<Void>> putPreSaleFinalPaymentOrders(@Path("orderId") String order_id, @FieldMap Map<String, String> params);

        /**
         * 订单商品列表
         */
        @GET("presale/orders/{presaleOrderId}/goods.json")
        Call<BaseListBean<GoodsModel>> getPreSaleOrdersGoodsList(@Path("presaleOrderId") String presale_order_id, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * 提交订单商品评价
         */
        @FormUrlEncoded
        @POST("presale/orders/{presaleOrderId}/goods/{goodsId}/comments.json")
        Call<BaseBean<GoodsCommentModel>> postPreSaleOrdersGoodsComment(@Path("presaleOrderId") String presale_order_id, @Path("goodsId") String goods_id, @FieldMap Map<String, String> params, @Field("fields") String fields);

        @GET("user/presale/orders/{orderId}/packages/{packageId}/progress.json")
        Call<BaseBean<OrderProgressModel>> getPrePackageProgresses(@Path("orderId") String order_id, @Path("packageId") String package_id, @Query("fields") String fields);

        /**
         * 回收预售订单
         */
        @PUT("user/presale/orders/{preSaleOrderId}/recycle.json")
        Call<BaseBean<Void>> recyclePreOrder(@Path("preSaleOrderId") String preSaleOrderId);
    }


    
}
