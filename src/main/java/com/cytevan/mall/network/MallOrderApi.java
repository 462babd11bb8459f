/*
 * Wraps the mall order endpoints: order summaries by status, preview, create, edit, cancel and
 * recycle, comments on ordered goods, and payment, shipping and payment-method data. Every method
 * except getMallOrderDetial returns an unexecuted Retrofit Call built on a MallOrderService proxy.
 * Field lists come from the result model through BaseModel helpers, and list endpoints are paged
 * 24 at a time. getMallOrderDetial instead enqueues its request at once through the inherited
 * initialEnqueue and reports to the given XResponseHandler.
 */
package com.cytevan.mall.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.base.BaseListBean;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.GoodsCommentModel;
import com.cytevan.core.business_center.models.mall.GoodsModel;
import com.cytevan.core.business_center.models.mall.OrderProgressModel;
import com.cytevan.core.business_center.models.mall.OrderSuccessModel;
import com.cytevan.core.business_center.models.mall.PaymentMethodModel;
import com.cytevan.core.business_center.network.ServiceFactory;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.mall.model.OrderModel;
import com.cytevan.mall.model.OrderPreviewModel;
import com.cytevan.mall.model.OrderSummaryModel;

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
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class MallOrderApi extends BaseRetrofitApi {
    private static final String ORDER_SUMMARIES_UNPAID_PATH = "user/order_summaries/unpaid.json";
    private static final String ORDER_SUMMARIES_UNRECEIVED_PATH = "user/order_summaries/unreceived.json";
    private static final String ORDER_SUMMARIES_TOCOMMENT_PATH = "user/order_summaries/tocomment.json";
    private static final String ORDER_SUMMARIES_PATH = "user/order_summaries.json";

    /**
     * A proxy is requested from the ServiceFactory singleton on every public call; no service
     * reference is kept.
     */
    private static MallOrderService createService() {
        return ServiceFactory.getInstance().create(MallOrderService.class);
    }

    private interface MallOrderService {

        /**
         * 提交订单预览数据
         */
        @FormUrlEncoded
        @POST("order/preview.json")
        Call<BaseBean<OrderPreviewModel>> postPreview(@FieldMap Map<String, String> map, @Field("fields") String fields);

        /**
         * 订单详情
         */
        @GET("user/orders/{orderId}.json")
        Call<BaseBean<OrderModel>> getOrderDetail(@Path("orderId") String orderId, @Query("fields") String fields);

        /**
         * 取消订单
         */
        @FormUrlEncoded
        @PUT("user/orders/{orderId}/cancel.json")
        Call<BaseBean<OrderModel>> cancelMallOrder(@Path("orderId") String orderId, @Field("fields") String fields, @Field("reason") String reason);

        /**
         * Post创建订单
         */
        @FormUrlEncoded
        @POST("user/orders.json")
        Call<BaseBean<OrderModel>> postOrders(@FieldMap Map<String, String> params, @Field("fields") String fields);

        /**
         * 订单相关商品列表
         */
        @GET("orders/{orderId}/goods.json")
        Call<BaseListBean<GoodsModel>> getOrdersGoodsList(@Path("orderId") String orderId, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        @GET
        Call<BaseListBean<OrderSummaryModel>> getMallOrderList(@Url String order_type, @Query("offset") int offset, @Query("limit") int limit, @Query("fields") String fields);

        /**
         * 根据 订单id 得到 订单详情 拼装订单的json
         */
        @GET("user/orders/{orderId}.json")
        Call<JsonRestfulHeadPublicDataResult> getMallOrderDetial(@Path("orderId") String orderId, @Query("fields") String fields);

        /**
         * 创建订单商品评价
         */
        @FormUrlEncoded
        @POST("orders/{orderId}/goods/{goodsId}/comments.json")
        Call<BaseBean<GoodsCommentModel>> postOrdersGoodsComment(@Path("orderId") String orderId, @Path("goodsId") String goodsId, @FieldMap Map<String, String> params, @Field("fields") String fields);


        /**
         * 编辑订单
         */
        @FormUrlEncoded
        @PUT("user/orders/{orderId}.json")
        Call<BaseBean<Void>> putOrders(@Path("orderId") String orderId, @FieldMap Map<String, String> params);

        /**
         * 获取支付信息
         */
        @GET("user/order/success.json")
        Call<BaseBean<OrderSuccessModel>> getOrderSuccess(@QueryMap Map<String, String> params, @Query("fields") String fields);

        /**
         * 获取物流信息
         */
        @GET("user/orders/{orderId}/packages/{packageId}/progress.json")
        Call<BaseBean<OrderProgressModel>> getPackageProgresses(@Path("orderId") String orderId, @Path("packageId") String packageId, @Query("fields") String fields);

        /**
         * 删除已完成订单
         */
        @PUT("user/orders/{orderId}/recycle.json")
        Call<BaseBean<Void>> recycleOrder(@Path("orderId") String orderId);

        /**
         * 获取支付方式列表
         */
        @GET("payment_methods.json")
        Call<BaseListBean<PaymentMethodModel>> getPaymentMethods(@QueryMap ArrayMap<String, String> map);
    }

    /**
     * 根据 参数列表 去拿到不同状态下的订单列表
     */
    public static Call<BaseListBean<OrderSummaryModel>> getMallOrderList(int offset, int status) {
        String field = BaseModel.getChildFields("list[]",BaseModel.tofieldToSpecialString(OrderSummaryModel.class));
        String order_type = ORDER_SUMMARIES_PATH;
        // Status 145, 146 and 147 select the unpaid, unreceived and tocomment paths. Status 148
        // and any other value fall back to the full summaries path. For example, status 146
        // requests user/order_summaries/unreceived.json with limit 24.
        switch (status) {
            case 148: default: order_type = ORDER_SUMMARIES_PATH; break;
            case 145: order_type = ORDER_SUMMARIES_UNPAID_PATH; break;
            case 146: order_type = ORDER_SUMMARIES_UNRECEIVED_PATH; break;
            case 147: order_type = ORDER_SUMMARIES_TOCOMMENT_PATH; break;
        }
        // offset is forwarded unscaled, with a fixed limit of 24.
        return createService().getMallOrderList(order_type, offset, 24, field);
    }

    /**
     * Post创建订单
     */
    public static Call<BaseBean<OrderModel>> postOrders(String addressId,ArrayMap<String, String> params) {
        // A null map is replaced by a new one so address_id can always be added. A non-null map
        // belongs to the caller and is changed in place, overwriting any address_id already in it.
        if(params == null){
            params = new ArrayMap<>();
        }
        params.put("address_id",addressId);
        // The full OrderModel field list is sent as the "fields" form field, next to the map
        // entries.
        return createService().postOrders(params,BaseModel.tofieldToString(OrderModel.class));
    }


    /**
     * 订单相关商品列表
     */
    public static Call<BaseListBean<GoodsModel>> getOrdersGoodsList(String orderId, int offset) {
        // The field string asks for goods_id, preview.cover, preview.name and the
        // GoodsCommentModel fields nested under my_comment, all scoped under "list[]".
        return createService().getOrdersGoodsList(orderId, offset,24,BaseModel.getChildFields("list[]","goods_id,preview.cover,preview.name,"+BaseModel.getChildFields("my_comment",BaseModel.tofieldToString(GoodsCommentModel.class))));
    }
    /**
     * 创建订单商品评价
     */
    public static Call<BaseBean<GoodsCommentModel>> postOrdersGoodsComment(String orderId,String goodsId,Map<String, String> params) {
        // Unlike the other calls, the fields value is the literal "coins", so only that field is
        // requested in the reply. The caller's params go out as form fields.
        return createService().postOrdersGoodsComment(orderId,goodsId,params,"coins");
    }


    /**
     * 提交订单预览数据
     */
    public static Call<BaseBean<OrderPreviewModel>> postPreview(Map<String, String> params) {
        // The caller's map is sent unchanged as form fields, with OrderPreviewModel's fields added
        // as a separate form field.
        return createService().postPreview(params,BaseModel.tofieldToString(OrderPreviewModel.class));
    }


    /**
     * 订单详情
     */
    public static Call<BaseBean<OrderModel>> getOrderDetail(String orderId) {
        // Uses the same path and fields as getMallOrderDetial, but is parsed into a typed
        // BaseBean<OrderModel> and left for the caller to execute.
        return createService().getOrderDetail(orderId, BaseModel.tofieldToString(OrderModel.class));
    }


    /**
     * 取消订单
     */
    public static Call<BaseBean<OrderModel>> cancelMallOrder(String orderId,String reason){
        // The PUT body carries both fields and reason as form fields, and the reply is parsed as
        // an OrderModel.
        return createService().cancelMallOrder(orderId,BaseModel.tofieldToString(OrderModel.class),reason);
    }



    public static void getMallOrderDetial(Context context,String oid, XResponseHandler responseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = createService().getMallOrderDetial(oid, BaseModel.tofieldToString(OrderModel.class));
        // The request starts here and nothing is returned. The outcome, a raw
        // JsonRestfulHeadPublicDataResult, reaches responseHandler through initialEnqueue.
        initialEnqueue(context, call, responseHandler);
    }



    /**
     * 编辑订单
     */
    public static Call<BaseBean<Void>> putOrders(String orderId, Map<String, String> params) {
        // A null map is replaced by an empty one because Retrofit rejects a null @FieldMap when it
        // builds the request.
        return createService().putOrders(orderId, params == null ? new ArrayMap<String, String>() : params);
    }

    /**
     * 编辑订单：货到付款
     */
    public static Call<BaseBean<Void>> putOrdersCOD(String orderId) {

        // A map of its own is built for each call: Retrofit reads the map when the Call is
        // executed, so a shared map could be changed by another request before then.
        ArrayMap<String, String> params = new ArrayMap<>();
        // cod with value "1" is the only field. It goes through putOrders, so the same PUT
        // endpoint and null handling apply.
        params.put("cod","1");
        return putOrders(orderId,params);
    }

    /**
     * 获取支付信息
     */
    public static Call<BaseBean<OrderSuccessModel>> getOrderSuccess(String key,String value) {
        // This too builds a map of its own for each call.
        ArrayMap<String, String> params = new ArrayMap<>();
        // Exactly one query pair is sent, with its key chosen by the caller, next to the fields
        // parameter.
        params.put(key, value);
        return createService().getOrderSuccess(params,BaseModel.tofieldToString(OrderSuccessModel.class));
    }

    /**
     * 获取物流信息
     */
    public static Call<BaseBean<OrderProgressModel>> getPackageProgress(String orderId,String packageId) {
        // Both the order id and the package id go into the path; only fields is sent as a query.
        return createService().getPackageProgresses(orderId,packageId,BaseModel.tofieldToString(OrderProgressModel.class));
    }

    /**
     * 删除已完成订单
     */
    public static Call<BaseBean<Void>> recycleOrder(String orderId){
        // The PUT carries no body fields and requests no fields list, matching the Void body type.
        return createService().recycleOrder(orderId);
    }

    /**
     * 获取支付方式列表
     */
    public static Call<BaseListBean<PaymentMethodModel>> getPaymentMethods(String key,String value){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put(key, value);
        // The field list is placed in the query map itself because the service method takes only
        // the map. If the caller passed "fields" as key, this put replaces that value.
        map.put("fields", BaseModel.getChildFields("list[]",BaseModel.tofieldToString(PaymentMethodModel.class)));
        return createService().getPaymentMethods(map);
    }
}
