/*
 * WebView built on the X5 SDK view class, which each constructor sets up through
 * initDefaultSettings. That covers script, storage, zoom, no-cache loading, HTTP auth from saved
 * credentials and a chrome client that exposes X5WebViewHostJsScope to page script. The client
 * shows JS alerts as app dialogs, swaps a fullscreen video view in for the layout's webview frame,
 * opens a file chooser, can open popup windows inside this view and passes titles to
 * mOnTitleClickListener. Setup also reports to the server whether the X5 or the system core is
 * running. The file chooser parks its callback in uploadMessage until onActivityResult gets
 * FILE_CHOOSER back; other request codes go to photo handling.
 */
package com.cytevan.core.business_center.widgets.webviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.network.OtherApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.TakePhotosUtil;
import com.cytevan.core.business_center.widgets.webviews.x5webview.util.InjectedChromeClient;
import com.cytevan.core.business_center.widgets.webviews.x5webview.util.X5WebViewEventHandler;
import com.cytevan.core.business_center.widgets.webviews.x5webview.util.X5WebViewHostJsScope;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XNetUtil;
import com.cytevan.core.support.widgets.webview.WebViewInterface;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class X5WebView extends WebView implements WebViewInterface {

    /**
     * Field initializers run before the constructor body, so this client is ready when
     * initDefaultSettings passes it to setWebViewClient.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
            // Saved credentials are used only when the handler allows it and the lookup returns
            // exactly a username and a password; in every other case the request is cancelled.
            if (httpAuthHandler.useHttpAuthUsernamePassword()) {
                String[] credentials = webView.getHttpAuthUsernamePassword(s, s1);
                if (credentials != null && credentials.length == 2) {
                    httpAuthHandler.proceed(credentials[0], credentials[1]);
                    return;
                }
            }
            httpAuthHandler.cancel();
        }

    };
    public X5WebView(Context context) {
        super(context);
        // Only this constructor sets a background colour; the constructors that take an attribute
        // set keep the default.
        setBackgroundColor(85621);
        initDefaultSettings(getContext());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initDefaultSettings(getContext());
    }

    public X5WebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initDefaultSettings(getContext());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Children are drawn first and the debug text after, so the overlay stays on top; the
        // result from super is returned unchanged.
        boolean ret = super.drawChild(canvas, child, drawingTime);
        if (Config.DEBUG) {
            canvas.save();
            Paint paint = new Paint();
            paint.setColor(0x7FFF0000);
            paint.setTextSize(24);
            paint.setAntiAlias(true);
            // A non-null X5 extension means the X5 core is in use, so its TBS version is shown;
            // otherwise the label reads Sys Core.
            if (getX5WebViewExtension() != null) {
                canvas.drawText(getContext().getPackageName() + "-pid:" + android.os.Process.myPid(), 10, 50, paint);
                canvas.drawText("X5  Core:" + QbSdk.getTbsVersion(getContext()), 10, 100, paint);
            } else {
                canvas.drawText(getContext().getPackageName() + "-pid:" + android.os.Process.myPid(), 10, 50, paint);
                canvas.drawText("Sys Core", 10, 100, paint);
            }
            canvas.drawText(Build.MANUFACTURER, 10, 150, paint);
            canvas.drawText(Build.MODEL, 10, 200, paint);
            canvas.restore();
        }
        return ret;
    }

    /**
     * Static, so one switch covers every instance; onCreateWindow reads it to decide whether to
     * build a popup.
     */
    private static boolean isSmallWebViewDisplayed = false;
    public static void setSmallWebViewEnabled(boolean enabled) {
        isSmallWebViewDisplayed = enabled;
    }

    /**
     * This and the other tbs_ methods pass the event to the matching super_ method so the default
     * view behaviour runs; this one also logs the action and whether it was handled.
     */
    public boolean tbs_dispatchTouchEvent(MotionEvent event, View view)
    {
        boolean b = super.super_dispatchTouchEvent(event);
        Log.d("Bran", "dispatchTouchEvent " + event.getAction() + " " + b);
        return b;
    }

    public boolean tbs_onInterceptTouchEvent(MotionEvent event, View view)
    {
        return super.super_onInterceptTouchEvent(event);
    }

    public void tbs_onScrollChanged(int l, int t, int oldl, int oldt, View view)
    {
        super_onScrollChanged(l, t, oldl, oldt);
    }

    public void tbs_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view)
    {
        super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public void tbs_computeScroll(View view)
    {
        super_computeScroll();
    }

    public boolean tbs_overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view)
    {
        return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }



    TextView title;
    public void setTitle(TextView title){
        this.title = title;
    }

    public boolean tbs_onTouchEvent(MotionEvent event, View view) {
        return super_onTouchEvent(event);
    }

    @Override
    public void initDefaultSettings(Context context) {
        WebSettings settings = getSettings();
        // JavaScript and script-opened windows are on, as are file access, wide viewport, overview
        // mode and multiple windows. Multiple-window support is what lets onCreateWindow be
        // called.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical size cap on the app cache.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Pages load from the network rather than the cache, even though app cache, database and
        // DOM storage are enabled.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        setWebViewClientExtension(new X5WebViewEventHandler(this));
        // This still refers to the field client, because the local client declared on the next
        // line is not yet in scope.
        setWebViewClient(client);
        // A new chrome client is made on each call, tying the bridge name to the
        // X5WebViewHostJsScope class.
        CustomChromeClient client = new CustomChromeClient("LorroroJSBridge", X5WebViewHostJsScope.class);
        if (!(this instanceof WebView)) {
            setWebChromeClient(client);
        } else {
            VdsAgent.setWebChromeClient((WebView) this, client);
        }
        // The touch listener returns false, so touches still reach the view's normal handling.
        getView().setClickable(true);
        getView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Runs once per constructed view, since each constructor calls initDefaultSettings once.
        trackWebLog();
    }

    private void trackWebLog(){
        Map<String, String> params = new HashMap<>();
        // With the X5 core the params are web_core X5 plus web_version, the TBS version. With the
        // system core only web_core Sys is sent.
        if (getX5WebViewExtension() != null) {
            Log.d("X5WebView", "X5");
            params.put("web_core", "X5");
            params.put("web_version", String.valueOf(QbSdk.getTbsVersion(getContext())));
        } else {
            params.put("web_core", "Sys");
            Log.d("X5WebView", "Sys");
        }
        // Both success and error go to empty handlers, so the outcome has no effect. Passing an
        // error action keeps a failed request from raising RxJava's missing-onError error.
        OtherApi.trackWebLog(params)
                .compose(RxHelper.<String>applySchedule())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        onTrackSuccess(s);
                    }

                    public void onTrackSuccess(String doc){
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onTrackError(throwable);
                    }

                    public void onTrackError(Throwable doc){
                    }
                });
    }
    /**
     * user agent
     */
    public void updateUserAgent(boolean isEmbedWebview) {
        String appendTag = isEmbedWebview ? "EmbedWebview/1" : "EmbedWebview/0";
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " Lorroro/" + XAppUtil.getVersionName() + " NetType/" + XNetUtil.getCurrentNetworkType(getContext()) + " " + appendTag);
        XLogUtil.log().d("userAgent2:" + getSettings().getUserAgentString());
    }

    /**
     * An inner class, so it reads the outer view's context, uploadMessage and
     * mOnTitleClickListener directly.
     */
    public class CustomChromeClient extends InjectedChromeClient {

        public CustomChromeClient(String injectedName, Class injectedCls) {
            super(injectedName, injectedCls);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
            XLogUtil.log().e("CustomChromeClient:onJsConfirm");
            return super.onJsConfirm(webView, url, message, result);
        }

        /**
         * 视频全屏功能
         */
        View customView;
        /**
         * Set by onShowCustomView and read by onHideCustomView to swap the fullscreen view back
         * for the original frame.
         */
        View originalView;
        IX5WebChromeClient.CustomViewCallback customViewCallback;
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // Requires an Activity context whose layout has a FrameLayout with id webview. That
            // frame is removed, and the fullscreen view is added to the same parent at the end of
            // its child list.
            FrameLayout normalView = (FrameLayout) ((Activity) X5WebView.this.getContext()).findViewById(R.id.webview);
            ViewGroup viewGroup = (ViewGroup) normalView.getParent();
            viewGroup.removeView(normalView);
            viewGroup.addView(view);
            customView = view;
            originalView = normalView;
            this.customViewCallback = customViewCallback;
        }

        @Override
        public void onHideCustomView() {
            // The callback is told once and then cleared, so it is not called again.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            if (customView != null) {
                // Puts the original frame back into the parent that holds the fullscreen view.
                ViewGroup viewGroup = (ViewGroup) customView.getParent();
                viewGroup.removeView(customView);
                viewGroup.addView(originalView);
            }
        }


        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                    String capture) {
            // The callback waits in uploadMessage until onActivityResult gets FILE_CHOOSER; the
            // chooser allows any MIME type.
            X5WebView.this.uploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) X5WebView.this.getContext()).startActivityForResult(Intent.createChooser(i,
                    "choose files"), FILE_CHOOSER);
        }


        @Override
        public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // With popups off nothing is created, yet true is still returned.
            if (isSmallWebViewDisplayed) {
                X5WebView.WebViewTransport transport = (X5WebView.WebViewTransport) resultMsg.obj;
                WebView webview = new WebView(X5WebView.this.getContext()) {
                    @Override
                    protected void onDraw(Canvas canvas) {
                        super.onDraw(canvas);
                        Paint paint = new Paint();
                        paint.setColor(Color.GREEN);
                        paint.setTextSize(15);
                        canvas.drawText("新建窗口", 10, 10, paint);
                    }
                };
                webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every link in the popup loads in the popup itself, and returning true
                        // tells the core the load is handled here.
                        if (!(view instanceof View)){
                            view.loadUrl(url);
                        }else{
                            VdsAgent.loadUrl((View) view, url);
                        }
                        return true;
                    }
                });
                // The popup is a 400 by 600 px view centred over this one.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(400, 600);
                layoutParams.gravity = Gravity.CENTER;
                X5WebView.this.addView(webview, layoutParams);
                // The transport carried in resultMsg receives the new view, and sendToTarget
                // completes the window request.
                transport.setWebView(webview);
                resultMsg.sendToTarget();
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            XLogUtil.log().e("CustomChromeClient:onJsAlert");
            // Shown in the app dialog, then passed to super for result handling.
            XAlertDialogUtil.myAlertDialog(view.getContext(),message+"","取消",null,"确定",null);
            return super.onJsAlert(view,url,message,result);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            XLogUtil.log().e("CustomChromeClient:onJsPrompt");
            return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult result) {
            XLogUtil.log().e("CustomChromeClient:onJsBeforeUnload");
            return super.onJsBeforeUnload(webView, s, s1, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Reads the outer view's listener, so setOnTitleListener takes effect even after the
            // client was installed.
            if (title != null && mOnTitleClickListener != null) {
                mOnTitleClickListener.initTitle(title);
            }
        }
    }

    /**
     * Non-null only between openFileChooser and the matching result.
     */
    ValueCallback<Uri> uploadMessage;

    /**
     * Request code 0 is reserved for the file chooser, and any other code is sent to
     * TakePhotosUtil, so photo requests must use a different code.
     */
    public static final int FILE_CHOOSER = 0;

    @Override
    public void onDestroy() {
        // Child views, such as popups added by onCreateWindow, are removed before the view is
        // destroyed.
        removeAllViews();
        super.destroy();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        if (requestCode == FILE_CHOOSER) {
            if (uploadMessage == null) {
                return;
            }
            // A cancelled pick or a missing intent delivers null, which still answers the page.
            // Clearing the field then drops any later result that has no pending chooser.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        } else {
            Context context = getContext();
            // As in MyWebView, only the first path is used and routed to the create_opus screen.
            List<String> filePathList  =  TakePhotosUtil.onActivityResult((Activity)context, requestCode, resultCode, intent);
            if (filePathList == null || filePathList.size() == 0){
                return;
            }
            //图片拍照或剪辑
            RouteProxy.goActivity((Activity)context,"lorroro://create_opus?file=file://"+filePathList.get(0));

        }
    }

    /**
     * Set through setOnTitleListener and read by CustomChromeClient.onReceivedTitle, which ignores
     * null titles.
     */
    OnTitleClickListener mOnTitleClickListener;

    public void setOnTitleListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
    }

    public interface OnTitleClickListener {
        public void initTitle(String title);
    }
}
