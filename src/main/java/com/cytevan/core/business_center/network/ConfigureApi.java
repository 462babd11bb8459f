/*
 * Registers this device, its push id and its location with the server, records analytics events,
 * reads and updates push settings, and submits verification codes. Each public method builds a
 * request from ConfigureService, the private Retrofit interface obtained through ServiceFactory,
 * and passes it to initialEnqueue with a response handler. The two de-duplicating putDevice
 * overloads keep shared-preference markers that are written only after a successful response, so a
 * failed request is tried again on the next call.
 */
package com.cytevan.core.business_center.network;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.models.PushConfigModel;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.XResponseHandler;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;
import com.cytevan.core.support.utils.XTextUtil;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public class ConfigureApi  extends BaseRetrofitApi {

    /**
     * A new service proxy is requested from ServiceFactory on every call rather than kept in a
     * field.
     */
    private static ConfigureService getConfigureService() {
        return ServiceFactory.getInstance().create(ConfigureService.class);
    }

    public static void putDevice(final String pushId, final String pushServer) {

        // 推送id与已提交的相同时不提交服务器
        if (!XTextUtil.isEmpty(pushId)
                && !XSharePreferencesUtil.getString("PUSHIDKEY_V2", "").equals(pushId)) {

            // Each value is prefixed with "" so a null becomes the text "null" instead of a null
            // map entry; the os value reads "Android 9" when the release string is "9".
            Map params = new ArrayMap();
            params.put("push_server", "" + pushServer);
            params.put("device_model", "" + XAppUtil.getModel());
            params.put("os", "Android " + XAppUtil.getRelease());
            params.put("push_id", "" + pushId);
            params.put("device_id", "" + XAppUtil.getDeviceAndroidId());

            // The pushId is stored under PUSHIDKEY_V2 only on the success path, so after an error
            // the same id is sent again next time. For example, with "abc" stored, a new id "abc"
            // skips the request while "abd" sends it.
            ConfigureApi.initialEnqueue(BusinessApp.getInstance(), ConfigureApi.getConfigureService().putDevice(params), new SimpleCallbackResponseHandler() {
                @Override
                public boolean onError(int errno, String msg) {
                    return super.onError(errno, msg);
                }

                @Override
                public void onJsonDataSuccess(JsonElement data) {
                    handleSuccess(data);

                }

                public void handleSuccess(JsonElement data) {
                    XSharePreferencesUtil.putString("PUSHIDKEY_V2", pushId);
                }
            });
        }
    }

    /**
     * 是否提交过设备信息
     */
    public static void putDevice() {
        // 设备id已提交 不在提交
        if (XSharePreferencesUtil.getBoolean("DEVICE", false)) {
            return;
        }
        // Unlike the push-id overload, this body carries no push_id or push_server, only the
        // device identity.
        Map params = new ArrayMap();
        params.put("device_model", "" + XAppUtil.getModel());
        params.put("os", "Android " + XAppUtil.getRelease());
        params.put("device_id", "" + XAppUtil.getDeviceAndroidId());

        // The DEVICE flag is set only on success, so a device whose first submission failed is
        // resent on the next call.
        ConfigureApi.initialEnqueue(BusinessApp.getInstance(), ConfigureApi.getConfigureService().putDevice(params), new SimpleCallbackResponseHandler() {
            @Override
            public boolean onError(int errno, String msg) {
                return super.onError(errno, msg);
            }

            @Override
            public void onJsonDataSuccess(JsonElement data) {
                handleSuccess(data);

            }

            public void handleSuccess(JsonElement data) {
                XSharePreferencesUtil.putBoolean("DEVICE", true);
            }
        });
    }

    /**
     * Sends location to the same device.json endpoint with a null handler and no stored flag, so
     * every call issues a request.
     */
    public static void putDevice(String province, String city, String district) {
        Map params = new ArrayMap();
        params.put("province", "" + province);
        params.put("city", "" + city);
        params.put("district", "" + district);

        ConfigureApi.initialEnqueue(BusinessApp.getInstance(), ConfigureApi.getConfigureService().putDevice(params), null);
    }

    /**
     * 记录埋点
     */
    public static void postEvents(String pointV3, Map<String, String> fields, XResponseHandler responseHandler) {
        Map params = new ArrayMap();
        // event_id is put before fields are copied in, so a fields entry keyed "event_id" replaces
        // pointV3.
        params.put("event_id", pointV3);
        if (fields != null) {
            params.putAll(fields);
        }
        ConfigureApi.initialEnqueue(BusinessApp.getInstance(), ConfigureApi.getConfigureService().postEvents(params), responseHandler);
    }

    /**
     * 获取本地默认推送设置信息
     */
    public static void getConfig(Context context, XResponseHandler responseHandler) {

        // The fields query is the selection derived from PushConfigModel by
        // BaseModel.tofieldToSpecialString; unlike the device calls this uses the caller's
        // context.
        ConfigureApi.initialEnqueue(context, ConfigureApi.getConfigureService().getConfig(BaseModel.tofieldToSpecialString(PushConfigModel.class)), responseHandler);

    }

    /**
     * 更改本地推送设置信息
     */
    public static void putConfig(Context context, Map<String, String> params, XResponseHandler responseHandler) {

        // A null map is replaced by an empty one because Retrofit rejects a null @FieldMap
        // argument.
        if (params == null) {
            params = new ArrayMap<>();
        }

        ConfigureApi.initialEnqueue(context, ConfigureApi.getConfigureService().putConfig(params), responseHandler);

    }

    /**
     * The code goes out as the single form field "code".
     */
    public static void postVerifyHunman(String code, XResponseHandler responseHandler) {
        ConfigureApi.initialEnqueue(BusinessApp.getInstance(), ConfigureApi.getConfigureService().postVerifyHumman(code), responseHandler);

    }

    private interface ConfigureService {
        @FormUrlEncoded
        @PUT("push/config.json")
        Call<JsonRestfulHeadPublicDataResult> putConfig(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @PUT("device.json")
        Call<JsonRestfulHeadPublicDataResult> putDevice(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("verification_code/verify.json")
        Call<JsonRestfulHeadPublicDataResult> postVerifyHumman(@Field("code") String code);

        @FormUrlEncoded
        @POST("events.json")
        Call<JsonRestfulHeadPublicDataResult> postEvents(@FieldMap Map<String, String> params);

        @GET("push/config.json")
        Call<JsonRestfulHeadPublicDataResult> getConfig(@Query("fields") String fields);

    }

}
