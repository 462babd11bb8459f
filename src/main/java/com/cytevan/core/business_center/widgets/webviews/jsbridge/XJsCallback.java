/*
 * Sends results from native code back to a page by loading a javascript: URL that calls the page's
 * callback function in the weakly held web view. Each apply turns its arguments into a JavaScript
 * argument list. It then either stays callable or locks itself, depending on the state set through
 * setPermanent.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class XJsCallback<T extends ViewGroup> {

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String detailMessage) {
            super(detailMessage);
        }
    }
    /**
     * Held weakly so a pending callback does not keep a closed web view alive; apply fails once
     * the view is collected.
     */
    private WeakReference<T> viewRef;
    private String functionName;
    private int callbackId;
    /** 0: 回调只执行一次  1：多次回调  */
    private int state;
    private static final String callbackFormat = "javascript:%s.callback(%d, %d %s);";
    /** 是否可继续调用 */
    private boolean callable = true;

    public XJsCallback(T view, String callback, int callbackId) {
        this.viewRef = new WeakReference<>(view);
        this.functionName = callback;
        this.callbackId = callbackId;
    }

    public void apply(Object... args) throws JsCallbackException {
        if (viewRef.get() == null) {
            throw new JsCallbackException("the WebView related to the XJsCallback has been recycled");
        }
        if (!callable) {
            throw new JsCallbackException("the XJsCallback isn't permanent,cannot be called more than once");
        }
        StringBuilder argsJson = new StringBuilder();
        for(Object obj : args){
            argsJson.append(",");
            if (obj instanceof String) {
                argsJson.append(toJsStringLiteral((String) obj));
            } else {
                argsJson.append(obj.toString());
            }
        }
        // For example, name "bridge", id 3, state 1 and args ("ok", 5) give
        // javascript:bridge.callback(3, 1 ,"ok",5);
        String js= String.format(callbackFormat,functionName,callbackId,state,argsJson.toString());
        Log.d("JsCallBack",js);

        T viewGroup = viewRef.get();
        // Both WebView kinds are checked; a view of neither type gets no script, though the call
        // still counts toward locking.
        if (viewGroup instanceof com.tencent.smtt.sdk.WebView) {
            com.tencent.smtt.sdk.WebView mWebView = (com.tencent.smtt.sdk.WebView) viewGroup;
            if (!(mWebView instanceof View)) {
                mWebView.loadUrl(js);
            } else {
                VdsAgent.loadUrl((View) mWebView, js);
            }
        }
        if (viewGroup instanceof android.webkit.WebView) {
            android.webkit.WebView mWebView = (android.webkit.WebView) viewGroup;
            if (!(mWebView instanceof View)) {
                mWebView.loadUrl(js);
            } else {
                VdsAgent.loadUrl((View) mWebView, js);
            }
        }
        // A single-shot callback (state 0) is locked after its first delivery; permanent ones stay
        // callable.
        callable = state > 0;
    }

    public void setPermanent(boolean isPermanent){
        this.state = isPermanent ? 1 : 0;
    }

    /**
     * Quotes the string as JSON, then escapes % so the javascript: URL is not percent-decoded into
     * other characters. It also escapes the two Unicode line separators, which break JavaScript
     * string literals.
     */
    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }
}
