/*
 * Base activity that hosts one Weex page. initData reads a bundle URL and a fallback web URL from
 * the intent, and initView creates the WXSDKInstance and the analyzer delegate. A subclass must
 * call setContainer before renderPage or renderPageByURL. The instance reports back through the
 * IWXRenderListener callbacks, where onViewCreated puts the rendered view into the container and
 * onException either toasts a network error or downgrades to the web URL. Each lifecycle step is
 * forwarded to the instance and analyzer when they exist.
 */
package com.cytevan.weex;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.graphics.Rect;
import android.support.annotation.CallSuper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.cytevan.core.business_center.mvp.BasePresenter;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.weex.delegate.WeexAnalyzerVariantDelegate;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.utils.WXUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractWeexActivity<P extends BasePresenter> extends NewBaseMvpActivity<P> implements IWXRenderListener {
    /**
     * Only this error code counts as a lost connection in onException: it shows a toast and keeps
     * the page open instead of downgrading.
     */
    private static final String NETWORK_ERROR_CODE = "wx_network_error";
    private static final String DEFAULT_DOWNGRADE_URL_NOT_FOUND = "加载异常，请稍后刷新重试";
    private static final String DEFAULT_NETWORK_ERROR = "网络已断开，请连接网络后重试";
    public static final String KEY_BUNDLE_URL = "bundle_url";
    public static final String KEY_WEB_URL = "web_url";
    /**
     * Receives the rendered Weex view; subclasses must set it through setContainer before any
     * render call, or that call throws.
     */
    private ViewGroup container;
    private WXSDKInstance weexInstance;
    private WeexAnalyzerVariantDelegate weexAnalyzer;

    /**
     * Bundle URL from the intent, an empty string rather than null after initData; it is only read
     * for logging and by getExtraUrl.
     */
    private String routeUrl;
    /**
     * An empty value means there is no fallback, so downgrade then only shows a toast.
     */
    private String downgradeUrl; // 降级URL

    public String getExtraUrl() {
        return routeUrl;
    }

    public WXSDKInstance getWeexInstance() {
        return weexInstance;
    }

    protected String getPageNameInLog() {
        return getClass().getName();
    }

    protected final void setContainer(ViewGroup containerView){
        container = containerView;
    }

    /**
     * Replaces any current instance: the old one is detached as render listener and destroyed
     * before a new one is created and this activity registered on it.
     */
    protected void reloadWeexInstance() {
        if (weexInstance != null) {
            weexInstance.registerRenderListener(null);
            weexInstance.destroy();
            weexInstance = null;
        }
        Rect outRect1 = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);

        weexInstance = new WXSDKInstance(this);

        weexInstance.registerRenderListener(this);
    }

    protected void renderPage(String template, String source) {
        renderPage(template, source, null);
    }

    /**
     * Renders JavaScript source held in template; source is passed only as the bundleUrl option.
     * weexInstance must already exist, which initView ensures.
     */
    protected void renderPage(String template, String source, String jsonInitData) {
        if (container == null) {
            throw new RuntimeException("Can't render page, container is null");
        }
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", source);
        // The digest is optional: a missing banner, a missing key or a parse failure is swallowed
        // and rendering continues without bundleDigest.
        try {
            // try to get bundle digest
            JSONObject json = JSONObject.parseObject(WXUtils.getBundleBanner(template));
            String jsMd5 = null;
            if (json != null) {
                jsMd5 = json.getString("digest");
            }

            if (jsMd5 != null) {
                options.put("bundleDigest", jsMd5);
            }
        } catch (Throwable e) {
        }
        String cacheDir;
        // The code cache path is the Weex files dir plus v8 and a trailing separator; for a files
        // dir of /files it becomes /files/v8/.
        String filesDir = WXEnvironment.getFilesDir(getApplicationContext()) + File.separator;
        cacheDir = filesDir + "v8";
        options.put("codeCachePath", cacheDir + File.separator);
        weexInstance.setTrackComponent(true);
        weexInstance.render(getPageNameInLog(), template, options, jsonInitData, WXRenderStrategy.APPEND_ASYNC);
    }

    protected void renderPageByURL(String url) {
        renderPageByURL(url, null);
    }

    /**
     * Unlike renderPage, this adds no digest or code cache path and lets the SDK fetch the bundle
     * from url.
     */
    protected void renderPageByURL(String url, String jsonInitData) {
        if (container == null) {
            throw new RuntimeException("Can't render page, container is null");
        }
        Map<String, Object> options = new HashMap<>();
        options.put("bundleUrl", url);
        weexInstance.setTrackComponent(true);
        weexInstance.renderByUrl(getPageNameInLog(), url, options, jsonInitData, WXRenderStrategy.APPEND_ASYNC);
    }

    /**
     * With a fallback, opens it through the in-app route and closes this page; the URL is encoded
     * so its own query survives, e.g. a/b?c=1 becomes a%2Fb%3Fc%3D1.
     */
    protected void downgrade() {
        if (!TextUtils.isEmpty(downgradeUrl)) {
            XLogUtil.log().i(String.format("from %s to %s", routeUrl, downgradeUrl));
            RouteProxy.goActivity(this,"lorroro://openurl_in_app?url="+Uri.encode(downgradeUrl));
            finish();
        } else {
            XToastUtil.showToast(DEFAULT_DOWNGRADE_URL_NOT_FOUND);
        }
    }

    @CallSuper
    @Override
    protected void initData() {
        super.initData();
        // Missing extras become empty strings so later checks and logging never see null.
        routeUrl = getIntent().getStringExtra(KEY_BUNDLE_URL);
        if (routeUrl == null) {
            routeUrl = "";
        }
        downgradeUrl = getIntent().getStringExtra(KEY_WEB_URL);
        if (downgradeUrl == null) {
            downgradeUrl = "";
        }
    }

    @CallSuper
    @Override
    protected void initView() {
        // The instance has to exist before onActivityCreate is forwarded, and both render methods
        // rely on it as well, so rendering belongs after this method runs.
        reloadWeexInstance();
        weexInstance.onActivityCreate();
        // weex analyze
        this.weexAnalyzer = new WeexAnalyzerVariantDelegate(this);
        this.weexAnalyzer.onCreate();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void onStart() {
        super.onStart();
        // These null checks guard lifecycle forwarding, since the instance and analyzer are only
        // created once initView has run.
        if (weexInstance != null) {
            weexInstance.onActivityStart();
        }

        // weex analyze
        if (this.weexAnalyzer != null) {
            this.weexAnalyzer.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (weexInstance != null) {
            weexInstance.onActivityResume();
        }
        // weex analyze
        if (this.weexAnalyzer != null) {
            this.weexAnalyzer.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (weexInstance != null) {
            weexInstance.onActivityPause();
        }
        // weex analyze
        if (this.weexAnalyzer != null) {
            this.weexAnalyzer.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }

        // weex analyze
        if (this.weexAnalyzer != null) {
            this.weexAnalyzer.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }

        if(this.weexAnalyzer != null){
            this.weexAnalyzer.onDestroy();
        }
    }

    @CallSuper
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The analyzer gets first chance at key-up events; when it reports handling one, the
        // activity's default handling is skipped.
        if ((this.weexAnalyzer != null && this.weexAnalyzer.onKeyUp(keyCode, event))) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        View analyzerView = null;
        if (this.weexAnalyzer != null) {
            // The analyzer may hand back a replacement view wrapping the Weex view; a null result
            // keeps the original view.
            analyzerView = this.weexAnalyzer.onWeexViewCreated(instance, view);
        }

        if (analyzerView != null) {
            view = analyzerView;
        }

        if (container != null) {
            // Clearing first leaves the rendered view as the container's only child when a view is
            // created again; without a container the view is not attached anywhere.
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
    }

    @CallSuper
    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        if (this.weexAnalyzer != null) {
            this.weexAnalyzer.onWeexRenderSuccess(instance);
        }
    }

    @CallSuper
    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        // Network errors only show a toast; any other code goes to the analyzer and then triggers
        // downgrade, which ends this activity when a fallback URL exists.
        if (TextUtils.equals(errCode, NETWORK_ERROR_CODE)) {
            XToastUtil.showToast(DEFAULT_NETWORK_ERROR);
        } else {
            if(this.weexAnalyzer!=null){
                this.weexAnalyzer.onException(instance, errCode, msg);
            }
            downgrade();
        }
    }
}
