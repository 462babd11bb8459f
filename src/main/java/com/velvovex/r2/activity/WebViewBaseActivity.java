/*
 * Hosts a web page in an activity with a title bar and lets an optional hook object take over the
 * page's load and error events. onCreate finds the views and installs an anonymous WebViewClient.
 * That client first offers each event to mBaseWebViewClient and otherwise falls back to a progress
 * panel, external intents or in-app routing. It then installs BaseWebChromeClient for fullscreen
 * video and applies the WebView settings. loadUrl appends tracking parameters and a login token,
 * and loadJsMethod runs script by loading a javascript: URL. setTitle and setLeftBtn let page data
 * rebuild the title bar and bind its clicks back to script calls. destroyWebView sets mWebView to
 * null, so the back handlers finish the activity once the view is gone.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.route.RouteProxy;
import com.velvovex.r2.R;
import com.velvovex.r2.bean.JsTooBarBean;
import com.velvovex.r2.constant.GlobleConfig;
import com.velvovex.r2.constant.UrlConstant;
import com.velvovex.r2.datacontrol.LoginInfoDataControl;
import com.velvovex.r2.util.AndroidUtil;
import com.velvovex.r2.util.ImageUtil;
import com.velvovex.r2.util.ProgressBarManager;
import com.velvovex.r2.util.StatusBarCompat;
import com.velvovex.r2.util.StringTools;
import com.velvovex.r2.webview.BaseWebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

public class WebViewBaseActivity extends DwtBaseActivity {

    /**
     * Filled from the layout in onCreate and set back to null by destroyWebView, which is why the
     * load and back methods check it first.
     */
    protected WebView mWebView;
    protected final String defaultObj = "nativeObject";//js对象默认名称
    private static final String TAG = "WebViewBaseActivity";
    protected BaseWebChromeClient mWebChromeClient;
    private View mContent;
    private ImageView mLeftImage;
    private ImageView mRightImage;
    /**
     * Optional hook. While it is null, every page callback takes the default path in the client
     * installed by onCreate.
     */
    private BaseWebViewClient mBaseWebViewClient;
    /**
     * Only one listener is held, so a later call to the setter replaces the earlier one.
     */
    private OnActivityResultListener mOnActivityResultListener;
    private LinearLayout mRightBarLayout;

    public interface OnActivityResultListener {

        void onActivityResult(int requestCode, int resultCode, Intent data);

    }

    public void setOnActivityResultListener(final OnActivityResultListener onActivityResultListener) {
        this.mOnActivityResultListener = onActivityResultListener;
    }

    /**
     * Needs mWebView, so it may only be called after onCreate has run.
     */
    protected void addJsInterface(Object obj, String name) {
        mWebView.addJavascriptInterface(obj, name);
    }

    /**
     * 子类可能需要在右边的按钮layout上放置按钮
     */
    public LinearLayout getRightBarLayout() {
        return mRightBarLayout;
    }

    /**
     * Final so subclasses cannot change how the hook is stored. The field is read at each
     * callback, so a new hook takes effect from the next page event.
     */
    protected final void setBaseWebViewClient(BaseWebViewClient baseWebViewClient) {
        this.mBaseWebViewClient = baseWebViewClient;
    }

    protected void reLoad() {
        mWebView.reload();
    }

    /**
     * 装载一个网址
     **/
    protected void loadUrl(String url) {
        if (null != mWebView) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(url);
            // The token is added only when the URL does not already carry "token=", so it never
            // appears twice. UrlConstant.convertUTMMapToString then writes the map into the
            // buffer, and the resulting text is the URL that gets loaded.
            Map map = UrlConstant.getUTMInfo(getApplicationContext());
            if (!url.contains("token=")) {
                map.put("token", LoginInfoDataControl.getInstance(getApplicationContext()).getToken());
            }
            UrlConstant.convertUTMMapToString(map, stringBuffer);
            Log.i(TAG, "loadUrl: " + stringBuffer.toString());
            VdsAgent.loadUrl(mWebView, stringBuffer.toString());
        }
    }

    /**
     * 让webview加载指定
     * js方法
     */
    public void loadJsMethod(String jsMethod,String args) {
        if (null != mWebView) {
            // Example: jsMethod "showTip" with args "'a',1" becomes "javascript:showTip('a',1)",
            // and with empty args it becomes "javascript:showTip()". Args are inserted as given,
            // so the caller must quote string arguments.
            if (StringTools.isEmpty(args)){
                jsMethod = jsMethod + "()";
            }else {
                jsMethod = jsMethod + "("+args+")";
            }

            String url = "javascript:" + jsMethod;
            VdsAgent.loadUrl(mWebView, url);
        }
    }

    /**
     * 让webview加载指定
     * js方法
     */
    protected void loadJsMethod(String jsMethod) {
        if (null != mWebView) {
            String url = "javascript:" + jsMethod;
            VdsAgent.loadUrl(mWebView, url);
        }
    }

    /**
     * 同步一个cookie
     */
    public void syncCookie(Context context, String url,
                           String cookieValue) {
        //sync cookie
        CookieSyncManager.createInstance(context);
        // CookieSyncManager.createInstance must run before its getInstance call below. Session
        // cookies are removed before the new cookie is set, so earlier session cookies do not
        // survive this call.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(url, cookieValue);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs the normal result handling first, then passes the same three values to the
        // registered listener, if any.
        super.onActivityResult(requestCode, resultCode, data);
        if (mOnActivityResultListener != null) {
            mOnActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.activity_webviewbaseview);
        mRightBarLayout = (LinearLayout) findViewById(R.id.id_rightBarLayout);
        // The back text and the back image both go through onBackPressed. setLeftBtn can later
        // replace these two listeners.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewBaseActivity.this.onBackPressed();
            }
        });
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewBaseActivity.this.onBackPressed();
            }
        });
        mWebView = (WebView) findViewById(R.id.activity_webviewbaseview_id_webview);
        mLeftImage = (ImageView) findViewById(R.id.id_leftImg);
        mRightImage = (ImageView) findViewById(R.id.id_rightImg);
        mContent = findViewById(R.id.activity_webviewbaseview_id_content);
        View titleView = findViewById(R.id.activity_webviewbaseview_id_title);
        ViewGroup fullscreenView = (ViewGroup) findViewById(R.id.activity_webviewbaseview_id_fullscreen);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.i(TAG, "shouldOverrideUrlLoading: " + url);
                // Starts as true. When the hook claims the URL, the hook's own
                // shouldOverrideUrlLoading result replaces this value.
                boolean hasHandle = true;
                if (null != mBaseWebViewClient && mBaseWebViewClient.interceptUrlLoading(webView, url)) {
                    hasHandle = mBaseWebViewClient.shouldOverrideUrlLoading(webView, url);
                } else {
                    try {
                        // Any URL not starting with http or ftp is tried as an external
                        // ACTION_VIEW intent. For example, "tel:123" starts a matching activity
                        // when one resolves, and the load is consumed by returning true.
                        if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("ftp")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (isIntentResolvable(intent)) {
                                startActivity(intent);
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "shouldOverrideUrlLoading: ", e);
                        // On any exception, for instance while parsing the URL or starting the
                        // activity, returning false lets the WebView try the URL itself.
                        return false;
                    }
                    // URLs that begin with the custom scheme prefix are routed inside the app by
                    // RouteProxy and consumed. Every other URL falls through to false, so the
                    // WebView loads it.
                    if (url.indexOf("nailbook://") == 0) {
                        RouteProxy.goActivity(WebViewBaseActivity.this, url);
                    } else {
                        hasHandle = false;
                    }
                }
                return hasHandle;
            }

            //判断能否解析，查询失败时按可解析处理
            private boolean isIntentResolvable(Intent intent) {
                // Starts as true, so a failed package query still leads to startActivity. If that
                // call throws, the catch in shouldOverrideUrlLoading returns false.
                boolean isResolvable = true;
                try {
                    isResolvable = getPackageManager().queryIntentActivities(intent,
                            PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
                } catch (Throwable e) {
                    Log.e(TAG, "isInstall: ", e);
                }
                return isResolvable;
            }


            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // The wait panel shows unless the hook returns true. The finish and error
                // callbacks below dismiss it on the same terms.
                if (null == mBaseWebViewClient || !mBaseWebViewClient.onPageStart(webView, url, favicon)) {
                    ProgressBarManager.loadWaitPanel(WebViewBaseActivity.this, true, null);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                if (null == mBaseWebViewClient || !mBaseWebViewClient.onPageFinish(webView, url)) {
                    ProgressBarManager.dismissProgressBar();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (null == mBaseWebViewClient || !mBaseWebViewClient.onReceiveError(webView, errorCode, description, failingUrl)) {
                    ProgressBarManager.dismissProgressBar();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                            WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (null == mBaseWebViewClient || !mBaseWebViewClient.onReceiveHttpError(webView, webResourceRequest, webResourceResponse)) {
                    ProgressBarManager.dismissProgressBar();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                if (null == mBaseWebViewClient || !mBaseWebViewClient.onReceiveSslError(webView, sslErrorHandler, sslError)) {
                    ProgressBarManager.dismissProgressBar();
                }
            }
        });
        mWebChromeClient = new BaseWebChromeClient();
        // Entering fullscreen video hides the status bar, keeps the screen on, dims the system
        // bars and forces landscape. Exiting clears those flags and forces portrait rather than
        // restoring the earlier orientation.
        mWebChromeClient.init(mWebView, titleView, fullscreenView, new BaseWebChromeClient.Callback() {
            @Override
            public void enterFullscreenVideo() {
                //进入全屏记得隐藏状态栏
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                // setSystemUiVisibility and its flags exist only from API level 14.
                if (android.os.Build.VERSION.SDK_INT >= 14) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void exitFullscreenVideo() {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // 退出全屏后前状态栏
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

                getWindow().setAttributes(attrs);
                if (android.os.Build.VERSION.SDK_INT >= 14) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // The chrome client is attached through VdsAgent rather than by calling setWebChromeClient
        // directly.
        VdsAgent.setWebChromeClient(mWebView,mWebChromeClient);
        //setup webview
        setWebviewSettings(mWebView);
        StatusBarCompat.compat(this);
    }

    /**
     * Examples: "a.com/p" becomes "a.com/p?token=T" and "a.com/p?x=1" becomes
     * "a.com/p?x=1&token=T". Empty URLs and URLs that already carry a token are returned
     * unchanged, as are URLs whose token lookup throws.
     */
    private String addToken(String url) {
        if (!StringTools.isEmpty(url) && !url.contains("token=")) {
            try {
                if (url.contains("?")) {
                    url += "&token=" + LoginInfoDataControl.getInstance(getApplicationContext()).getToken();
                } else {
                    url += "?token=" + LoginInfoDataControl.getInstance(getApplicationContext()).getToken();
                }
            } catch (Exception e) {
                Log.e(TAG, "addToken: ", e);
            }
        }
        return url;
    }

    //===================================WebViewSettings部分==============================================
    /**
     * 一些通用的websettings配置，可以重写
     */
    protected void setWebviewSettings(WebView webView) {
        // debug模式下，要打开开关
        WebView.setWebContentsDebuggingEnabled(!GlobleConfig.isProduct());
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        try {
            // Set webview settings so that secure pages do not load insecure content
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // Block mixed content
                webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                // Mixed content is also blocked on the underlying platform WebView when the
                // wrapper's view is one. Any exception here is logged and the remaining settings
                // still apply.
                if (webView.getView() instanceof android.webkit.WebView) {
                    ((android.webkit.WebView) webView.getView()).getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // Appends fixed tokens and the app version name to the default user agent, which was read
        // before any change.
        webSettings.setUserAgentString(ua + " ShopAssist/1830" + " Nailbook/" + AndroidUtil
                .getAppVersionName(getApplicationContext()) + " NetType/Wi-Fi EmbedWebview/1");
        //启用Storage API,由dom方式保存本地离线数据
        webSettings.setDomStorageEnabled(true);
        //启动缓存
        webSettings.setAppCacheEnabled(true);
        //设置appChache的最大size
        {
            // Only on API 17 and below the app cache is capped at 5 * 1024 * 1024 = 5,242,880
            // bytes. Newer levels keep their default.
            if (android.os.Build.VERSION.SDK_INT <= 17) {
                webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
            }

        }

        //设置缓存路径
        String appCachePath = webView.getContext().getCacheDir().getAbsolutePath();
        Log.d(TAG, "setup cpt_func_ 缓存路径是:" + appCachePath);

        webSettings.setAppCachePath(appCachePath);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);

        //设置内置的缩放控制
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The zoom-control choice depends on API level: from Honeycomb on only the on-screen
            // controls are hidden, and below it the built-in zoom controls are disabled.
            webSettings.setDisplayZoomControls(false);
        } else {
            webSettings.setBuiltInZoomControls(false);
        }

        // 打开文件访问权限
        webSettings.setAllowFileAccess(true);
        // Enable Geolocation
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(appCachePath);

        //设置文本大小
        webSettings.setDefaultFontSize(16);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is torn down after the base class's onDestroy runs.
        destroyWebView();
    }

    //返回
    public void back() {
        //The mWebView can be destroyed, when user quit the page in a short period
        if (mWebView == null) {
            finish();
            return;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    @Override
    public void onBackPressed() {
        //The mWebView can be destroyed, when user quit the page in a short period
        if (mWebView == null) {
            finish();
            return;
        }
        // Order of back handling: the chrome client may consume the press first, for example while
        // video is fullscreen. Then page history is tried, and only then the default activity back
        // behaviour.
        if (!mWebChromeClient.onBackPressed()) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    public void destroyWebView() {
        try {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            if (mWebView != null) {
                VdsAgent.loadUrl(mWebView,"about:blank");
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "destroyWebView: ", e);
        }
    }

    public void setTitle(final JsTooBarBean bean) {
        // Runs on the UI thread, so this can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = StringTools.solveEmptyStr(bean.getTitle());
                setTitle(title);
                final String onClick = bean.getOnClick();
                // Tapping the title runs the bean's onClick string as script through loadJsMethod.
                mTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadJsMethod(onClick);
                    }
                });
                mTitle.setEnabled(bean.isEnabled());

                String imgStr = bean.getImage();
                // Without an image string both side images are hidden and positioning is skipped.
                if (!StringTools.isNotEmpty(imgStr)) {
                    mLeftImage.setVisibility(View.GONE);
                    mRightImage.setVisibility(View.GONE);
                    return;
                }
                String position = bean.getPosition();
                // Only "left" or "right" shows the image on that side. Any other position hides
                // both images. The image text has its MIME prefix removed before it is decoded.
                if ("left".equals(position)) {
                    mLeftImage.setImageBitmap(ImageUtil.stringtoBitmap(removeMime(imgStr)));
                    mLeftImage.setVisibility(View.VISIBLE);
                } else {
                    mLeftImage.setVisibility(View.GONE);
                }
                if ("right".equals(position)) {
                    mRightImage.setImageBitmap(ImageUtil.stringtoBitmap(removeMime(imgStr)));
                    mRightImage.setVisibility(View.VISIBLE);
                } else {
                    mRightImage.setVisibility(View.GONE);
                }
            }
        });
    }

    public static String removeMime(final String data) {
        // Example: "data:image/png;base64,AAA" becomes "AAA". With no comma, indexOf returns -1,
        // so substring(0) returns the whole string.
        return data.substring(data.indexOf(",") + 1);//去除mime-type数据
    }

    public String addMime(String data) {
        // Always prefixes a JPEG data-URI header, whatever the actual image format is.
        return "data:image/jpg;base64," + data;
    }

    public void setLeftBtn(final JsTooBarBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = bean.getTitle();
                mBack.setText(title);
                String onClick = bean.getOnClick();
                // These listeners replace the ones set in onCreate, so after this call the back
                // text and image run page script instead of going back.
                mBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadJsMethod(onClick);
                    }
                });
                mBackImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadJsMethod(onClick);
                    }
                });
                mBack.setEnabled(bean.isEnabled());
            }
        });
    }

    /**
     * Every method returns false, which leaves all default handling in place. Subclasses override
     * only the events they want to take over and register the result with setBaseWebViewClient.
     */
    public class BaseWebViewClient {

        /**
         * Consulted only when interceptUrlLoading returns true for the same URL. Its result is
         * passed straight back to the WebView.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        public boolean interceptUrlLoading(WebView webView, String url) {
            return false;
        }

        /**
         * Returning true stops the wait panel from being shown for this page start.
         */
        public boolean onPageStart(WebView webView, String url, Bitmap favicon) {
            return false;
        }

        /**
         * Returning true keeps the progress bar showing after the page finishes.
         */
        public boolean onPageFinish(WebView webView, String url) {
            return false;
        }

        /**
         * Returning true here, or in the two error hooks below, keeps the progress bar from being
         * dismissed for that error.
         */
        public boolean onReceiveError(WebView webView, int errorCode, String description, String failingUrl) {
            return false;
        }

        public boolean onReceiveHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            return false;
        }


        public boolean onReceiveSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            return false;
        }
    }
}
