/*
 * Sends client diagnostics and log uploads over HTTP: failed-request reports, app start-up
 * timings, typed app and web logs, and batches of JSON log lines. Each public method builds a
 * parameter map from the app-wide user, app-version, device and network helpers. It then calls a
 * TrackApiService from trackService(), which ServiceFactory builds once with its track-static
 * setup and caches. track enqueues its own request through the inherited initialEnqueue and reuses
 * the inherited shared mTempMap. The other methods build fresh maps and return an Observable to
 * the caller.
 */
package com.cytevan.core.business_center.network;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.models.JsonRestfulHeadPublicDataResult;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.retrofit.JsonCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.statistics.alilog.AliUploadLogHelper;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XNetUtil;
import com.cytevan.third_library.event_statistics.EventStatistics;

import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public class OtherApi extends BaseRetrofitApi{

    private interface TrackApiService {
        @GET("track")
        Call<JsonRestfulHeadPublicDataResult> track(@QueryMap ArrayMap<String,String> params);

        /**
         * The URL is passed per call, so this one declaration serves both the start-up timing and
         * the app-log endpoints.
         */
        @GET
        Observable<String> trackAppStartCost(@Url String url, @QueryMap ArrayMap<String,String> params);

        /**
         * Carries headers, query parameters and a request body together, as the signed batch
         * upload in aliLog needs.
         */
        @POST
        Observable<String> aliLog(@Url String url, @HeaderMap Map<String,String> headerMap, @QueryMap Map<String,String> queryMap, @Body RequestBody body);
    }

    /**
     * Holds log_type values; WEB_TYPE is the one trackWebLog sends.
     */
    final class WebLogType{
        static final String WEB_TYPE = "web";
    }

    /**
     * @param method  请求方法 GET/POST
     * @param code    请求发生错误的时候，服务器返回的 HTTP status code
     * @param url     请求发生错误的时候，客户端发起请求的请求路径
     * @param headers 请求发生错误的时候，客户端发起请求的请求 headers；格式为 Json 转成的 String
     * @param msg     请求发生错误的时候，客户端抛出的 Exception 的详细信息
     */
    public static void track(String method, String code, String url, String headers, String msg) {
        // The shared map is cleared first so keys left from an earlier call are not sent again
        // with this report.
        mTempMap.clear();
        mTempMap.put("APIVersion","0.6.0");
        // Appending "" turns each value into a string, so a null argument is sent as the text
        // "null" rather than as a null entry; for example a null code becomes status_code=null.
        mTempMap.put("method", method + "");
        mTempMap.put("url", url + "");
        mTempMap.put("status_code", code + "");
        mTempMap.put("headers", headers + "");
        mTempMap.put("uid", UserDataUtil.getInstance().getUserData().getUid() + "");
        mTempMap.put("release_version", XAppUtil.getVersionName(BusinessApp.getInstance()) + "");
        mTempMap.put("debug_version", XAppUtil.getVersionCode(BusinessApp.getInstance()) + "");
        mTempMap.put("os", "Android " + XAppUtil.getRelease());
        mTempMap.put("net_type", XNetUtil.getCurrentNetworkType(BusinessApp.getInstance()) + "");
        mTempMap.put("device_model", XAppUtil.getModel());
        mTempMap.put("err_msg", msg + "");
        // No Context is passed, so the report is enqueued without one; on success the data is cast
        // to JSONObject and passed to handleJsonObject.
        initialEnqueue(null, trackService().track(mTempMap), new JsonCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(Object dataObject) {
                handleJsonObject((JSONObject) dataObject);
            }

            public void handleJsonObject(JSONObject jsonObject){
            }
        }.setErrorEventClose(true));
    }

    public static Observable<String> trackAppStartCost(long duration,String startType,String endWhere){
        // A new map for each call, unlike track, so separate start-up reports share no parameter
        // state.
        ArrayMap<String,String> map = new ArrayMap<>();
        map.clear();
        map.put("APIVersion","0.6.0");
        map.put("uid", UserDataUtil.getInstance().getUserData().getUid() + "");
        map.put("release_version", XAppUtil.getVersionName(BusinessApp.getInstance()) + "");
        map.put("debug_version", XAppUtil.getVersionCode(BusinessApp.getInstance()) + "");
        map.put("os", "Android " + XAppUtil.getRelease());
        map.put("device_model", XAppUtil.getModel());
        map.put("device_brand", XAppUtil.getBrand());

        map.put("os", "Android " + XAppUtil.getRelease());
        map.put("channel", EventStatistics.getInstance().getChannel());
        map.put("net_type", XNetUtil.getCurrentNetworkType(BusinessApp.getInstance()) + "");
        map.put("device_model", XAppUtil.getModel());
        // startType and endWhere are put as given, without the + "" conversion, so a null argument
        // leaves a null value in the map, which Retrofit rejects when it builds a query map.
        map.put("startup_type",startType);
        map.put("end_point",endWhere);//开机首屏的类型
        map.put("interval",duration + "");//开机耗时

        // The full log-store URL overrides the service's base URL through @Url.
        return trackService().trackAppStartCost("http://log.example/logstores/app-starting-time-tracking/track",map);
    }

    public static Observable<String> trackAppLog(String type, Map<String,String> data){
        ArrayMap<String,String> map = new ArrayMap<>();
        map.clear();
        // Same common device and user fields as trackAppStartCost, but without startup_type,
        // end_point and interval.
        map.put("APIVersion","0.6.0");
        map.put("uid", UserDataUtil.getInstance().getUserData().getUid() + "");
        map.put("release_version", XAppUtil.getVersionName(BusinessApp.getInstance()) + "");
        map.put("debug_version", XAppUtil.getVersionCode(BusinessApp.getInstance()) + "");

        map.put("os", "Android " + XAppUtil.getRelease());
        map.put("device_model", XAppUtil.getModel());
        map.put("device_brand", XAppUtil.getBrand());

        map.put("os", "Android " + XAppUtil.getRelease());
        map.put("channel", EventStatistics.getInstance().getChannel());
        map.put("net_type", XNetUtil.getCurrentNetworkType(BusinessApp.getInstance()) + "");
        map.put("device_model", XAppUtil.getModel());

        // log_type tells apart the kinds of entries sent to the shared app-log URL; trackWebLog
        // passes "web".
        map.put("log_type",type);

        // Caller entries are applied last, so a key in data such as uid replaces the value set
        // above; null data sends only the common fields.
        if(data!=null){
            map.putAll(data);
        }

        return trackService().trackAppStartCost("http://log.example/logstores/app-log/track",map);
    }

    /**
     * Example: data {page=home} is sent as page=home plus log_type=web and the common fields.
     */
    public static Observable<String> trackWebLog(Map<String,String> data){
        return trackAppLog(WebLogType.WEB_TYPE, data);
    }

    public static Observable<String> aliLog(List<String> logList) {
        // Each string in logList becomes one element of this array, which is used both for the
        // Authorization value and for the request body, so both describe the same content.
        JSONArray logsArray = new JSONArray(logList);
        Map<String,String> headerFields = new ArrayMap<>();
        headerFields.put("accept", "application/json");
        headerFields.put("content-type", "application/json");
        // The date header is the current time formatted as a GMT string when the request is built.
        headerFields.put("date", AliUploadLogHelper.toGMTString(new Date()));
        headerFields.put("accept", "application/json");
        headerFields.put("Authorization",AliUploadLogHelper.getAuthorization(logsArray));
        headerFields.put("Content-Encoding", "gzip");
        Map<String,String> queryMap = new ArrayMap<>();
        // businessName is fixed; customerName and token are read from AliUploadLogHelper's static
        // fields at call time.
        queryMap.put("businessName","recommend");
        queryMap.put("customerName",AliUploadLogHelper.biz_code);
        queryMap.put("token",AliUploadLogHelper.token);
        // The body is the JSON array text, sent with an application/json media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), logsArray.toString());
        return trackService().aliLog("http://forward.example/forward/request?type=recommend_engine",headerFields,queryMap,body);
    }

    /**
     * Resolved on every call; ServiceFactory returns its cached instance after the first.
     */
    private static TrackApiService trackService() {
        return ServiceFactory.getInstance().createTrackStatic(TrackApiService.class);
    }
}
