/*
 * Logs failed requests and forwards them to OtherApi.track for reporting; handleError does both,
 * in that order. onError always returns false after logging.
 */
package com.cytevan.core.business_center.network.base;

import com.cytevan.core.business_center.network.OtherApi;
import com.cytevan.core.support.utils.XLogUtil;

import java.net.URI;

import okhttp3.Request;

public class RxErrorHandler {

    public static boolean onError(Request request, int code, String errorMessage) {
        XLogUtil.log().e("【" + getRequestURI(request) + "】onError:" + errorMessage);
        return false;
    }

    public static void handleError(Request request, int code, String errorMessage) {
        onError(request,code,errorMessage);
		errorEvent(request, code, errorMessage);
    }

    public static void errorEvent(Request request, int code, String errorMessage) {
        boolean isCacheOnlyFailure = false;
        if(errorMessage!=null){
            // Both tests detect an only-if-cached request that found no cached response, which
            // OkHttp reports as 504; such misses are not tracked. A null message is still tracked.
            isCacheOnlyFailure = errorMessage.contains("only-if-cached") || (errorMessage.equals("") && code==504);
        }
        if(isCacheOnlyFailure){
            return;
        }
        OtherApi.track(request != null ? request.method() : null, code + "", getRequestURI(request).toString(), null, errorMessage);
    }

    /**
     * Falls back to an empty URI for a null request, so callers can call toString without a null
     * check.
     */
    public static URI getRequestURI(Request request) {
        if(request != null && request.url().uri() != null) {
            return request.url().uri();
        }
        return URI.create("");
    }
}
