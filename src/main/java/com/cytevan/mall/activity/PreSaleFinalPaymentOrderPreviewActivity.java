/*
 * Shows a checkout preview for paying the final balance of a pre-sale order, then submits that
 * payment order. initAllData asks the server for a preview for the order id in the launching
 * intent. Each reply replaces previewModel and repaints every section through iniView. The coin
 * switch, address screen and coupon screen feed changes back by calling getPreview again, and that
 * call resends the voucher codes and address held in previewModel. The receipt screen only updates
 * receiptModel, which is read when the order is posted. Submitting posts the order: error 30107
 * asks whether to order anyway, and success opens the order detail and closes this screen.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.user.ShippingAddressActivity;
import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassGroupModel;
import com.cytevan.core.business_center.models.mall.MallVoucherClassModel;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.models.mall.ReceiptCategoryModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.network.base.BaseRetrofitApi;
import com.cytevan.core.business_center.network.base.RxHelper;
import com.cytevan.core.business_center.network.base.RxRetrofit;
import com.cytevan.core.business_center.network.base.RxSubscriber;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.R2;
import com.cytevan.mall.model.OrderPriceBean;
import com.cytevan.mall.model.PreSaleOrderPreviewModel;
import com.cytevan.mall.model.presale.PreSaleOrderModel;
import com.cytevan.mall.network.PreSaleApi;
import com.cytevan.mall.util.OrderItemHelper;
import com.cytevan.mall.view.OrderItemHorizontalView;
import com.cytevan.mall.view.OrderPreviewCoinView;
import com.cytevan.mall.view.OrderPriceListView;
import com.cytevan.mall.view.activity.CouponSelectionActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class PreSaleFinalPaymentOrderPreviewActivity extends BusinessBaseActivity implements View.OnClickListener {
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    @BindView(R2.id.ll_goods)
    FrameLayout llGoods;
    @BindView(R2.id.tv_total_payment)
    TextView tvTotalPayment;
    @BindView(R2.id.v_prices)
    OrderPriceListView orderPriceListView;
    @BindView(R2.id.ll_voucher)
    LinearLayout llVoucher;
    @BindView(R2.id.tv_use_voucher_count)
    TextView tvUseVoucherCount;
    @BindView(R2.id.tv_voucher_discount_amount)
    TextView tvVoucherDiscountAmount;
    @BindView(R2.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.rl_receiver)
    RelativeLayout rlReceiver;
    @BindView(R2.id.rl_final_payment_receipt)
    RelativeLayout rlReceipt;
    @BindView(R2.id.iv_final_payment_receiptarrow)
    ImageView ivReceiptarrow;
    @BindView(R2.id.tv_final_payment_receipt)
    TextView tvReceiptText;
    @BindView(R2.id.opv_coin)
    OrderPreviewCoinView coinView;
    /**
     * Invoice details chosen by the user. It is null until the receipt row is first tapped, and it
     * becomes null again when the receipt screen returns without a receiptModel extra. Both
     * iniView and postOrder read it.
     */
    ReceiptModel receiptModel;
    @BindView(R2.id.et_remark)
    EditText etRemark;

    /**
     * Latest preview from the server. It is null until the first reply arrives, and taps are
     * ignored while it is null.
     */
    private PreSaleOrderPreviewModel previewModel;

    /**
     * Copied from the launching intent on every getPreview call and sent to the coupon screen as
     * presale_order_id.
     */
    private String orderId;

    /**
     * Puts the pre-sale order id in the "orderId" extra, which getPreview and postOrder both read,
     * and passes -1000 unchanged to startGoActivity.
     */
    public static void goActivity(Activity activity, String orderId) {
        startGoActivity(activity, new Intent(activity, PreSaleFinalPaymentOrderPreviewActivity.class)
                .putExtra("orderId", orderId), -1000);
    }


    @Override
    public int onCreateViewLayoutId() {
        return R.layout.presale_final_payment_order_preview_activity;
    }

    @Override
    public void findViewByIds() {
        getSupportActionBar().setTitle("确认订单");
    }

    @Override
    public void initAllData() {
        // The first load lets the server auto-select vouchers and starts with coins in use.
        getPreview(true, true);
    }

    /**
     * @param isAutoSelectVoucher 是否自动选择优惠券
     * @param useCoin             是否使用金币，传1/0
     */
    private void getPreview(boolean isAutoSelectVoucher, boolean useCoin) {
        // If the intent carries no orderId, no request is made and the views keep their layout
        // defaults.
        orderId = getIntent().getStringExtra("orderId");
        if (orderId != null) {
            showProgressDialog(this, "加载中", null);
            Map<String, String> map = new HashMap<>();
            map.put("presale_order_id", orderId);
            // Only this first load sends "1". Reloads triggered by the coin switch, an address
            // pick or a coupon pick send "0", so the codes built from previewModel are sent
            // instead.
            if (isAutoSelectVoucher) {
                map.put("voucher_auto_select", "1");
            } else {
                map.put("voucher_auto_select", "0");
            }
            map.put("use_coin", useCoin ? "1" : "0");
            // On the first call previewModel is still null, so no voucher codes or address id are
            // sent. Later calls send the vouchers and the address currently held in previewModel,
            // which onActivityResult may have just replaced.
            if (previewModel != null) {
                putVoucherCodes(map);
                if (previewModel.getShipping_address().getAddress_id().length() > 0) {
                    map.put("address_id", previewModel.getShipping_address().getAddress_id());
                }
            }

            map.put("fields", BaseModel.tofieldToString(PreSaleOrderPreviewModel.class));
            // The reply is cast to PreSaleOrderPreviewModel and stored before iniView runs. The
            // progress dialog shown above is dismissed in onFinally.
            Subscription subscription = RxRetrofit.Builder.newBuilder(mContext).build().load(
                    PreSaleApi.finalPaymentOrderPreview(map)).compose(RxHelper.applySchedule()).subscribe(new RxSubscriber() {
                @Override
                public void onNext(@NonNull Object o) {
                    applyPreview(((PreSaleOrderPreviewModel) o));
                }

                public void applyPreview(PreSaleOrderPreviewModel responseData) {
                    previewModel = responseData;
                    iniView();
                }

                @Override
                protected void onFinally() {
                    super.onFinally();
                    dismissProgressDialog();
                }
            });
            // Added to the inherited subscriptions collection, like the order request in
            // postOrder.
            subscriptions.add(subscription);
        }
    }

    /**
     * Rebuilds every section from previewModel: the price list, coin switch, receipt row, goods,
     * address, voucher badge and total. It runs after each preview reply, so it must give the same
     * result when repeated; for that reason llGoods is emptied before goods are added.
     */
    private void iniView() {
        if (previewModel != null) {
            OrderPriceBean orderPriceBean = new OrderPriceBean();
            orderPriceBean.setFinalPaymentpPice(previewModel.getPresale_info().getFinalPaymentPriceString());
            orderPriceBean.setPromotionDiscount(previewModel.getPromotion_discount_amount());
            orderPriceBean.setVoucherDiscount(previewModel.getVoucher_discount_amount());
            orderPriceBean.setShipmentFee(previewModel.getShipment_fee());
            // With no coin_info, the coin row is hidden and the price list is told that coins are
            // not used.
            if (previewModel.coin_info == null) {
                coinView.setVisibility(View.GONE);
                orderPriceBean.setUseCoin(false);
            } else {
                double discountAmount = previewModel.coin_info.getDiscount_amount();
                coinView.updateView(previewModel.coin_info);
                coinView.setVisibility(View.VISIBLE);
                // A new listener is set on every repaint. A toggle logs the change and reloads the
                // preview with the switch's current state, and that reload repaints this view.
                coinView.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, compoundButton, isChecked);
                        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                                .action("修改使用金币switch")
                                .actionParam("result", isChecked ? "on" : "off")
                                .build());
                        EventStatisticsUtil.onEvent("changeUseCoinswitch", "result", isChecked ? "on" : "off");

                        getPreview(false, coinView.getUseCoinSwitch());
                    }
                });

                // The coin discount is passed in either switch state, but the price list only
                // treats it as used when the switch is on.
                orderPriceBean.setCoinDiscount(discountAmount);
                orderPriceBean.setUseCoin(coinView.getUseCoinSwitch());
            }
            orderPriceListView.setData(orderPriceBean);
            // receipt_usable_status 0 hides the row. Status 2 shows the row disabled, without its
            // arrow, and with the server's explanation. Status 1 makes it tappable with the
            // no-invoice text. Any other value leaves it visible in whatever state it last had.
            if (previewModel.getReceipt_usable_status() == 0) {
                rlReceipt.setVisibility(View.GONE);
            } else {
                rlReceipt.setVisibility(View.VISIBLE);
                if (previewModel.getReceipt_usable_status() == 2) {
                    rlReceipt.setClickable(false);
                    rlReceipt.setEnabled(false);
                    ivReceiptarrow.setVisibility(View.GONE);
                    tvReceiptText.setText(previewModel.getReceipt_explain());
                } else if (previewModel.getReceipt_usable_status() == 1) {
                    rlReceipt.setClickable(true);
                    rlReceipt.setEnabled(true);
                    ivReceiptarrow.setVisibility(View.VISIBLE);
                    tvReceiptText.setText("不开具发票");
                }
            }
            // A receipt the user already chose replaces the text set just above, for status 1 or 2
            // alike, so the row keeps showing that choice across reloads.
            if (receiptModel != null) {
                if (receiptModel.isEnable_receipt()) {
                    tvReceiptText.setText(getString(R.string.receipt_title_contant,
                            receiptModel.getType(),
                            receiptModel.getReceipt_category().getName(),
                            receiptModel.getTitle()
                    ));
                } else {
                    tvReceiptText.setText("不开具发票");
                }
            }
            llGoods.removeAllViews();
            // Exactly one item gets the detailed pre-sale item layout, and nothing is added if
            // that item is null. Zero or several items go to the horizontal list, which is passed
            // 4 and an empty string unchanged.
            if (previewModel.getOrder_items().size() == 1) {
                OrderItemModel orderItemModel = previewModel.getOrder_items().get(0);
                if (orderItemModel != null) {
                    View preSaleOrderItemView = LayoutInflater.from(mContext).inflate(R.layout.presale_order_item_view, null);
                    OrderItemHelper.setPresaleOrderItemView(orderItemModel, preSaleOrderItemView);
                    llGoods.addView(preSaleOrderItemView);
                }

            } else {
                OrderItemHorizontalView itemHorizontalView = new OrderItemHorizontalView(mContext);
                itemHorizontalView.setData(previewModel.getOrder_items(), 4, "");
                llGoods.addView(itemHorizontalView);
            }
            // An address with empty detail text is treated the same as no address, and the prompt
            // is shown instead.
            if (previewModel.getShipping_address() == null || XTextUtil.isEmpty(previewModel.getShipping_address().getDetail())) {
                tvReceiver.setText("请选择收货地址~");
                tvAddress.setVisibility(View.GONE);
            } else {
                tvReceiver.setText(String.format("收货人: %s %s",
                        previewModel.getShipping_address().getName(), previewModel.getShipping_address().getPhone()));
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(previewModel.getShipping_address().getFullAddress());
            }
            // The badge drawable is tinted by state. For example, voucher_count 0 with 3 available
            // shows "未使用" and "3张可用" on the #40c4ff tint. A count of 0 with none available shows
            // the #cccccc tint. voucher_count 2 shows use_vouchers_count filled with "2" and "-￥"
            // before the discount, on the #ff7f00 tint.
            GradientDrawable drawable = (GradientDrawable) XResourcesUtil.getDrawable(R.drawable.corners_ff7f00_radius3);
            if (previewModel.getVoucher_count() == 0) {

                if (previewModel.getAvailable_voucher_count() != 0) {
                    tvVoucherDiscountAmount.setText("未使用");
                    tvUseVoucherCount.setText(previewModel.getAvailable_voucher_count() + "张可用");
                    drawable.setColor(Color.parseColor("#40c4ff"));
                } else {
                    drawable.setColor(Color.parseColor("#cccccc"));
                    tvVoucherDiscountAmount.setText("无可用");
                    tvUseVoucherCount.setText("0张可用");
                }
            } else {
                drawable.setColor(Color.parseColor("#ff7f00"));
                tvUseVoucherCount.setText(getString(R.string.use_vouchers_count, previewModel.getVoucher_count() + ""));
                tvVoucherDiscountAmount.setText("-￥" + XDecimalUtil.fractionDigits(previewModel.getVoucher_discount_amount()));
            }
            tvUseVoucherCount.setBackgroundDrawable(drawable);
            // The payable total is pay_price from the server, formatted by XDecimalUtil.
            tvTotalPayment.setText("¥" + XDecimalUtil.fractionDigits(previewModel.getPay_price()));
        }
    }

    @Override
    public void initListener() {
        // All four rows route to onClick below, which switches on the view id.
        btnCommit.setOnClickListener(this);
        llVoucher.setOnClickListener(this);
        rlReceiver.setOnClickListener(this);
        rlReceipt.setOnClickListener(this);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Every branch below reads previewModel, so all taps are ignored until the first preview
        // has arrived.
        if (previewModel == null) {
            return;
        }
        if (v.getId() == R.id.btn_commit) {
            EventStatisticsUtil.onUMEvent("clickOrderButtonOnOrderPreviewPage");
            // "0" is the first attempt. If the server answers 30107, showConfirmDialog lets the
            // user retry with "1".
            postOrder("0");
        } else if (v.getId() == R.id.ll_voucher) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                    .action("点击优惠券")
                    .isOutpoint("1")
                    .time(System.currentTimeMillis()).build());
            // These parameters let the coupon screen query with the same order, coin and address.
            // Results with REQUEST_CODE_COUPON_SELECTION are read as voucher selections.
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("presale_order_id", orderId);
            arrayMap.put("use_coin", coinView.getUseCoinSwitch() ? "1" : "0");
            // The address id is added only when it is non-empty, matching getPreview.
            if (XTextUtil.isNotEmpty(previewModel.getShipping_address().getAddress_id())) {
                arrayMap.put("address_id", previewModel.getShipping_address().getAddress_id());
            }
            CouponSelectionActivity.
                    goActivityForResult(this,
                            previewModel.getVoucher_class_groups(),
                            previewModel.isNo_price_off(),
                            previewModel.getAvailable_voucher_count(),
                            previewModel.getUnavailable_voucher_count(),
                            "",
                            false,
                            arrayMap);
        } else if (v.getId() == R.id.rl_receiver) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                    .action("点击收货地址")
                    .isOutpoint("1")
                    .time(System.currentTimeMillis()).build());
            // Hands the current address id to the address screen under "addressId", along with a
            // type extra of 142.
            Intent intent = new Intent(this, ShippingAddressActivity.class);
            intent.putExtra("addressId", previewModel.getShipping_address().getAddress_id());
            intent.putExtra("type", 142);
            // ORDERS_SHIPPINDADDRESS is the request code onActivityResult reads as an address pick.
            startActivityForResult(intent, ActivityForResult.ORDERS_SHIPPINDADDRESS);

        } else if (v.getId() == R.id.rl_final_payment_receipt) {
            EventStatisticsUtil.onUMEvent("clickReceiptOnOrderPreviewPage");
            // Created on the first tap only, prefilled with the shipping phone and the default
            // category. It is reused afterwards, so earlier entries carry over. The result returns
            // under code CREATE_RECEIPT.
            if (receiptModel == null) {
                receiptModel = new ReceiptModel();
                // The phone is prefilled only when the preview has a shipping address.
                if (previewModel.shipping_address != null)
                    receiptModel.setPhone(previewModel.shipping_address.getPhone());
                ReceiptCategoryModel category = new ReceiptCategoryModel();
                category.setId(previewModel.getDefault_receipt_category_id());
                receiptModel.setReceipt_category(category);
            }
            ReceiptActivity.goActivity(mActivity, receiptModel, ActivityForResult.CREATE_RECEIPT);
        }

    }

    /**
     * Submits the final-payment order with the address, remark, selected vouchers, coin choice and
     * receipt. When the preview has no address id, nothing is sent and a toast asks for an
     * address. injectNotEnoughFreebies is "0" on a normal tap and "1" after the user confirms the
     * 30107 dialog.
     */
    private void postOrder(String injectNotEnoughFreebies) {
        if (previewModel == null) {
            return;
        }
        if (previewModel.getShipping_address().getAddress_id().length() > 0) {
            Map<String, String> map = new HashMap<>();
            // The order id is read from the intent again. It is the same extra that getPreview
            // copies into orderId.
            map.put("presale_order_id", getIntent().getStringExtra("orderId"));
            map.put("address_id", previewModel.getShipping_address().getAddress_id());
            map.put("remark", etRemark.getText().toString());
            putVoucherCodes(map);
            // Only presale_order_id is asked for in the reply, and handleOrderResult uses it to
            // open the detail screen.
            map.put("fields", "presale_order_id");
            map.put("order_even_freebies_not_enough", injectNotEnoughFreebies);
            map.put("use_coin", coinView.getUseCoinSwitch() ? "1" : "0");
            // Receipt fields are sent only for a receipt that exists and is enabled. Otherwise
            // only enable_receipt "0" is sent.
            if (receiptModel != null && receiptModel.isEnable_receipt()) {
                map.put("enable_receipt", "1");
                map.put("receipt_title", receiptModel.getTitle());
                map.put("receipt_type", receiptModel.getType());
                map.put("receipt_name", receiptModel.getName());
                map.put("receipt_category_id", receiptModel.getReceipt_category().getId());
                map.put("receipt_phone", receiptModel.getPhone());
            } else {
                map.put("enable_receipt", "0");
            }
            showProgressDialog(this, "正在提交订单", null);
            // Automatic error toasts are turned off so onError can choose between the confirm
            // dialog and a plain toast.
            Subscription subscription =
                    RxRetrofit.Builder.newBuilder(mContext)
                            .setErrorToastShown(false).build().
                            load(PreSaleApi.createFinalPaymentOrders(map)).
                            compose(RxHelper.applySchedule()).
                            subscribe(new RxSubscriber() {
                                @Override
                                public void onNext(@NonNull Object o) {
                                    handleOrderResult((PreSaleOrderModel) o);
                                }

                                public void handleOrderResult(PreSaleOrderModel respData) {
                                    EventStatisticsUtil.onPageHit(
                                            new UserTrackerModel.Builder("订单预览")
                                                    .action("点击确认下单")
                                                    .isOutpoint("1").build());
                                    // Opens the detail page of the new order, passing true and
                                    // "final_payment_pay" unchanged, then finishes so Back does
                                    // not return to the submitted preview.
                                    PreSaleOrderDetailActivity.goActivity(mActivity, respData.getPresale_order_id(), true, "final_payment_pay");
                                    finish();

                                }

                                @Override
                                protected void onFinally() {
                                    super.onFinally();
                                    dismissProgressDialog();
                                }

                                @Override
                                protected void onError(int errorCode, String message) {
                                    super.onError(errorCode, message);
                                    // Code 30107 becomes a yes/no dialog showing the server's
                                    // message, and every other code shows the message as a toast.
                                    if (errorCode == 30107) {
                                        showConfirmDialog(message);
                                    } else {
                                        XToastUtil.showToast(message);
                                    }
                                }
                            });
            subscriptions.add(subscription);
        } else {
            Toast toast = Toast.makeText(this, "请填写收货地址", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Adds voucher_codes unless no_price_off is set. The codes come from the classes of selected
     * groups that have a non-empty select_code. For example, a selected group with codes "x" and
     * "" plus an unselected group with "y" sends only "x". If no codes are found, the key is left
     * out. Callers must check that previewModel is non-null first.
     */
    private void putVoucherCodes(Map<String, String> map) {
        if (!previewModel.isNo_price_off()) {
            // 是否优惠券全不使用
            List<String> voucherCode = new ArrayList<>();
            for (MallVoucherClassGroupModel mallVoucherClassGroupModel : previewModel.getVoucher_class_groups()) {
                if (mallVoucherClassGroupModel.is_selected()) {
                    for (MallVoucherClassModel mallVoucherClassModel : mallVoucherClassGroupModel.getClasses()) {
                        if (mallVoucherClassModel.getSelect_code().length() > 0) {
                            voucherCode.add(mallVoucherClassModel.getSelect_code());
                        }
                    }
                }
            }
            if (!voucherCode.isEmpty()) {
                map.put("voucher_codes", BaseRetrofitApi.listToStringParams(voucherCode));
            }
        }
    }

    /**
     * "是" resubmits with order_even_freebies_not_enough set to "1", and "否" closes the screen
     * without ordering.
     */
    private void showConfirmDialog(String message) {
        XAlertDialogUtil.myAlertDialog(mContext,
                message,
                "是",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        postOrder("1");
                    }
                },
                "否",
                new XAlertDialogUtil.Callback() {
                    @Override
                    public void getCallback() {
                        finish();
                    }
                });
    }

    @Override
    protected void onPause() {
        // Logs leaving the order preview page before the base pause runs.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                .action("out")
                .isOutpoint("0")
                .time(System.currentTimeMillis()).build());

        super.onPause();
    }

    @Override
    protected void onResume() {
        // Logs entering the order preview page on each resume, including a return from the
        // address, coupon or receipt screens.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                .action("enter")
                .isOutpoint("0")
                .time(System.currentTimeMillis()).build());
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results for codes ORDERS_SHIPPINDADDRESS and CREATE_RECEIPT are handled here. Coupon results are handled
        // after the switch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ActivityForResult.ORDERS_SHIPPINDADDRESS:
                    // A result without shippingAddress clears the address and shows the prompt
                    // without a reload, so the prices stay as last shown.
                    if (data.hasExtra("shippingAddress")) {
                        ShippingAddressModel model = (ShippingAddressModel) data.getSerializableExtra("shippingAddress");
                        // The new address is stored in previewModel before the reload, because
                        // getPreview reads the address id from there.
                        previewModel.setShipping_address(model);
                        getPreview(false, coinView.getUseCoinSwitch());
                    } else {
                        previewModel.setShipping_address(null);
                        tvReceiver.setText("请选择收货地址~");
                        tvAddress.setVisibility(View.GONE);
                    }
                    break;
                case ActivityForResult.CREATE_RECEIPT:
                    // A missing extra clears the receipt choice, and the row text is not changed
                    // here.
                    if (data.hasExtra("receiptModel")) {
                        receiptModel = data.getParcelableExtra("receiptModel");
                        if (receiptModel != null) {
                            if (receiptModel.isEnable_receipt()) {
                                tvReceiptText.setText(getString(R.string.receipt_title_contant,
                                        receiptModel.getType(),
                                        receiptModel.getReceipt_category().getName(), receiptModel.getTitle()
                                ));
                            } else {
                                tvReceiptText.setText("不开具发票");
                            }
                        }
                    } else {
                        receiptModel = null;
                    }
                    break;
            }
        }
        // Called for every result, including ones that are not OK, because the handler checks the
        // result code and request code itself.
        handleCouponSelectionOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Replaces the voucher groups in previewModel with those returned by the coupon screen, then
     * reloads with auto-select off, so putVoucherCodes sends the newly selected codes. Nothing
     * happens if there is no data or no preview.
     */
    private void handleCouponSelectionOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CouponSelectionActivity.REQUEST_CODE_COUPON_SELECTION:
                    if (data != null && previewModel != null) {
                        //优惠券返回
                        List<MallVoucherClassGroupModel> voucherClassGroupModels = (List<MallVoucherClassGroupModel>) data.getSerializableExtra("KEY_COUPON_RESULT");
                        previewModel.setVoucher_class_groups(voucherClassGroupModels);
                        getPreview(false, coinView.getUseCoinSwitch());

                    }
                    break;
            }
        }
    }
}
