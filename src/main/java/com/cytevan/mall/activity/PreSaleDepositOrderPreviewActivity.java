/*
 * Confirms an order for paying a presale deposit. initAllData reads the "goods_items" extra,
 * requests a deposit order preview and, on success, creates submitMap and fills the views through
 * initView; without the extra nothing loads. The commit button checks the contact name and phone,
 * asks for confirmation in a dialog, then postOrder sends submitMap with the contact fields to
 * create the deposit order, opens the presale order detail and finishes. Both requests show a
 * progress dialog that is dismissed in onFinally, and their subscriptions go into subscriptions.
 * Because submitMap stays null until a preview arrives, postOrder cannot submit before then.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.R;
import com.cytevan.mall.model.PreSaleOrderPreviewModel;
import com.cytevan.mall.model.presale.PreSaleOrderModel;
import com.cytevan.mall.network.PreSaleApi;
import com.cytevan.mall.util.OrderItemHelper;
import com.cytevan.mall.view.OrderItemHorizontalView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * 交付定金 - 确认订单
 */

public class PreSaleDepositOrderPreviewActivity extends BusinessBaseActivity implements View.OnClickListener {
    /**
     * goods_items is passed unchanged to both the preview request and the create request.
     */
    public static void goActivity(Activity activity, String goodsItems) {
        startGoActivity(
                activity, new Intent(activity, PreSaleDepositOrderPreviewActivity.class)
                        .putExtra("goods_items", goodsItems),
                -1000);
    }

    /**
     * Null until the preview succeeds; postOrder returns early while it is null.
     */
    private Map<String, String> submitMap;

    @BindView(R.id.ll_goods)
    FrameLayout llGoods;

    @BindView(R.id.edt_presale_deposit_contact_name)
    EditText edtContactName;

    @BindView(R.id.edt_presale_deposit_contact_phone)
    EditText edtContactPhone;

    @BindView(R.id.tv_voucher_tip)
    TextView tvVoucher;

    @BindView(R.id.tv_total_deposit)
    TextView tvTotalDeposit;

    @BindView(R.id.tv_total_final_payment)
    TextView tvTotalFinalPayment;

    @BindView(R.id.tv_total_payment)
    TextView tvTotalPayment;

    @BindView(R.id.tv_final_payment_time)
    TextView tvFinalPaymentTime;

    @BindView(R.id.tv_promotion_tip)
    TextView tvPromotionTip;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.presale_deposit_order_preview_activity;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("确认订单");

