/*
 * WebView subclass that, when built, applies default settings, matches cookies to the current
 * login state and installs a chrome client that exposes WebViewHostJsScope to page script. That
 * client shows JS alerts as app dialogs and passes page titles to a listener. It is also stored in
 * mInjectedChromeClient so setOnTitleListener can reach it on older Android versions. The view
 * forwards scroll positions to a callback, turns photo results from TakePhotosUtil into a route to
 * the create screen, tags the user agent and draws a diagnostic overlay in debug builds.
 */
package com.cytevan.core.business_center.widgets.webviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.webviews.util.InjectedChromeClient;
import com.cytevan.core.business_center.widgets.webviews.util.WebViewHostJsScope;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XNetUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.widgets.webview.SimpleWebView;

import java.util.List;

public class MyWebView extends SimpleWebView {
    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyWebView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        initDefaultSettings(context);
        // Cookies are set up only when the user is logged in and the API host has no cookie yet,
        // so an existing cookie is left in place.
        if (UserDataUtil.getInstance().getLoginStatus() && XTextUtil.isEmpty(CookieManager.getInstance().getCookie("https://api.app.example/"))) {
            initCookies(context);
        }
        // Logged-out users get cleanCookies every time this view is built.
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            cleanCookies(context);
        }
        CustomInjectedChromeClient client = new CustomInjectedChromeClient("LorroroJSBridge", WebViewHostJsScope.class);
        // Kept for setOnTitleListener, which uses this reference below API 26.
        mInjectedChromeClient = client;
        if (!(this instanceof WebView)) {
            setWebChromeClient(client);
        } else {
            VdsAgent.setWebChromeClient((WebView) this, client);
        }
    }

    private CustomInjectedChromeClient mInjectedChromeClient;

    public void setOnTitleListener(OnTitleClickListener listener) {
        // From API 26 getWebChromeClient returns the client actually installed, and the listener
        // goes to it only if it is a CustomInjectedChromeClient. Older versions fall back to the
        // client stored by init.
        if (Build.VERSION.SDK_INT >= 26) {
            WebChromeClient webChromeClient = getWebChromeClient();
            if (webChromeClient != null) {
                if (webChromeClient instanceof CustomInjectedChromeClient) {
                    CustomInjectedChromeClient customInjectedChromeClient = (CustomInjectedChromeClient) webChromeClient;
                    customInjectedChromeClient.setOnTitleListener(listener);
                }
            }
        } else if (mInjectedChromeClient != null) {
            mInjectedChromeClient.setOnTitleListener(listener);
        }
    }

    /**************js 交互********************/
    public static class CustomChromeClient extends CustomInjectedChromeClient {

        /**
         * No-argument form with the same bridge name and scope class that init uses.
         */
        public CustomChromeClient() {
            super("LorroroJSBridge", WebViewHostJsScope.class);
        }
    }

    public static class CustomInjectedChromeClient extends InjectedChromeClient {
        OnTitleClickListener mOnTitleClickListener;

        public CustomInjectedChromeClient(String injectedName, Class injectedCls) {
            super(injectedName, injectedCls);
        }

        public void setOnTitleListener(OnTitleClickListener listener) {
            mOnTitleClickListener = listener;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The message is shown in the app's own dialog with cancel and confirm labels;
            // appending an empty string turns a null message into the text null. The call still
            // goes on to super, so result handling stays with InjectedChromeClient.
            XAlertDialogUtil.myAlertDialog(view.getContext(), message + "", "取消", null, "确定", null);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Null titles are dropped, and nothing is passed on until a listener is set.
            if (title != null && mOnTitleClickListener != null) {
                mOnTitleClickListener.initTitle(title);
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    private OnScrollChangedCallback mOnScrollChangedCallback;

    @Override
    public void onDestroy() {
        // Only the app route callback is removed here; no destroy call is made on the view itself.
        AppRoute.getInstance().removeOnAppRouteCallBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context context = getContext();
        // The context is cast to Activity, so this view must be created with an Activity context.
        List<String> filePathList = TakePhotosUtil.onActivityResult((Activity) context, requestCode, resultCode, data);
        // A null result or an empty list means there is nothing to open; otherwise only the first
        // path is used.
        if (filePathList == null || filePathList.size() == 0) {
            return;
        }
        RouteProxy.goActivity((Activity)context,"lorroro://create_opus?file=file://"+filePathList.get(0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Debug builds only. Half-transparent red text shows the package and pid, a core label,
        // the manufacturer and the model at y 50, 100, 150 and 200 px. It is drawn after the page,
        // so it sits on top.
        if (Config.DEBUG) {
            canvas.save();
            Paint paint = new Paint();
            paint.setColor(0x7FFF0000);
            paint.setTextSize(24);
            paint.setAntiAlias(true);
            canvas.drawText(getContext().getPackageName() + "-pid:" + android.os.Process.myPid(), 10, 50, paint);
            canvas.drawText("XSimple WebCore", 10, 100, paint);
            canvas.drawText(Build.MANUFACTURER, 10, 150, paint);
            canvas.drawText(Build.MODEL, 10, 200, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The callback receives the new scroll position l and t, not the change from oldl and
        // oldt.
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(l, t);
    }


    public static interface OnScrollChangedCallback {
        public void onScroll(int dx, int dy);
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    /**
     * user agent
     */
    public void updateUserAgent(boolean isEmbedWebview) {
        // Each call appends to the current user agent, so calling twice stacks the tags. The
        // string gains the app version, the network type and EmbedWebview/1 for embedded use or
        // EmbedWebview/0 otherwise.
        String appendTag = isEmbedWebview ? "EmbedWebview/1" : "EmbedWebview/0";
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " Lorroro/" + XAppUtil.getVersionName() + " NetType/" + XNetUtil.getCurrentNetworkType(getContext()) + " " + appendTag);
        XLogUtil.log().d("userAgent2:" + getSettings().getUserAgentString());
    }
}
