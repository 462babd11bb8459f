/*
 * Runs a web page for a WeChat mini-program. It handles WeChat authorization in a second, hidden
 * WebView that the user never sees. When the main page navigates to the WeChat admin site, that
 * navigation is cancelled and the URL is loaded in the hidden view instead. Script calls there tap
 * the authorization control, then poll every 50 ms for the QR code image until a URL arrives or 10
 * seconds pass. Image URLs from polling, or from intercepted share requests, go into a
 * PublishSubject. Its single subscription downloads each image to one cache file and opens
 * ShareActivity with it.
 */
package com.velvovex.r2.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.router.annotation.MJBRoute;
import com.velvovex.r2.activityconfig.CommonWebViewConfigBean;
import com.velvovex.r2.activityconfig.ShareActivityConfig;
import com.velvovex.r2.beancontrol.CityChoiceDataManager;
import com.velvovex.r2.control.AccountUpgradeControl;
import com.velvovex.r2.control.UpgradeByDwtTelControl;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;
import com.velvovex.r2.js.WeChatJs;
import com.velvovex.r2.rx.ActivityBackWrapper;
import com.velvovex.r2.rx.RxActivity;
import com.velvovex.r2.rx.SimpleAction;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.FileUtil;
import com.velvovex.r2.util.PathGenUtil;
import com.velvovex.r2.util.ProgressBarManager;
import com.velvovex.r2.util.StringTools;
import com.velvovex.r2.util.UUIDUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trello.rxlifecycle.ActivityEvent;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * 微信小程序的页面
 */
@MJBRoute("lorroro://dianwutong/wechat_applet")
public class WeChatAppletActivity extends BaseJsMethodWebView {
    private static final String TAG = "WeChatAppletActivity";

    private AccountUpgradeControl accountUpgradeControl;
    /**
     * This is true only until the first onResume finishes, so the page is told about resumes but
     * not about the initial start.
     */
    private boolean isFirst = true;
    /**
     * 在后台加载的webview
     */
    private WebView mBackGroundWebView;

