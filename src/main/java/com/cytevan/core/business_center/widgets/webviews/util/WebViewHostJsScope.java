/*
 * Static overloads let native code invoke a handler type on a platform WebView. Each one
 * normalises its arguments and funnels them into the inherited initCallHandele, passing null for
 * any payload or callback it was not given. String payloads are parsed into a JSONObject first.
 * videoPlay opens a video route from the WebView's own context.
 */
package com.cytevan.core.business_center.widgets.webviews.util;

import android.app.Activity;
import android.webkit.WebView;

import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.HostJsScope;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;
import com.cytevan.core.support.utils.XLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewHostJsScope extends HostJsScope {

    public static void callHandler(WebView mAgentWeb, String type) {
        XLogUtil.log().e("title:" + type);
        initCallHandele(mAgentWeb, type, null, null);
    }

    public static void callHandler(WebView webView, String type, String data) {
        XLogUtil.log().e("title:" + type);
        XLogUtil.log().e("content:" + data);
        JSONObject jsonObjectParams = null;
        try {
            // Text that is not valid JSON is only logged, and the handler still runs, receiving a
            // null payload instead of the call being abandoned.
            jsonObjectParams = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initCallHandele(webView, type, jsonObjectParams, null);
    }

    public static void callHandler(WebView webView, String type, JSONObject content) {
        XLogUtil.log().e("title:" + type);
        XLogUtil.log().e("content:" + content);

        initCallHandele(webView, type, content, null);
    }

    /**
     * Same parsing as the string overload above, but it forwards the caller's callback, so the
     * handler can answer back.
     */
    public static void callHandler(WebView webView, String type, String data, XJsCallback jsCallback) {
        XLogUtil.log().e("callHandler:");
        JSONObject jsonObjectParams = null;

        try {
            jsonObjectParams = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initCallHandele(webView, type, jsonObjectParams, jsCallback);
    }

    public static void callHandler(WebView webView, String type, JSONObject content, XJsCallback jsCallback) {
        initCallHandele(webView, type, content, jsCallback);
    }

    public static void callHandler(WebView webView, String type, XJsCallback jsCallback) {
        initCallHandele(webView, type, null, jsCallback);
    }


    /**
     * The WebView's context must be an Activity or the cast throws ClassCastException. A null url
     * is logged and then ignored.
     */
    public static void videoPlay(WebView webView, String url) {
        XLogUtil.log().e(""+url);
        if(url != null){
            AppRoute.openVideo((Activity) webView.getContext(),url);
        }
    }

}
