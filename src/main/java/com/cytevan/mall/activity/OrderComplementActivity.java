/*
 * Builds the payment-success screen. The header shows the order summary and a banner, and a
 * two-column grid below it shows recommended goods. initView inflates the header, sets up the
 * adapter on the presenter's recommendation list and, when the launch intent carries an
 * OrderCompleteIntent, asks the presenter to load the order info, banner and recommendations. The
 * presenter answers through the OrderComplementProtocol.View callbacks at the end of the class,
 * which fill header views or refresh the adapter. Each click and each enter or leave of the page
 * is reported through EventStatisticsUtil before any navigation.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.content.intents.OrderCompleteIntent;
import com.cytevan.core.business_center.models.AdvertisingModel;
import com.cytevan.core.business_center.models.BannerModel;
import com.cytevan.core.business_center.models.mall.OrderSuccessModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.ShareUtil;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.support.adapter.BaseRecyclerAdapter;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XTimeUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.adapter.GoodsRecommendAdapter;
import com.cytevan.mall.model.GoodsRecommendItemModel;
import com.cytevan.mall.presenter.OrderComplementPresenter;
import com.cytevan.mall.presenter.OrderComplementProtocol;
import com.cytevan.mall.view.AdDialog;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

public class OrderComplementActivity extends NewBaseMvpActivity<OrderComplementPresenter> implements View.OnClickListener, OrderComplementProtocol.View {


    /**
     * The intent must be Parcelable because initView reads it back with getParcelableExtra under
     * the same "orderCompleteIntent" key.
     */
    public static void goActivity(Activity context, OrderCompleteIntent orderCompleteIntent) {
        Intent intent = new Intent(context, OrderComplementActivity.class);
        intent.putExtra("orderCompleteIntent", (Parcelable) orderCompleteIntent);
        startGoActivity(context, intent);
    }

    @Override
    protected OrderComplementPresenter initPresenter() {
        return new OrderComplementPresenter(this);
    }

    @Override
    protected void initView() {
        // Logged once per initView, separately from the enter and out page hits sent from onResume
        // and onPause.
        EventStatisticsUtil.onUMEvent("enterPaySucceedPage");

        // The header views are found in this inflated layout rather than bound by ButterKnife, so
        // each field below stays null until these lines run.
        headView = LayoutInflater.from(mContext).inflate(R.layout.ordercomplement_headview, null);
        tvFinalPaymentTip = ButterKnife.findById(headView,R.id.tv_final_payment_tip);
        tvTip = ButterKnife.findById(headView,R.id.tv_tip);
        tvPayMode = ButterKnife.findById(headView,R.id.tv_pay_mode);
        tvPayPrice = ButterKnife.findById(headView,R.id.tv_pay_price);
        tvDiscountPrice = ButterKnife.findById(headView,R.id.tv_discount_price);
        tvToOrderDetail = ButterKnife.findById(headView,R.id.tv_to_order_detail);
        tvShare = ButterKnife.findById(headView,R.id.tv_share);
        bvAds = ButterKnife.findById(headView,R.id.bv_ads);
        // Only the order-detail link uses the activity's onClick; the share button gets its own
        // listener in updateOrderSuccessInfoView.
        tvToOrderDetail.setOnClickListener(this);

        // The adapter is built on the presenter's own list, so later loads into that list only
        // need notifyDataSetChanged in updateRecommendGoodsView.
        adapter = new GoodsRecommendAdapter(mContext, getPresenter().getRecommendGoods());
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                // View type 0 and the type equal to the hash of "goods_ad" each take one of the
                // two columns, so goods and goods ads sit side by side. Every other type, such as
                // the header, spans both columns.
                if(type == 0 || type == "goods_ad".hashCode()){
                    return 1;
                }
                return 2;
            }
        });
        rv.setLayoutManager(gridLayoutManager);
        adapter.addHeader(headView);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                List<GoodsRecommendItemModel> list = getPresenter().getRecommendGoods();
                // Guards the lookup so a click position at or past the end of the presenter's list
                // does nothing.
                if (position < list.size()){
                    GoodsRecommendItemModel goodsRecommendItemModel = list.get(position);
                    // Only plain goods items open a detail page: an item with an ad attached, or
                    // with no goods, is ignored.
                    if (goodsRecommendItemModel != null &&
                            goodsRecommendItemModel.goods != null && goodsRecommendItemModel.ad == null){
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                                .action("点击商品")
                                .actionParam("goods_id",goodsRecommendItemModel.goods.getGoods_id())
                                .isOutpoint("1")
                                .build());
                        EventStatisticsUtil.onEvent("clickGoodsOnPaySuccess","goods_id",goodsRecommendItemModel.goods.getGoods_id());
                        GoodsDetailActivity.goActivity(mActivity, goodsRecommendItemModel.goods.getGoods_id());
                    }
                }
            }
        });

        // With no extra present the title stays unset and none of the three loads start, so the
        // header and grid stay empty.
        OrderCompleteIntent intent = getIntent().getParcelableExtra("orderCompleteIntent");
        if(intent != null){
            getSupportActionBar().setTitle("支付成功");
            getPresenter().loadOrderSuccessInfo(intent.id_name,intent.id_vaule);
            getPresenter().loadBanner();
            getPresenter().loadRecommendGoods();
        }
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.ordercomplementactivity_main;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The VdsAgent calls in the listeners pass each click on to that library before the
        // screen's own handling.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_to_order_detail) {
            EventStatisticsUtil.onUMEvent("clickViewOrderOnPaySuccess");
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                    .action("点击查看订单")
                    .isOutpoint("1")
                    .build());

            // The order list opens first, then this screen finishes, so back from the list does
            // not return here.
            OrderListActivity.goActivity(mActivity, 148);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to ShareUtil, which needs them after a share window started from
        // this screen hands control back.
        ShareUtil.getInstance().onActivityResult(mActivity,requestCode,resultCode,data);
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        switch (item.getItemId()){
            case android.R.id.home:
                RouteProxy.goActivity(mActivity, "lorroro://mall_index");
                finish();
                break;
        }
        boolean result = super.onOptionsItemSelected(item);
        VdsAgent.handleClickResult(new Boolean(result));
        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bvAds is only set in initView, so the check keeps teardown from failing when that never
        // ran.
        if (bvAds != null) {
            bvAds.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                .action("enter")
                .build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                .action("out")
                .build());
    }


    /*******************************************************************************************************
     *                                          MVPView
     *******************************************************************************************************/

    @Override
    public void updateBannerView(final AdvertisingModel advertisingModel) {
        // A null model or an empty banner list leaves the banner view untouched and without a
        // click listener.
        if (advertisingModel != null && !advertisingModel.getBanners().isEmpty()){
            final List<BannerModel> bannerList = advertisingModel.getBanners();
            // The aspect ratio is applied before the data so the banner is sized for the images it
            // receives.
            bvAds.setWidthHeightProportion(advertisingModel.getRatio());
            bvAds.updateData(bannerList);
            bvAds.setFlowIndicatorShow(false);
            bvAds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // The listener keeps the list it was created with, so a later update with a
                    // new list installs a new listener rather than reusing this one.
                    if (position < bannerList.size()){
                        BannerModel banner = bannerList.get(position);
                        if (banner != null){
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                                    .action("点击横幅广告")
                                    .actionParam("app_route",banner.getApp_route())
                                    .actionParam("banner_id",banner.getBanner_id())
                                    .isOutpoint("1")
                                    .build());
                            EventStatisticsUtil.onEvent("clickBanner","bannerLocation","提交订单页","bannerId",banner.getBanner_id());
                            RouteProxy.goActivity(mActivity, banner.getApp_route());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showPopAd(final BannerModel banner) {
        // The callback's string argument is not used: every tap logs the click and then acts only
        // on the banner's own route.
        AdDialog dialog = new AdDialog(mActivity, banner, new XAlertDialogUtil.StringCallback() {
            @Override
            public void getCallback(String s) {
                EventStatisticsUtil.onEvent("clickAdPopOnPaySuccess","id",banner.getBanner_id(),"app_route",banner.getApp_route());
                if (!XTextUtil.isEmpty(banner.getApp_route())){
                    // A route containing "sns_share" opens the share window only when the
                    // presenter has a share model, and is logged with outpoint "0". Otherwise,
                    // including a share route with no model, the route is opened and logged with
                    // outpoint "1".
                    if (banner.getApp_route().contains("sns_share") && getPresenter().getShareEntityModel() != null){
                        ShareUtil.getInstance().openShareWindow(OrderComplementActivity.this, getPresenter().getShareEntityModel());
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                                .action("点击弹窗")
                                .actionParam("app_route",banner.getApp_route())
                                .actionParam("id",banner.getBanner_id())
                                .isOutpoint("0")
                                .build());
                    }else {
                        RouteProxy.goActivity(mActivity, banner.getApp_route());
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                                .action("点击弹窗")
                                .actionParam("app_route",banner.getApp_route())
                                .actionParam("id",banner.getBanner_id())
                                .isOutpoint("1")
                                .build());
                    }
                }
            }
        });
        // Dialog instances are shown through VdsAgent.showDialog; the other branch calls show
        // directly.
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    @Override
    public void updateRecommendGoodsView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateOrderSuccessInfoView(final OrderSuccessModel orderSuccessModel) {
        // Only "deposit" orders show the final-payment tip, with its start and end times formatted
        // as month, day and 24-hour time. Any other type hides the tip, so it does not linger from
        // an earlier call.
        if(orderSuccessModel.getType().equals("deposit")){
            tvFinalPaymentTip.setText(XResourcesUtil.getString(R.string.deposit_complete_tip,
                    XTimeUtil.getStringFromTime(orderSuccessModel.getStart_time(), "MM月dd日 HH:mm"),
                    XTimeUtil.getStringFromTime(orderSuccessModel.getEnd_time(), "MM月dd日 HH:mm")));
            tvFinalPaymentTip.setVisibility(View.VISIBLE);
        }else {
            tvFinalPaymentTip.setVisibility(View.GONE);
        }

        // An empty label keeps the button's existing text.
        if(!XTextUtil.isEmpty(orderSuccessModel.getButton_label())){
            tvShare.setText(orderSuccessModel.getButton_label());
        }

        tvTip.setText(Html.fromHtml(getString(R.string.order_success_tip,orderSuccessModel.getMessage())));
        // A zero discount shows the saved amount instead. For example, discount_price 0 with
        // save_price 12.5 uses the save-price string, while a discount of 5 uses the discount
        // string with 5.
        if (orderSuccessModel.getDiscount_price() == 0) {

            tvDiscountPrice.setText(XResourcesUtil.getString(R.string.order_success_save_price, XDecimalUtil.fractionDigits(orderSuccessModel.getSave_price())));
        } else {
            tvDiscountPrice.setText(XResourcesUtil.getString(R.string.order_success_discount_price, XDecimalUtil.fractionDigits(orderSuccessModel.getDiscount_price())));
        }
        tvPayMode.setText(XResourcesUtil.getString(R.string.order_success_pay_mode, orderSuccessModel.getPay_mode()));
        tvPayPrice.setText(XResourcesUtil.getString(R.string.order_success_pay_price, XDecimalUtil.fractionDigits(orderSuccessModel.getPay_price())));

        // The listener captures this model, and each call replaces the previous listener, so the
        // latest order info decides where the button goes.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onEvent("clickShareOnPaySuccess","app_route",orderSuccessModel.getButton_route());
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("支付成功页")
                        .action("点击分享领券")
                        .actionParam("app_route",orderSuccessModel.getButton_route())
                        .build());
                if (!XTextUtil.isEmpty(orderSuccessModel.getButton_route()) && !orderSuccessModel.getButton_route().startsWith("lorroro://sns_share")){
                    RouteProxy.goActivity(mActivity, orderSuccessModel.getButton_route());
                }else {
                    if (orderSuccessModel.share_entity != null) {
                        ShareUtil.getInstance().openShareWindow(OrderComplementActivity.this, orderSuccessModel.share_entity);
                    }
                }
            }
        });

    }

    /**
     * rv is the only field bound by the generated binding class; the header fields below are
     * filled in initView.
     */
    @BindView(R.id.rv_recommend_goods) RecyclerView rv;
    GoodsRecommendAdapter adapter;

    View headView;
    TextView tvFinalPaymentTip;
    TextView tvTip;
    TextView tvPayMode;
    TextView tvPayPrice;
    TextView tvDiscountPrice;
    TextView tvToOrderDetail;
    TextView tvShare;
    BannerView bvAds;

}
