/*
 * Shows a goods detail page as detail, parameter, evaluation and recommendation tabs over a single
 * web view, with each tab backed by a URL passed through newInstance. initAllData reads those URLs
 * from the arguments, hides tabs whose URL is empty, loads the details URL, and installs the web
 * view client and the scroll callback. setOnListener loads another URL when the checked tab
 * changes and logs a tracking event for each tab. findIdByView sizes a top spacer, and a
 * return-to-top button appears after scrolling past twice the screen height.
 */
package com.cytevan.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.cytevan.core.business_center.fragment.base.BaseFragment;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.webviews.MyWebView;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XScreenUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.mall.R;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 描述:商品详情
 */
public class GoodsDescFragment extends BaseFragment {

    /**
     * One web view serves every tab, so switching tabs reloads it with a different URL.
     */
    @BindView(R.id.wb_web_view)
    MyWebView webView;
    @BindView(R.id.iv_goodsdesc_top)
    ImageView ivReturnTop;
    @BindView(R.id.rb_goodsdesc_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.rg_goodsdesc_tab)
    RadioGroup radioGroup;
    @BindView(R.id.rb_goodsdesc_evaluation)
    RadioButton rbEvaluation;
    @BindView(R.id.rb_goodsdesc_params)
    RadioButton rbParams;
    @BindView(R.id.v_space)
     View vSpace;
    /**
     * These URLs are read from the arguments in initAllData, and an empty one hides or skips its
     * tab.
     */
    private String detailsContentUrl;
    private String specsContentUrl;
    private String evaluationContentUrl;
    private String recommendContentUrl;

    /**
     * This is computed once when the fragment is constructed. On a 1920px-high screen it is 3840,
     * the scroll offset past which the return-to-top button shows.
     */
    private int maxH = XScreenUtil.getScreenHeight()*2;

    private String goodsId;

    /**
     * 创建的fragment
     * @param detailsContentUrl 商品详情的url
     * @param specsContentUrl 产品参数的url
     * @param evaluationContentUrl 产品测评的url
     * @return 详情fragment的实例
     */
    public static GoodsDescFragment  newInstance(String detailsContentUrl, String specsContentUrl, String evaluationContentUrl, String recommendContentUrl, String goodsId) {
        // Stores goodsId and the four URLs under fixed keys that initAllData reads back. The
        // recommendation URL goes under the key goodsRecommendsUrl.
        GoodsDescFragment goodsDescFragment = new GoodsDescFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("detailsContentUrl", detailsContentUrl);
        bundle.putString("specsContentUrl", specsContentUrl);
        bundle.putString("evaluationContentUrl", evaluationContentUrl);
        bundle.putString("goodsRecommendsUrl", recommendContentUrl);
        goodsDescFragment.setArguments(bundle);
        return goodsDescFragment;
    }

    @Override
    public int onCreateViewLayoutId(Bundle savedInstanceState) {
        return R.layout.goodsdesc_main;
    }

    @Override
    public void findIdByView(View rootView) {
        // The spacer height is the default action bar height, plus the status bar height from
        // Android M (API 23) upward.
        int dimensionPixelSize = XResourcesUtil.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        //设置actionbar的高度
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ){
            vSpace.getLayoutParams().height = dimensionPixelSize;
        }else{
            vSpace.getLayoutParams().height = dimensionPixelSize + XScreenUtil.getStatusHeight();
        }
    }

    @Override
    public void setOnListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch logs a page hit tagged with goodsId, and some also fire a named
                // event. The web view is shown and reloaded only if that tab's URL is non-empty,
                // so an empty URL leaves the previous page in place.
                if (checkedId == R.id.rb_goodsdesc_imagedetail) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(goodsId).action("点击图文详情Tab").build());
                    if (!XTextUtil.isEmpty(detailsContentUrl)){
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(detailsContentUrl);
                    }
                } else if (checkedId == R.id.rb_goodsdesc_params) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(goodsId).action("点击产品参数Tab").build());
                    EventStatisticsUtil.onUMEvent("clickSpecsOnGoodsDetailPage");
                    if (!XTextUtil.isEmpty(specsContentUrl)){
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(specsContentUrl);
                    }
                } else if (checkedId == R.id.rb_goodsdesc_evaluation) {
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(goodsId).action("点击测评报告Tab").build());
                    EventStatisticsUtil.onEvent("clickReportOnGoodsDetails", "goodsId", goodsId);
                    if (!XTextUtil.isEmpty(evaluationContentUrl)){
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(evaluationContentUrl);
                    }
                } else if (checkedId == R.id.rb_goodsdesc_recommend) {
                    EventStatisticsUtil.onUMEvent("clickRecommendGoodsTabOnGoodsDetailPage");
                    EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(goodsId).action("点击优惠推荐Tab").build());
                    if (!XTextUtil.isEmpty(recommendContentUrl)){
                        webView.setVisibility(View.VISIBLE);
                        webView.loadUrl(recommendContentUrl);
                    }
                }
            }
        });

        ivReturnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventStatisticsUtil.onEvent("clickReturnTopOnGoodsDetailPage", "tab", "详情");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).pageParam(goodsId).action("点击回顶部").build());
                webView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void initAllData() {
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        goodsId = getArguments().getString("goodsId");
        detailsContentUrl = getArguments().getString("detailsContentUrl");
        specsContentUrl = getArguments().getString("specsContentUrl");
        evaluationContentUrl = getArguments().getString("evaluationContentUrl");
        recommendContentUrl = getArguments().getString("goodsRecommendsUrl");

        // The evaluation and parameter tabs are visible only when their URL is non-empty.
        if (XTextUtil.isEmpty(evaluationContentUrl)) {
            rbEvaluation.setVisibility(View.GONE);
        } else {
            rbEvaluation.setVisibility(View.VISIBLE);
        }
        if (XTextUtil.isEmpty(specsContentUrl)) {
            rbParams.setVisibility(View.GONE);
        } else {
            rbParams.setVisibility(View.VISIBLE);
        }
        // The recommendation tab shows only when its URL is set and at least one of the evaluation
        // or parameter URLs is empty. For example, with all three URLs set it stays hidden.
        if ( (!XTextUtil.isEmpty(evaluationContentUrl) && !XTextUtil.isEmpty(specsContentUrl)) || XTextUtil.isEmpty(recommendContentUrl)) {
            rbRecommend.setVisibility(View.GONE);
        } else {
            rbRecommend.setVisibility(View.VISIBLE);
        }
        // The details page is loaded at start-up, before any tab is clicked.
        webView.loadUrl(detailsContentUrl);
        webView.setVisibility(View.VISIBLE);
        webView.updateUserAgent(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check covers a page that finishes loading after unbind has cleared
                // webView.
                if (webView != null)
                    webView.setVisibility(View.VISIBLE);

            }

            // Returning true tells the WebView not to load a clicked link itself, so link taps
            // inside the page do not navigate.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                return true;
            }
        });
        webView.setOnScrollChangedCallback(new MyWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int oldScrollX, int oldScrollY) {
                XLogUtil.log().e("ssss==" + oldScrollY);
                // The button shows only while oldScrollY exceeds maxH. With maxH at 3840, a value
                // of 4000 shows it and 3840 hides it.
                if (oldScrollY - maxH > 0) {
                    ivReturnTop.setVisibility(View.VISIBLE);
                } else {
                    ivReturnTop.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Page name passed to each UserTrackerModel built in this fragment.
     */
    public static String PAGENAME = "商品详情_详情";

}
