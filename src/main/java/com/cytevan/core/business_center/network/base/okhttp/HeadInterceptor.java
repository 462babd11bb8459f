/*
 * Signs each request and adds identity headers, retrying when the server rejects the signature as
 * stale. intercept sends a signed copy through proceedWithSignature, and isSignatureAccepted
 * detects the rejection. On rejection, isSignatureAccepted stores the server-minus-device clock
 * difference in the static timeOffset, and the next signing adds it to the timestamp. That gives
 * at most three attempts per request. timeOffset is shared by every instance and thread, so one
 * correction also applies to later requests from all clients that use this interceptor.
 */
package com.cytevan.core.business_center.network.base.okhttp;

import android.text.TextUtils;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.utils.url.MJBAPISignature;
import com.cytevan.core.business_center.utils.url.MJBSignatureConst;
import com.cytevan.core.business_center.utils.url.XUrlUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.EventStatistics;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okHttp 添加请求头
 */
public class HeadInterceptor implements Interceptor {
    private static final String TAG = HeadInterceptor.class.getSimpleName();

    /**
     * Counts retries after the first attempt, so a request is sent at most three times.
     */
    private static final int MAX_RETRY_COUNT = 2;

    /**
     * Offset in seconds added to the device clock when signing; volatile so that an update from
     * one OkHttp thread is seen by the others.
     */
    private static volatile long timeOffset = 0;

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Each attempt re-signs this original request, so headers from an earlier attempt are
        // never stacked onto the next one.
        Request request = chain.request();

        Response response = proceedWithSignature(chain,request);

        int retryCount = 0;

        while (!isSignatureAccepted(response) && retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            XLogUtil.log().e(String.format("signature not available ,url: %s,method : %s retry , retryNum : %s",request.url(),request.method(),retryCount));
            // The rejected response is closed before retrying so its connection and body are
            // released.
            response.close();
            response = proceedWithSignature(chain,request);
        }
        // Once retries are used up, the last response is returned even if it is still a rejection.
        return response;
    }

    /**
     * Only a 401 with X-ErrorCode 10031 counts as a rejected signature; any other response,
     * including other 401s, is accepted. On rejection it sets timeOffset to server time minus the
     * device time, e.g. server 1000 and device 940 give 60. A missing X-ServerTime makes
     * Long.valueOf throw NumberFormatException.
     */
    private boolean isSignatureAccepted(Response response) throws IOException {
        if ((response.code() == 401) && XTextUtil.isNotEmpty(response.header("X-ErrorCode")) && String.valueOf(10031).equals(response.header("X-ErrorCode"))) {
            long serverTimeStamp = Long.valueOf(response.header("X-ServerTime"));
            long timeStamp = 0;
            // Without a timestamp header, timeStamp stays 0; it is only logged.
            if(!TextUtils.isEmpty(response.request().header("X-Signature-Timestamp"))){
                timeStamp = Long.valueOf(response.request().header("X-Signature-Timestamp"));
            }
            timeOffset = serverTimeStamp - System.currentTimeMillis() / 1000;
            XLogUtil.log().d(String.format("requestTime : %s , serverTime : %s , adjustTime : %s",timeStamp,serverTimeStamp,timeOffset));
            return false;
        }else {
            return true;
        }
    }

    private Response proceedWithSignature(Chain chain,Request request) throws IOException {
        // For example, a device clock of 940 with timeOffset 60 gives the timestamp "1000".
        String timeStamp = String.valueOf((System.currentTimeMillis() / 1000) + timeOffset);
        // A new nonce is generated for every attempt, including retries.
        String nonce = UUID.randomUUID().toString();

        String token = UserDataUtil.getInstance().getUserData().getAccess_token();
        // The signature covers the method, the full URL, the non-GET body params, this timestamp
        // and this nonce. The same timestamp and nonce strings must go into the headers below for
        // the server to match them.
        String signature = createSignature(request.method(),request.url().toString(),request, timeStamp, nonce);

        Request.Builder requestBuilder = request.newBuilder();

        // addHeader appends, so any header of the same name already on the request is kept
        // alongside these.
        Request newRequest = requestBuilder
                .addHeader("X-User-Id", UserDataUtil.getInstance().getUserData().getUid())//用户ID
                .addHeader("X-Access-Token", token)//访问token
                .addHeader("X-Release-Version", "" + XAppUtil.getVersionName(BusinessApp.getInstance()))//versionName
                .addHeader("X-DEBUG-Version", "" + XAppUtil.getVersionCode(BusinessApp.getInstance()))
                .addHeader("X-Release-Platform", "Android")//平台类型
                .addHeader("X-Device-Id", "" + XAppUtil.getDeviceAndroidId())//设备ID
                .addHeader("User-Agent", escapeUnicode(String.format("Android: ExampleApp/%s (%s; Android %s)", XAppUtil.getVersionName(BusinessApp.getInstance()), XAppUtil.getModel(), XAppUtil.getRelease()))) //User-Agent
                .addHeader("X-Channel", EventStatistics.getInstance().getChannel())//渠道来源
                //签名算法
                .addHeader("X-Signature-AccessKeyId", MJBSignatureConst.API.accessID())//accessKeyId
                .addHeader("X-Signature-Nonce", nonce)//nonce
                .addHeader("X-Signature-Timestamp", timeStamp)//timeStamp
                .addHeader("X-Signature", signature)//signature
                .build(); //创建带访问头的 request;



        return chain.proceed(newRequest);
    }

    private static String escapeUnicode(String string){
        StringBuffer stringBuffer = new StringBuffer();
        int len = string.length();
        for (int i = 0; i <len ; i++) {
            char c = string.charAt(i);
            if(c > 31 && c <127){
                stringBuffer.append(c);
            }else {
                stringBuffer.append(String.format("\\u%04x", (int) c));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * The signature is built from the method and the URL string, which already contains any query
     * parameters, plus the body fields for methods other than GET.
     */
    private String createSignature(String method, String url ,Request request, String timeStamp, String nonce) {
        MJBAPISignature.Builder signBuilder = MJBAPISignature.newBuilder()
                .method(method)
                .url(url);

        TreeMap<String, String> params = new TreeMap<>();
        // GET bodies are skipped; their parameters can only come from the URL passed in above.
        if (!"GET".equals(method)) {
            Map<String, String> paramsMap = XUrlUtil.splitBodyRequest(request);
            for (String key : paramsMap.keySet()) {
                signBuilder.parameter(key, paramsMap.get(key));
            }
        }

        // The secret and access key id both come from MJBSignatureConst.API, and the same key id
        // is also sent in the X-Signature-AccessKeyId header.
        return signBuilder.secret(MJBSignatureConst.API.secret())
                .accessKeyId(MJBSignatureConst.API.accessID())
                .timeStamp(timeStamp)
                .nonce(nonce)
                .build().get();
    }
}
