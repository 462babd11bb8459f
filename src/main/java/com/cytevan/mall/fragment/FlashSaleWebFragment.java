/*
 * Shows a flash-sale page in a WebView and reports the page title to the hosting activity. The URL
 * arrives through newInstance's arguments, is read in initData and is loaded in initView. initView
 * also installs a client that keeps every link inside this view, and a title listener that caches
 * the latest title and forwards it. changeLoadUrl either reloads with a new URL or, for the same
 * URL, only re-sends the cached title.
 */
package com.cytevan.mall.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.fragment.base.NewBaseFragment;
import com.cytevan.core.business_center.widgets.webviews.MyWebView;
import com.cytevan.core.business_center.widgets.webviews.OnTitleClickListener;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;

public class FlashSaleWebFragment extends NewBaseFragment {

    @BindView(R.id.wb_view) MyWebView webView;
    private String loadUrl;
    private UpdateTitleListener updateTitleListener;
    private String toolBarTitle;

    public static FlashSaleWebFragment newInstance(String url) {
        FlashSaleWebFragment newFragment = new FlashSaleWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.web_view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Without the interface the listener stays null; the error is logged and title updates
            // are skipped.
            updateTitleListener =  (UpdateTitleListener)activity;
        }catch (ClassCastException e){
            XLogUtil.log().e(" must implement UpdateTabBarListener");
        }
    }

    @Override
    protected void initData() {
        // Requires the arguments set by newInstance; the base class is expected to run this before
        // initView uses loadUrl.
        loadUrl = getArguments().getString("url");
    }


    @Override
    protected void initView(View contentView) {
        XLogUtil.log().d("loadUrl==");
        VdsAgent.loadUrl(webView, loadUrl);
        webView.setVisibility(View.VISIBLE);
        webView.updateUserAgent(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The field can be cleared by unbinding before a page load finishes, so it is
                // checked first.
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                // Returning true stops the WebView from following links itself, so clicks inside
                // the page do not navigate.
                return true;
            }
        });
        webView.setOnTitleListener(new OnTitleClickListener() {
            @Override
            public void initTitle(String title) {
                // Cached even when empty, so changeLoadUrl can re-send the last title without
                // reloading.
                toolBarTitle = title;
                if(!XTextUtil.isEmpty(title) && updateTitleListener!=null){
                    updateTitleListener.updateTitle(title);
                }
            }
        });
    }


    public void changeLoadUrl(String url) {
        // loadUrl must already be set by initData, or this call throws. For the same URL, nothing
        // is reloaded and only the cached non-empty title is re-sent.
        if (loadUrl.equals(url)) {
            if (!XTextUtil.isEmpty(toolBarTitle) && updateTitleListener!=null){
                updateTitleListener.updateTitle(toolBarTitle);
            }
            return;
        }
        loadUrl = url;
        VdsAgent.loadUrl(webView, loadUrl);

    }

    public interface UpdateTitleListener{
        void updateTitle(String title);
    }
}
