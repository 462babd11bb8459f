/*
 * Chrome client for the X5 WebView that wires a page to XJsCallJava. After a page load passes 25%
 * progress, onProgressChanged loads the bridge's preload script once per load. onJsPrompt then
 * treats each prompt message as a call into Java and hands the result back as the prompt's value.
 * Alerts are confirmed at once, without a dialog.
 */
package com.cytevan.core.business_center.widgets.webviews.x5webview.util;

import android.util.Log;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallJava;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 使用InjectedChromeClient类进行注入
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

    /**
     * Builds a new bridge from the given name and class instead of taking a ready one.
     */
    public InjectedChromeClient(String objectName, Class objectClass) {
        this.jsCallJava = new XJsCallJava<WebView>(objectName, objectClass);
    }

    public InjectedChromeClient(XJsCallJava jsCallJava) {
        this.jsCallJava = jsCallJava;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Confirming releases the page's blocked alert call. Returning true marks the alert as
        // handled, so no native dialog appears.
        result.confirm();
        return true;
    }

    /**
     * 当进度发生变化的时候执行的动作
     *
     * 1.当进度小于等于25时，就直接设置jsBridge标识为未进行注入
     * 2.当进度大于25时，进行注入jsBridge,然后对jsBridge标识为已注入成功
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Low progress marks a fresh load, so the script is injected again. For example, a reload
        // going 10, 30, 60, 100 injects once at 30 and skips 60 and 100.
        if (newProgress <= 25) {
            injected = false;
        } else {
            if (!injected) {
                String preloadJS = jsCallJava.getPreloadInterfaceJS();
                // Views go through VdsAgent.loadUrl, which takes a View; anything else loads the
                // script directly.
                if (!(view instanceof View)) {
                    view.loadUrl(preloadJS);
                } else {
                    VdsAgent.loadUrl((View) view, preloadJS);
                }
                injected = true;
                Log.d(logTag, " inject js interface completely on progress " + newProgress);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {
        // The prompt channel carries page-to-Java calls: the message goes to jsCallJava.call and
        // its returned string becomes the prompt's value. Returning true suppresses the native
        // prompt dialog.
        result.confirm(jsCallJava.call(view,message));
        return true;
    }

}
