/*
 * Bridges a system WebView's page to Java. Once a load passes 25 percent, the bridge's preload
 * script is sent to the view; after that, each JavaScript prompt goes to the bridge and its answer
 * is the prompt's value. The injected flag is kept between loads, so each new load that reports
 * low progress gets one fresh injection. Alerts are confirmed at once.
 */
package com.cytevan.core.business_center.widgets.webviews.util;

import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallJava;

/**
 * 使用InjectedChromeClient类进行注入(系统WebView)
 */
public class InjectedChromeClient extends WebChromeClient {
    private final String logTag = "InjectedChromeClient";

    /**
     * 调用者提供的jsBridge类
     */
    private XJsCallJava<WebView> jsCallJava;
    /**
     * 标识是否已经注入过了；
     * 当进度不超过25%的时候，将jsBridge标识为未注入，当进度大于25%的时候重新进行注入。
     */
    private boolean injected;

    public InjectedChromeClient(String objectName, Class objectClass) {
        // One bridge is built from the object name and class, and it serves every page this client
        // shows.
        this.jsCallJava = new XJsCallJava<WebView>(objectName, objectClass);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Confirming and returning true ends the alert without showing a dialog, so the page's
        // script goes on.
        result.confirm();
        return true;
    }

    /**
     * 当进度小于等于25时，就直接设置jsBridge标识为未进行注入;
     * 当进度大于25时，进行注入jsBridge,然后对jsBridge标识为已注入成功
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            injected = false;
        } else if (!injected) {
            VdsAgent.loadUrl((View) view, jsCallJava.getPreloadInterfaceJS());
            injected = true;
            Log.d(logTag, " inject js interface completely on progress " + newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * The prompt is the bridge channel: the message goes to jsCallJava and its answer becomes the
     * prompt's result, which the page reads synchronously.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Returning true tells the view that the prompt was handled here.
        result.confirm(jsCallJava.call(view, message));
        return true;
    }
}