        // Default voucher tip comes from online config with the given fallback text; initView
        // overwrites it when the item limits voucher use.
        tvVoucher.setText(
                OnlineConfigUtil.getParams(
                        mContext,
                        "deposit_orderpreview_voucher_tip",
                        "支付尾款时计算"
                )
        );
    }

    @Override
    public void initAllData() {
        // Without the extra no request is made and the views keep their layout defaults.
        final String goods_items = getIntent().getStringExtra("goods_items");
        if (goods_items != null) {
            showProgressDialog(this, "加载中", null);

            Map<String, String> map = new HashMap<>();
            map.put("goods_items", goods_items);
            map.put("fields", BaseModel.tofieldToSpecialString(PreSaleOrderPreviewModel.class));
            Subscription preSaleOrderPreview = RxRetrofit.Builder.newBuilder(mContext)
                    .build()
                    .load(PreSaleApi.depositOrderPreview(map))
                    .compose(RxHelper.<PreSaleOrderPreviewModel>applySchedule())
                    .subscribe(new RxSubscriber<PreSaleOrderPreviewModel>() {
                        @Override
                        protected void onFinally() {
                            super.onFinally();

                            dismissProgressDialog();
                        }

                        @Override
                        public void onNext(PreSaleOrderPreviewModel preSaleOrderPreviewModel) {
                            onPreviewLoaded(preSaleOrderPreviewModel);
                        }

                        private void onPreviewLoaded(PreSaleOrderPreviewModel preSaleOrderPreviewModel) {
                            // Recreated on each successful preview holding only goods_items;
                            // postOrder adds fields and contact values before sending.
                            submitMap = new HashMap<>();
                            submitMap.put("goods_items", goods_items);

                            initView(preSaleOrderPreviewModel);
                        }
                    });
            subscriptions.add(preSaleOrderPreview);
        }
    }

    /**
     * 填充View
     *
     * @param preSaleOrderPreviewModel
     */
    private void initView(PreSaleOrderPreviewModel preSaleOrderPreviewModel) {
        // A null model leaves every view unchanged.
        if (null == preSaleOrderPreviewModel) {
            return;
        }

        // Cleared first so a repeated load does not stack a second goods view.
        llGoods.removeAllViews();

        // Both flags start false. With one item both come from that item; with several, only the
        // voucher flag is read from the first item, so the promotion flag stays false and the
        // cannot-join-promotion text is shown.
        boolean isLimitedUseVoucher = false;//是否限制使用代金券
        boolean isCanJoinPromotion = false;//是否可参加促销
        if (preSaleOrderPreviewModel.getOrder_items().size() == 1) {
            OrderItemModel orderItemModel = preSaleOrderPreviewModel.getOrder_items().get(0);
            if (orderItemModel != null) {
                //仅一个商品
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.presale_order_item_view, null);

                OrderItemHelper.setPresaleOrderItemView(orderItemModel, itemView);

                llGoods.addView(itemView);

                isLimitedUseVoucher = orderItemModel.isLimited_use_voucher();
                isCanJoinPromotion = orderItemModel.isCan_join_promotion();
            }
        } else {
            //多个商品
            OrderItemHorizontalView itemView = new OrderItemHorizontalView(mContext);

            isLimitedUseVoucher = preSaleOrderPreviewModel.getOrder_items().get(0).isLimited_use_voucher();

            itemView.setData(preSaleOrderPreviewModel.getOrder_items(), 4, "");//没有副标题

            llGoods.addView(itemView);
        }

        if (isLimitedUseVoucher) {
            tvVoucher.setText(R.string.deposit_order_limited_use_voucher);
        }

        if (!isCanJoinPromotion) {
            tvPromotionTip.setText(R.string.cannot_join_promotion);
        }

        // Deposit and final payment totals are prefixed with the yuan sign.
        tvTotalDeposit.setText("￥" + preSaleOrderPreviewModel.getPresale_info().getDepositPriceString());
        tvTotalFinalPayment.setText("￥" + preSaleOrderPreviewModel.getPresale_info().getFinalPaymentPriceString());

        // Times are in seconds, multiplied by 1000L to milliseconds for the %t conversions; each
        // %< reuses the preceding argument, so each timestamp prints as month, day and 24-hour
        // HH:MM.
        tvFinalPaymentTime.setText(String.format("%tm月%<td日%<tR 至 %tm月%<td日%<tR 支付尾款",
                preSaleOrderPreviewModel.getPresale_info().getFinal_payment_start_time() * 1000L,
                preSaleOrderPreviewModel.getPresale_info().getFinal_payment_end_time() * 1000L));

        tvTotalPayment.setText("￥" + XDecimalUtil.fractionDigits(preSaleOrderPreviewModel.getPay_price()));

        // Contact fields are prefilled only when the shipping address has both a name and a phone;
        // otherwise whatever the user typed stays.
        if (!XTextUtil.isEmpty(preSaleOrderPreviewModel.getShipping_address().getName()) &&
                !XTextUtil.isEmpty(preSaleOrderPreviewModel.getShipping_address().getPhone())) {
            edtContactName.setText(preSaleOrderPreviewModel.getShipping_address().getName());
            edtContactPhone.setText(preSaleOrderPreviewModel.getShipping_address().getPhone());
        }

    }

    @Override
    protected void onPause() {
        // Page leave and enter are logged with a timestamp and outpoint "0"; the successful order
        // logs outpoint "1".
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("订单预览")
                        .action("out")
                        .isOutpoint("0")
                        .time(System.currentTimeMillis())
                        .build());
        super.onPause();
    }

    @Override
    protected void onResume() {
        EventStatisticsUtil.onPageHit(
                new UserTrackerModel.Builder("订单预览")
                        .action("enter")
                        .isOutpoint("0")
                        .time(System.currentTimeMillis())
                        .build());
        super.onResume();
    }

    @Override
    public void initListener() {
        btnCommit.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Instrumentation call for click analytics, made before the click is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_commit) {
            //姓名不为空
            if (XTextUtil.isEmpty(edtContactName.getText().toString().trim())) {
                XToastUtil.showToast("请填写您的姓名");
                return;
            }

            //电话号码不为空
            if (XTextUtil.isEmpty(edtContactPhone.getText().toString().trim())) {
                XToastUtil.showToast("请填写您的手机号");
                return;
            } else if (edtContactPhone.getText().toString().length() != 11 ||
                    !edtContactPhone.getText().toString().startsWith("1")) {//手机号的格式不对
                XToastUtil.showToast("请填写正确的手机号格式");
                return;
            }

            // The same event is logged twice with different labels: once for the button press here
            // and once when the dialog is confirmed.
            EventStatisticsUtil.onEvent("clickOrderButtonOnPreSaleDepositOrderPreviewPage", "period", "页面按钮");

            // The dialog warns that the deposit is non-refundable; only the "提交" button has a
            // callback, and only it calls postOrder.
            XAlertDialogUtil.myAlertDialog(
                    mContext,
                    null,
                    "订购预售商品,定金恕不退款",
                    "取消",
                    null,
                    "提交",
                    new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            EventStatisticsUtil.onEvent("clickOrderButtonOnPreSaleDepositOrderPreviewPage", "period", "弹窗确认");

                            postOrder();
                        }
                    });
        }
    }

    /**
     * 提交订单
     */
    private void postOrder() {
        if (null == submitMap) {
            return;
        }

        // Only presale_order_id is requested, which is the one value onOrderCreated reads; contact
        // values are trimmed before sending.
        submitMap.put("fields", "presale_order_id");
        submitMap.put("contact_name", edtContactName.getText().toString().trim());
        submitMap.put("contact_phone", edtContactPhone.getText().toString().trim());

        showProgressDialog(this, "加载中", null);

        Subscription createDepositOrder = RxRetrofit.Builder.newBuilder(mContext)
                .build()
                .load(PreSaleApi.createDepositOrders(submitMap))
                .compose(RxHelper.<PreSaleOrderModel>applySchedule())
                .subscribe(new RxSubscriber<PreSaleOrderModel>() {
                    @Override
                    protected void onFinally() {
                        super.onFinally();

                        dismissProgressDialog();
                    }

                    @Override
                    public void onNext(PreSaleOrderModel preSaleOrderModel) {
                        onOrderCreated(preSaleOrderModel);
                    }

                    private void onOrderCreated(PreSaleOrderModel preSaleOrderModel) {
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                                .action("点击确认下单")
                                .isOutpoint("1")
                                .build());

                        // Opens the order detail for the new id, then finish removes this screen
                        // so back does not return to an already submitted preview.
                        PreSaleOrderDetailActivity.goActivity(
                                mActivity,
                                preSaleOrderModel.getPresale_order_id(),
                                true,
                                "deposit_pay");

                        finish();
                    }
                });

        subscriptions.add(createDepositOrder);
    }
}
