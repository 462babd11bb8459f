/*
 * Builds Retrofit calls that fetch payment parameters and create orders. PayService comes from
 * ServiceFactory.create and PayServiceV3 from createV3, so the two interfaces use different
 * Retrofit setups, each cached by the factory. Most public methods enqueue the call at once
 * through the inherited initialEnqueue with the caller's XResponseHandler. postLiveLessonOrders
 * instead returns its Call, so the caller must enqueue or execute it. Each request sends a fixed
 * fields value chosen per method, such as order_info for both alipay_info endpoints.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.base.BaseBean;
import com.cytevan.core.business_center.models.education.LiveLessonModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Pay相关Api
 */
public class PayApi extends BaseRetrofitApi {
    /**
     * Returns the generic JsonRestfulHeadPublicDataResult; the first three methods take extra
     * query parameters from a map, while the package variants put the package id in the path
     * instead.
     */
    private interface PayService {
        @GET("alipay_info.json")
        Call<JsonRestfulHeadPublicDataResult> getAliPay(@QueryMap Map<String, String> map,@Query("fields") String fields);

        @GET("wechat_pay_info.json")
        Call<JsonRestfulHeadPublicDataResult> getWechatPay(@QueryMap Map<String, String> map,@Query("fields") String fields);

        @GET("unionpay_info.json")
        Call<JsonRestfulHeadPublicDataResult> getUnionPay(@QueryMap Map<String, String> map,@Query("fields") String fields);

        @GET("diamond_coin_packages/{package_id}/alipay_info.json")
        Call<JsonRestfulHeadPublicDataResult> getPackageAliPay(@Path("package_id") String packageId,@Query("fields") String fields);

        @GET("diamond_coin_packages/{package_id}/wechat_pay_info.json")
        Call<JsonRestfulHeadPublicDataResult> getPackageWechatPay(@Path("package_id") String packageId,@Query("fields") String fields);

        @GET("diamond_coin_packages/{package_id}/unionpay_info.json")
        Call<JsonRestfulHeadPublicDataResult> getPackageUnionPay(@Path("package_id") String packageId,@Query("fields") String fields);

        @POST("courses/{coursesID}/orders.json")
        Call<JsonRestfulHeadPublicDataResult> postCourseOrders(@Path("coursesID") String courseID);
    }

    /**
     * Its order call returns a typed BaseBean<LiveLessonModel> instead of the generic result.
     */
    private interface PayServiceV3 {
        @POST("school/live_lessons/{live_lesson_id}/orders.json")
        Call<BaseBean<LiveLessonModel>> postLiveLessonOrders(@Path("live_lesson_id") String live_lesson_id,@Query("fields") String fields);
    }

    /**
     * Resolved on each call; the factory builds PayService once and reuses it until its cache is
     * cleared.
     */
    private static PayService payService() {
        return ServiceFactory.getInstance().create(PayService.class);
    }

    private static PayServiceV3 payServiceV3() {
        return ServiceFactory.getInstance().createV3(PayServiceV3.class);
    }

    public static Call<BaseBean<LiveLessonModel>> postLiveLessonOrders(String liveLessonId){
        // "{id}" is sent literally as the fields query parameter; the returned Call is not started
        // here.
        return payServiceV3().postLiveLessonOrders(liveLessonId,"{id}");
    }

    public static void getAliPay(@NonNull Context context, ArrayMap<String, String> map, @NonNull XResponseHandler xResponseHandler) {

        // Retrofit rejects a null @QueryMap, so a null map is replaced by an empty one and the
        // request then carries only the fields parameter.
        if (map == null) {
            map = new ArrayMap<>();
        }
        Call<JsonRestfulHeadPublicDataResult> call = payService().getAliPay(map,"order_info");
        initialEnqueue(context, call, xResponseHandler);
    }

    public static void getWechatPay(@NonNull Context context, ArrayMap<String, String> map, @NonNull XResponseHandler xResponseHandler) {

        if (map == null) {
            map = new ArrayMap<>();
        }
        // The comma-separated fields value names six entries, the same set getPackageWechatPay
        // sends.
        Call<JsonRestfulHeadPublicDataResult> call = payService().getWechatPay(map,"partner_id,prepay_id,package,nonce_str,time_stamp,sign");
        initialEnqueue(context, call, xResponseHandler);
    }

    public static void getUnionPay(@NonNull Context context, ArrayMap<String, String> map, @NonNull XResponseHandler xResponseHandler) {

        if (map == null) {
            map = new ArrayMap<>();
        }
        // Sends order_tn as fields, as getPackageUnionPay does.
        Call<JsonRestfulHeadPublicDataResult> call = payService().getUnionPay(map,"order_tn");
        initialEnqueue(context, call, xResponseHandler);
    }

    /**
     * The package variants take no map; the id goes into the URL path, e.g. packageId "42"
     * requests diamond_coin_packages/42/alipay_info.json.
     */
    public static void getPackageAliPay(Context context,@NonNull String packageId, @NonNull XResponseHandler xResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = payService().getPackageAliPay(packageId,"order_info");
        initialEnqueue(context, call, xResponseHandler);
    }

    public static void getPackageWechatPay(@NonNull Context context, @NonNull String packageId, @NonNull XResponseHandler xResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = payService().getPackageWechatPay(packageId,"partner_id,prepay_id,package,nonce_str,time_stamp,sign");
        initialEnqueue(context, call, xResponseHandler);
    }

    public static void getPackageUnionPay(@NonNull Context context, @NonNull String packageId, @NonNull XResponseHandler xResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = payService().getPackageUnionPay(packageId,"order_tn");
        initialEnqueue(context, call, xResponseHandler);
    }

    /**
     * Posts an order for the course with no body or fields and hands the outcome to the handler.
     */
    public static void postCourseOrders(@NonNull Context context, @NonNull String courseID, @NonNull XResponseHandler xResponseHandler) {
        Call<JsonRestfulHeadPublicDataResult> call = payService().postCourseOrders(courseID);
        initialEnqueue(context, call, xResponseHandler);
    }
}