    public static void start(Activity activity, CommonWebViewConfigBean configBean) {
        start(activity, WeChatAppletActivity.class, configBean);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent");
        // A shopId of -1 means there is no shop, so the URL is left as it is. Otherwise the
        // appended URL is written back into the config, and later loads use it.
        int shopId = UserInfoResultDataControl.getInstance(getApplicationContext()).getShopId();
        if (shopId != -1) {
            mCommonWebViewConfigBean.setUrl(mCommonWebViewConfigBean.getUrl() + "&shopId=" + shopId);
        }
        loadUrl(mCommonWebViewConfigBean.getUrl());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the page is still loading, so calling window.native.onResume would
        // have nothing to reach.
        if (!isFirst) {
            loadJsMethod("window.native.onResume()");
        }
        isFirst = false;
        accountUpgradeControl.showUpgradeDialog(getApplicationContext(), UserInfoResultDataControl.getInstance(getApplicationContext()).getUserInfoResultBean(), true);
        new UpgradeByDwtTelControl(this, getApplicationContext()).alertDialog(UpgradeByDwtTelControl.mUpgradeByDwtTelResultBean);
        // The static bean is cleared right after being passed in, so each pending phone-upgrade
        // result is shown once.
        UpgradeByDwtTelControl.mUpgradeByDwtTelResultBean = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This view is created and configured before the client is set, because
        // backGroundLoadWxAuthPage may load into it as soon as the first interception happens.
        mBackGroundWebView = new WebView(this);
        setWebviewSettings(mBackGroundWebView);
        addJsInterface(new WeChatJs(this), "nativeObject");
        // The subscription must exist before any page can push URLs into qrCodeImgUrlOb, so it is
        // set up before the web client.
        subScribeshareQrCodeImg();
        setBaseWebViewClient(new VelvovexWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String interceptUrl) {
                // Returning true cancels this navigation in the visible view; the same URL is
                // loaded only in the hidden view.
                if (interceptUrl.startsWith("https://admin.weixin.qq.com")) {
                    backGroundLoadWxAuthPage(interceptUrl);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, interceptUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                if (url.contains(WeChatJs.WECHAT_SHARE_URL)) {
                    Uri uri = Uri.parse(url);
                    String encodePath = uri.getQueryParameter("img");
                    String path = Uri.decode(encodePath);
                    String prefix = "https://mp.weixin.qq.com/safe/";
                    if (!path.startsWith("http")) {
                        path = prefix + path;
                    }
                    qrCodeImgUrlOb.onNext(path);
                }
                // The request is only observed, never replaced, so the page still gets its normal
                // response.
                return super.shouldInterceptRequest(webView, url);
            }
        });
        accountUpgradeControl = new AccountUpgradeControl(this, getApplicationContext(), this);
        CityChoiceDataManager.initCityData(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBackGroundWebView != null) {
            // Loading a blank page before destroy stops any running script or polling in the
            // hidden view. It is detached from a parent only if something added it to one.
            VdsAgent.loadUrl(mBackGroundWebView, "about:blank");
            mBackGroundWebView.removeAllViews();
            mBackGroundWebView.destroy();
            ViewGroup parent = (ViewGroup) mBackGroundWebView.getParent();
            if (parent != null) {
                parent.removeView(mBackGroundWebView);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView == null) {
            ActivityManager.getInstance().finishAllActivity();
            return;
        }
        // The chrome client may consume back first. Otherwise back walks the visible view's
        // history, and only when there is none left does it close every activity.
        if (!mWebChromeClient.onBackPressed()) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                ActivityManager.getInstance().finishAllActivity();
            }
        }
    }

    /**
     * msg.obj is read as a string path. Only an address starting with the safeqrcode prefix counts
     * as success and goes to the subject. Anything else, including null, is retried 50 ms later
     * until 10 seconds have passed since timeStart, which gives roughly up to 200 attempts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String path = null;
            try {
                path = (String) msg.obj;
            } catch (Exception e) {
                Log.e(TAG, "handleMessage: ", e);
            }
            if (StringTools.isNotEmpty(path) && path.startsWith("https://mp.weixin.qq.com/safe/safeqrcode")) {
                qrCodeImgUrlOb.onNext(path);
                Log.i(TAG, "handleMessage 获取二维码图片的次数: " + fetchCount);
            } else {
                if (waitTimeTooLong()) {
                    //超时
                    finishLoadProgress();
                    Toast toast = Toast.makeText(WeChatAppletActivity.this, "网络异常，请稍后再试", Toast.LENGTH_SHORT);
                    VdsAgent.showToast(toast);
                } else {
                    //进行下一次的获取
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchImgUrl();
                        }
                    }, 50);
                }
            }
        }
    };

    private boolean waitTimeTooLong() {
        // This is true once more than waitTime, 10,000 ms, has passed since
        // backGroundLoadWxAuthPage set timeStart.
        return System.currentTimeMillis() - timeStart > waitTime;
    }

    /**
     * 微信分享二维码的图片的地址，可能是acton的地址  可能是二维码的图片的地址
     */
    private PublishSubject<String> qrCodeImgUrlOb = PublishSubject.create();
    /**
     * 访问超时时间
     */
    private long timeStart;
    private final long waitTime = 1000 * 10;
    /**
     * 获取二维码图片地址的次数
     */
    private int fetchCount = 0;

    private void subScribeshareQrCodeImg() {
        // The path is fixed once per subscription, so every download in this subscription
        // overwrites the same cache file.
        final String filePath = PathGenUtil.getCachePath(getApplicationContext()) + File.separator + UUIDUtil.getUUID();
        Log.i(TAG, "handleMessage filePath: " + filePath);
        // The chain is bound to DESTROY, so it stops with the activity. Downloads run on the IO
        // scheduler, and later steps run on the main thread because they touch the UI.
        qrCodeImgUrlOb.compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY)).flatMap(new Func1<String, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(String imgUrl) {
                return FileUtil.downLoadFromUrlOb(imgUrl, filePath).subscribeOn(Schedulers.io(), true).observeOn(AndroidSchedulers.mainThread());
            }
        }).filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean downloaded) {
                // Failed downloads are dropped here, so the share screen opens only with a
                // complete file.
                return downloaded;
            }
        }).flatMap(new Func1<Boolean, Observable<ActivityBackWrapper>>() {
            @Override
            public Observable<ActivityBackWrapper> call(Boolean downloaded) {
                finishLoadProgress();
                ShareActivityConfig config = new ShareActivityConfig();
                config.setImgPath(filePath);
                config.setShareType(3);
                config.setShowType(1);
                Log.i(TAG, "跳转到微信分享页面: ");
                // The progress panel is closed before leaving, and request code 745 identifies the
                // share screen's result.
                return RxActivity.startActivityForResult(WeChatAppletActivity.this, ShareActivity.getIntent(WeChatAppletActivity.this, config), 745);
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                //微信分享的结果
                finishLoadProgress();
                // The cached image is deleted once the share flow completes, so the file does not
                // outlive the share.
                FileUtil.deleteFile(filePath);
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                finishLoadProgress();
                FileUtil.deleteFile(filePath);
                // An error ends the Rx chain for good, so a new subject and subscription replace
                // it. Later URLs then have a live pipeline, with a fresh cache file path.
                qrCodeImgUrlOb = PublishSubject.create();
                subScribeshareQrCodeImg();
                Log.i(TAG, "doOnError: ");
            }
        }).subscribe(new SimpleAction() {
            @Override
            public void onNext(Object o) {
                Log.i(TAG, "onNext: ");
            }
        });
    }

    private void fetchImgUrl() {
        fetchCount++;
        // The script passes the page origin plus the src of the first element with class qrcode to
        // jsCallBack on the nativeObject interface registered in backGroundLoadWxAuthPage.
        VdsAgent.loadUrl(mBackGroundWebView, "javascript:window.nativeObject.jsCallBack(location.origin+document.getElementsByClassName('qrcode')[0].getAttribute('src'))");
    }

    private void finishLoadProgress() {
        ProgressBarManager.dismissProgressBar();
    }

    private void showWaitProgress() {
        ProgressBarManager.loadWaitPanel(this, true);
    }

    /**
     * 在后台加载微信认证授权的页面
     */
    public void backGroundLoadWxAuthPage(String authUrl) {
        final String urlPrefix = "https://mp.weixin.qq.com/cgi-bin/componentloginpage?";
        // The counter and timer are reset on each call, so every authorization attempt gets its
        // own 10-second window.
        fetchCount = 0;
        timeStart = System.currentTimeMillis();
        showWaitProgress();
        VdsAgent.loadUrl(mBackGroundWebView, authUrl);
        WeChatJs js = new WeChatJs(this);
        // The handler is attached to the WeChatJs object registered under nativeObject in the
        // hidden view, the object that fetchImgUrl's script calls.
        js.setHandler(handler);
        mBackGroundWebView.addJavascriptInterface(js, "nativeObject");
        mBackGroundWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Polling starts only once the hidden view reaches the component login page. Any
                // other finished page gets a clickAuth script call to move the flow forward, so
                // this can repeat over several redirects.
                if (view.getUrl().startsWith(urlPrefix)) {
                    fetchImgUrl();
                } else {
                    VdsAgent.loadUrl(mBackGroundWebView, "javascript:window.native.clickAuth()");
                }
            }
        });
    }

}
