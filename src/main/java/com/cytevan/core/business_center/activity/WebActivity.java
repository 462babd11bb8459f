/*
 * Shows a web page in an X5WebView and connects page JavaScript to native sharing, in-app routing
 * and image saving. Callers start it through goActivity with the title, url and fullScreen extras.
 * initAllData reads the getShareInfo.js asset into js and then calls init, which sets up the
 * client, the share_obj JavaScript bridge and the title and long-press listeners before loading
 * the url. PageWebViewClient injects js after each page finishes. When page script calls
 * share_obj.share, it fills mShareEntityModel and shows or hides the share menu item; menu choices
 * and the share helpers then hand that model to ShareUtil and report the outcome to the page
 * through isMjbShareCallback. AppRoute is registered in init, unregistered in onDestroy, and
 * receives login results from onActivityResult.
 */
package com.cytevan.core.business_center.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.ShareEntityModel;
import com.cytevan.core.business_center.route.AppRoute;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ReturnCoinHelper;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.widgets.webviews.X5WebView;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.support.widgets.MyProgressBar;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends BusinessBaseActivity {

    /**
     * These fields are filled by WebActivity_ViewBinding and set back to null by its unbind, which
     * is why later methods null-check them.
     */
    @BindView(R2.id.webview)
    X5WebView mWebView;
    @BindView(R2.id.main)
    RelativeLayout rlmain;
    @BindView(R2.id.pb_webpb)
    MyProgressBar pbWebpb;

    /**
     * Holds the asset script text that onPageFinished injects. It stays empty if the read fails,
     * and then nothing is injected.
     */
    String js = "";
    /**
     * Stays null until the bridge's share call arrives with link true. The object is then created
     * once and overwritten by each later call, and onOptionsItemSelected only passes items to
     * ShareUtil while it is non-null.
     */
    private ShareEntityModel mShareEntityModel = null;

    /**
     * Taken from the url extra in init. It is loaded into the web view and also used as the page
     * parameter for page-hit events and as the argument of the share coin post.
     */
    private String mUrl;

    public static void goActivity(Activity activity, String title, String url) {
        // Uses fullScreen false, so init leaves the toolbar visible.
        goActivity(activity, title, url, false);
    }

    /**
     * @param activity
     * @param title
     * @param url
     * @param fullScreen 是隐藏toolbar
     */
    public static void goActivity(Activity activity, String title, String url, boolean fullScreen) {
        // init reads these extras back: "title" sets the action bar title, "url" is loaded, and
        // "fullScreen" hides the toolbar.
        startGoActivity(activity, new Intent(activity, WebActivity.class)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("fullScreen", fullScreen));
    }

    @Override
    public int onCreateViewLayoutId() {
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.webactivity_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        // The script must be read before init loads the URL, because onPageFinished reads js when
        // the first page completes.
        js = getFromAssets("js/getShareInfo.js");
        init();
    }

    @Override
    public void initListener() {

    }

    /**
     * Written on the UI thread by the bridge's share call and handed to ShareUtil when a menu item
     * is chosen.
     */
    private boolean shareImageOnly;

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // Refresh only reloads the page. Any other item first asks the page to run
        // getWebViewShareEntity. That script runs after this method returns, so the ShareUtil call
        // below receives the model stored by an earlier bridge call.
        if (item.getItemId() == R.id.refresh) {
            mWebView.reload();
        } else {
            if (mWebView != null)
                mWebView.loadUrl("javascript:getWebViewShareEntity()");
        }
        if (item.getItemId() == R.id.menu_share) {
            ReturnCoinHelper.postPlusCoin("share_h5", mUrl, mContext);
        }


        // While a model exists, every selected item is passed to ShareUtil, which acts according
        // to the item. An error reports isMjbShareCallback(false) to the page, an H5 share success
        // reports true, and onComplete does nothing.
        if (mShareEntityModel != null) {
            ShareUtil.getInstance().onShareOptionsItemSelected(mActivity, item, mShareEntityModel, shareImageOnly, new ShareUtil.OnShareAuthListener() {
                @Override
                public void onError() {
                    if (mWebView != null)
                        mWebView.loadUrl("javascript:isMjbShareCallback(false)");
                }

                @Override
                public void onComplete(SHARE_MEDIA platform) {
                }

                @Override
                public void onH5ShareSuccess() {
                    if (mWebView != null)
                        mWebView.loadUrl("javascript:isMjbShareCallback(true)");
                }
            });
        }

        // Items are still passed to the base class, and its result is both returned and reported
        // to VdsAgent.
        boolean result = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(result);
        return result;
    }

    /**
     * 从assets目录下读取文件
     */
    public String getFromAssets(String fileName) {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        String Result = "";

        try {
            // Reads the asset as UTF-8. Any failure is printed, and Result stays empty because it
            // is only assigned after the whole file is read.
            inputReader = new InputStreamReader(getResources().getAssets().open(fileName), "utf-8");
            bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuffer buffer = new StringBuffer();
            // readLine drops line terminators, so the lines are joined with nothing between them.
            // For example, "a" followed by "b" on the next line becomes "ab", a single line that
            // can follow the "javascript:" prefix.
            while ((line = bufReader.readLine()) != null)
                buffer.append(line);
            Result = buffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Errors while closing are only printed and do not change the returned text.
            try {
                if (inputReader != null) {
                    inputReader.close();
                }
                if (bufReader != null) {
                    bufReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Result;
    }

    /**
     * Null until onCreateOptionsMenu runs, which is why the bridge checks it before changing
     * visibility.
     */
    public MenuItem shareMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_refresh, menu);
        shareMenuItem = menu.findItem(R.id.menu_share);
        // Starts hidden; it becomes visible only after the page calls share with link true.
        shareMenuItem.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Asks the page to refresh its share entity, then opens the share window with the model passed
     * in, not mShareEntityModel. A null model stops after the refresh request.
     */
    public void openShareMenu(final ShareEntityModel shareEntityModelClone, boolean showRefresh) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:getWebViewShareEntity()");
        }
        if (shareEntityModelClone == null) {
            return;
        }
        ShareUtil.getInstance().openShareWindow(mActivity, shareEntityModelClone, showRefresh, new ShareUtil.OnShareAuthListener() {
            @Override
            public void onError() {
                if (mWebView != null)
                    mWebView.loadUrl("javascript:isMjbShareCallback(false)");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform) {
            }

            @Override
            public void onH5ShareSuccess() {
                if (mWebView != null)
                    mWebView.loadUrl("javascript:isMjbShareCallback(true)");
            }
        });
    }

    /**
     * When openWindow is true, the share window opens with isList and platform_type is ignored.
     * Otherwise the method shares directly to platform_type, and -1 means nothing is shared. Every
     * path first asks the page to refresh its share entity.
     */
    public void showShare(final ShareEntityModel shareEntityModelClone, int platform_type, boolean isList, boolean openWindow) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:getWebViewShareEntity()");
        }
        if (shareEntityModelClone == null) {
            return;
        }

        ShareUtil.OnShareAuthListener listener = new ShareUtil.OnShareAuthListener() {
            @Override
            public void onError() {
                if (mWebView != null)
                    mWebView.loadUrl("javascript:isMjbShareCallback(false)");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform) {
            }

            @Override
            public void onH5ShareSuccess() {
                if (mWebView != null)
                    mWebView.loadUrl("javascript:isMjbShareCallback(true)");
            }
        };

        if (openWindow) {
            ShareUtil.getInstance().openShareWindow(mActivity, shareEntityModelClone, isList, listener);
        } else {
            if (platform_type == -1) return;
            ShareUtil.getInstance().showShare(mActivity, shareEntityModelClone, platform_type, isList, listener);
        }
    }

    @SuppressLint("AddJavascriptInterface")
    private void init() {

        // A fullScreen extra of true hides the toolbar; a false or missing extra shows it.
        if (getIntent().getBooleanExtra("fullScreen", false)) {
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);
        }

        // Progress restarts here and stops in onPageFinished.
        pbWebpb.initMyProgress();
        pbWebpb.restart();

        AppRoute.getInstance().unregister();
        AppRoute.getInstance().register();

        // Uses the title extra when it is present and non-null, and an empty title otherwise. A
        // non-empty page title reported by the web view replaces it later.
        getSupportActionBar().setTitle(getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null ? getIntent().getStringExtra("title") : "");

        mUrl = getIntent().getStringExtra("url");
        mWebView.setWebViewClient(new PageWebViewClient());

        // Page script reaches InJavaScriptLocalObj.share under the name share_obj.
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "share_obj");

        mWebView.updateUserAgent(false);
        mWebView.loadUrl(mUrl);

        mWebView.setOnTitleListener(new X5WebView.OnTitleClickListener() {
            @Override
            public void initTitle(String title) {

                // Empty page titles are ignored, so the extra title or the last non-empty page
                // title stays.
                if (!XTextUtil.isEmpty(title)) {
                    //设置ActionBar标题
                    getSupportActionBar().setTitle(title);
                }
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only image and image-link targets offer the save dialog. The listener returns
                // true, so every long press is consumed, including those on other targets.
                final WebView.HitTestResult hitResult = mWebView.getHitTestResult();

                //进入图片下载模式
                if (hitResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    XAlertDialogUtil.myAlertDialog(mContext, "保存图片?", "取消", null, "保存", new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            // For these hit types, getExtra is the image URL. The image is saved
                            // as JPEG under a random UUID name, downloaded on a new thread, and
                            // the toast is shown on the main thread.
                            ImageLoaderUtil.rxSaveRemoteUriToLocal(hitResult.getExtra(), UUID.randomUUID().toString(), Bitmap.CompressFormat.JPEG)
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<String>() {
                                        @Override
                                        public void call(String s) {
                                            onSaveSuccess(s);
                                        }

                                        public void onSaveSuccess(String savePath) {
                                            XToastUtil.showToast("图片保存在: " + savePath);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            onSaveError(throwable);
                                        }

                                        public void onSaveError(Throwable throwable) {
                                            XToastUtil.showToast("保存图片失败");
                                        }
                                    });
                        }
                    });
                }

                return true;
            }
        });
    }

    class PageWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            //链接以http/https这种类型，则说明是链接，我们就加载这个网址
            //否则为其他类型，如tel，mailto等协议，则用一个Intent来打开
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return super.shouldOverrideUrlLoading(view, url);
            } else if (url.indexOf("lorroro://") == 0) {
                RouteProxy.goActivity(WebActivity.this, url);
            } else {

                //使用Intent打开传来的链接网址，@url是传来的URL
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }

            }

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // The script is injected after every finished page, including reloads, and only then
            // does the progress bar finish.
            if (!XTextUtil.isEmpty(js)) {
                view.loadUrl("javascript:" + js);
            }


            if (pbWebpb != null) {
                pbWebpb.finish();
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * JavascriptInterface methods are called off the UI thread, so state and menu changes are
     * posted with runOnUiThread.
     */
    public class InJavaScriptLocalObj {
        @JavascriptInterface
        public void share(final String title, final String text_des, final String icon_url, final String page_url, boolean link, final boolean image_only) {
            XLogUtil.log().d("share:" + link);
            XLogUtil.log().d("shareImageOnly:" + image_only);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareImageOnly = image_only;
                }
            });
            if (link) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shareMenuItem != null) {
                            shareMenuItem.setVisible(true);
                        }
                        if (mShareEntityModel == null) {
                            mShareEntityModel = new ShareEntityModel();
                        }
                        mShareEntityModel.setShare_entity_id("webview|" + page_url);
                        mShareEntityModel.setImage_url(icon_url);
                        mShareEntityModel.setLink_url(page_url);
                        mShareEntityModel.setText(text_des);
                        mShareEntityModel.setTitle(title);
                    }
                });
                XLogUtil.log().e("title:" + title);
                XLogUtil.log().e("text:" + text_des);
                XLogUtil.log().e("image:" + icon_url);
                XLogUtil.log().e("link:" + page_url);
            } else {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (shareMenuItem != null) {
                            shareMenuItem.setVisible(false);
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true only when back moves through the web view's history. On back with no
        // history the activity finishes and the method returns false, and other keys also return
        // false.
        boolean return_ = false;
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return_ = true;
            } else {
                WebActivity.this.finish();
            }
        }
        return return_;
    }

    @Override
    protected void onPause() {
        // Records an "out" hit with the page URL. onResume records the matching "enter" hit.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("H5页面")
                .pageParam(mUrl)
                .action("out")
                .isOutpoint("0")
                .build());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base onDestroy runs first. After that, the web view is destroyed and removed from
        // its parent, and the progress bar is released if the fields are still set.
        if (mWebView != null && rlmain != null) {
            mWebView.onDestroy();
            rlmain.removeView(mWebView);
        }
        if (pbWebpb != null) {
            pbWebpb.onDestroy();
        }

        AppRoute.getInstance().unregister();
    }

    @Override
    protected void onResume() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("H5页面")
                .pageParam(mUrl)
                .action("enter")
                .isOutpoint("0")
                .build());
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ShareUtil receives every result first.
        ShareUtil.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);

        // A login result is posted to AppRoute: code 0 with null when the user is now logged in,
        // and code 1 with a message otherwise.
        if (requestCode == ActivityForResult.LOGIN) {
            if (UserDataUtil.getInstance().getLoginStatus()) {
                XLogUtil.log().i("web login:  post success");
                AppRoute.getInstance().post(0, null);
            } else {
                XLogUtil.log().i("web login:  post error");
                AppRoute.getInstance().post(1, "操作不成功");
            }
        }

        // The result is forwarded to the web view last, for any request code.
        mWebView.onActivityResult(requestCode, resultCode, data);
    }
}
