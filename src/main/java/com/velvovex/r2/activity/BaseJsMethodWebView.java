/*
 * Sets up a Tencent SDK web screen on top of WebViewBaseActivity. onCreate registers WeChat
 * launching, reads the config bean from the intent or falls back to the mini-program url, then
 * wraps the web view's current client. The wrapper forwards page and error callbacks to that
 * client and sends resource requests to the VelvovexWebViewClient if one is set. onPostCreate does
 * the first load. Subclasses hand over their client through setBaseWebViewClient, which both
 * stores it here and passes it on to the base.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.cytevan.core.business_center.route.RouteProxy;
import com.velvovex.r2.activityconfig.CommonWebViewConfigBean;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.wx.WxLaunch;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A web page screen whose page talks to the app through a js object. It loads the url of its
 * CommonWebViewConfigBean, or the mini-program page when started without one (as by a route),
 * after the subclass's onCreate has added its js objects. A VelvovexWebViewClient set with
 * setBaseWebViewClient sees every url the page opens and every resource it requests.
 */
public class BaseJsMethodWebView extends WebViewBaseActivity {
    private static final String TAG = "BaseJsMethodWebView";
    /**
     * Intent extra key shared by start and onCreate. The bean travels serialized, so it must stay
     * Serializable.
     */
    private static final String CONFIG_KEY = "WEBVIEW_CONFIG";

    protected CommonWebViewConfigBean mCommonWebViewConfigBean;
    private VelvovexWebViewClient mVelvovexWebViewClient;

    /**
     * clazz lets any subclass be started with the same extra. A null configBean makes onCreate
     * fall back to the mini-program url.
     */
    public static void start(Activity activity, Class<? extends BaseJsMethodWebView> clazz, CommonWebViewConfigBean configBean) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(CONFIG_KEY, configBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxLaunch.getInstance().register(getApplicationContext());
        // getSerializableExtra returns null when the extra is absent, which triggers the fallback
        // below.
        mCommonWebViewConfigBean = (CommonWebViewConfigBean) getIntent().getSerializableExtra(CONFIG_KEY);
        if (mCommonWebViewConfigBean == null) {
            mCommonWebViewConfigBean = new CommonWebViewConfigBean();
            mCommonWebViewConfigBean.setUrl(UrlConstant.getWeChatAppletUrl());
        }
        // Captures whatever client the web view has at this point, which the base onCreate may
        // have set. The plain WebViewClient fallback keeps the forwarding calls below from hitting
        // null.
        final WebViewClient client = mWebView.getWebViewClient() == null ? new WebViewClient() : mWebView.getWebViewClient();
        // The base screen's client handles loading and errors; this one adds resource requests.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return client.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                client.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                client.onPageFinished(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                client.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
                client.onReceivedHttpError(webView, request, response);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                client.onReceivedSslError(webView, handler, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                // The field is read on every request, so a client set after onCreate still takes
                // effect; until then the default handling is used.
                if (mVelvovexWebViewClient != null) {
                    return mVelvovexWebViewClient.shouldInterceptRequest(webView, url);
                }
                return super.shouldInterceptRequest(webView, url);
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // savedInstanceState is non-null only on recreation, so a recreated screen skips this
        // load.
        if (savedInstanceState == null) {
            // A subclass's onCreate runs in full before onPostCreate, so loading here rather than
            // in onCreate comes after everything the subclass set up there.
            loadUrl(mCommonWebViewConfigBean.getUrl());
        }
    }

    /**
     * final so no subclass can skip storing the client here. Storing it is what routes
     * shouldInterceptRequest to it, and the super call gives it to the base screen as well.
     */
    protected final void setBaseWebViewClient(VelvovexWebViewClient client) {
        mVelvovexWebViewClient = client;
        super.setBaseWebViewClient(client);
    }

    /**
     * Takes every url the page opens: web addresses load in the page, lorroro routes open in the
     * app, and other schemes go to the app that handles them.
     */
    public class VelvovexWebViewClient extends BaseWebViewClient {

        @Override
        public boolean interceptUrlLoading(WebView webView, String url) {
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // https urls also start with "http", so both schemes return false and the web view
            // loads them itself.
            if (url.startsWith("http")) {
                return false;
            }
            // The whole url goes to RouteProxy, and returning true keeps the web view from trying
            // to load it.
            if (url.startsWith("lorroro://")) {
                RouteProxy.goActivity(BaseJsMethodWebView.this, url);
                return true;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // resolveActivity is null when no installed app handles the scheme, so the url is
                // dropped instead of raising ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            } catch (Exception e) {
                // A failed start is only logged; the url still counts as handled.
                Log.e(TAG, "shouldOverrideUrlLoading: ", e);
            }
            // Every url that is not http ends here as handled, so the web view never tries to load
            // an unknown scheme and show an error page.
            return true;
        }

        /**
         * null lets the web view fetch the resource itself; a subclass overrides this to supply
         * its own response.
         */
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return null;
        }
    }
}
