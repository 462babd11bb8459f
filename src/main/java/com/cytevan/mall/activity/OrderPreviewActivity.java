/*
 * Shows an order confirmation screen. It reads an OrderPreviewIntent from its launching Intent,
 * asks OrderPreviewPresenter for a preview, and draws the returned OrderPreviewModel into price,
 * discount, voucher, coin, shipping, address, item and receipt rows. The presenter holds the
 * current preview and receipt data, and this activity reads them back when it handles clicks and
 * results from other screens. The coin switch, address, receipt, coupon and add-goods results each
 * lead to a presenter call that updates or re-requests the preview. Results come back through
 * OrderPreviewProtocol.View callbacks such as onGettingOrderPreviewSuccess and
 * onSubmitOrderSuccess. The back key and the home button both go through a quit confirmation
 * dialog before the screen closes.
 */
package com.cytevan.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.activity.user.ShippingAddressActivity;
import com.cytevan.core.business_center.content.enums.PromotionType;
import com.cytevan.core.business_center.content.intents.OrderPreviewIntent;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.mall.OrderItemModel;
import com.cytevan.core.business_center.models.mall.ReceiptCategoryModel;
import com.cytevan.core.business_center.models.mall.ReceiptModel;
import com.cytevan.core.business_center.models.mall.ShippingAddressModel;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XDecimalUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.mall.R;
import com.cytevan.mall.model.OrderPreviewModel;
import com.cytevan.mall.presenter.OrderPreviewPresenter;
import com.cytevan.mall.presenter.OrderPreviewProtocol;
import com.cytevan.mall.util.DialogUtil;
import com.cytevan.mall.util.OrderItemHelper;
import com.cytevan.mall.view.OrderItemHorizontalView;
import com.cytevan.mall.view.OrderPreviewCoinView;
import com.cytevan.mall.view.activity.CouponSelectionActivity;
import com.cytevan.mall.view.activity.FreightGoodsActivity;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.List;

/**
 * Serves as the view side of OrderPreviewProtocol. initPresenter builds the presenter with this
 * activity, and ButterKnife sends the clicks listed on onClick to that method.
 */
public class OrderPreviewActivity extends NewBaseMvpActivity<OrderPreviewPresenter> implements View.OnClickListener,OrderPreviewProtocol.View{

    /**
     * Starts the screen for a result. The intent is stored under the "orderItemList" extra, which
     * is the key initIntent reads, so the two must change together. A successful submit returns
     * RESULT_OK to the caller under requestCode.
     */
    public static void goActivity(Activity mActivity, OrderPreviewIntent orderPreviewIntent, int requestCode) {
        startGoActivity(mActivity, new Intent(mActivity,OrderPreviewActivity.class)
                .putExtra("orderItemList",orderPreviewIntent),requestCode);
    }

    @BindView(R.id.rl_address)
    RelativeLayout rlTop;
    @BindView(R.id.tv_goodsorder_allprice)
    TextView tvAllprice;
    @BindView(R.id.tv_goods_prices)
    TextView tvGoodsPrices;
    @BindView(R.id.rl_discount)
    RelativeLayout rlPromotionDiscount;
    @BindView(R.id.tv_promotion_discount_amount)
    TextView tvPromotionDiscountAmount;
    @BindView(R.id.rl_coin_discount)
    RelativeLayout rlCoinDiscount;
    @BindView(R.id.tv_coin_used_discount_amount)
    TextView tvCoinDiscountAmount;
    @BindView(2131494382)
    RelativeLayout rlVoucherDiscount;
    @BindView(R.id.tv_voucher_deduction)
    TextView tvVoucherDeduction;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_voucher_discount_amount)
    TextView tvVoucherDiscountAmount;
    @BindView(R.id.tv_use_voucher_count)
    TextView tvVoucherCount;
    @BindView(R.id.rl_shipment_coupon)
    RelativeLayout rlShipCoupon;
    @BindView(R.id.tv_shipment_coupon_amount)
    TextView tvShipmentCouponAmount;
    @BindView(R.id.fl_shipment_add_on_tip)
    FrameLayout flShipmentAddOnTip;
    @BindView(R.id.tv_shipment_add_on_tip)
    TextView tvShipmentAddOnTip;
    @BindView(R.id.tv_goodsorderfoot_shipmentfee_tip)
    TextView tvShipmentfeeTip;
    @BindView(R.id.tv_goodsorderfoot_shipmentfee)
    TextView tvShipmentfee;
    @BindView(R.id.tv_goodsorder_shiptitle)
    TextView tvShiptitle;
    @BindView(R.id.tv_goodsorder_shipaddress)
    TextView tvShipaddress;
    @BindView(R.id.opv_coin)
    OrderPreviewCoinView coinView;
    /** 发票 */
    @BindView(R.id.rl_receipt)
    RelativeLayout rlReceipt;
    @BindView(R.id.iv_receipt_arrow)
    ImageView ivReceiptarrow;
    @BindView(R.id.tv_receipt)
    TextView tvReceiptText;
    @BindView(R.id.edt_goodsorderfoot_remarks)
    EditText edtRemarks;
    @BindView(R.id.stub_orderitem)
    FrameLayout stubOrderItems;

    @BindView(R.id.iv_order_price_grade)
    ImageView ivPriceGrade;

    /**
     * The home/up button does not close the screen directly. It opens the quit confirmation, and
     * the screen finishes only if the user confirms there.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showConfirmDialog();
                return false;

        }
        return false;
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.orderpreview_main;
    }

    /**
     * Draws a full preview. A null model leaves every view as it was. Otherwise the sections are
     * filled in this order: receipt, items, address, shipping fee, vouchers, coin, totals,
     * promotion, price grade, shipment coupon and add-on tip.
     */
    @Override
    public void onGettingOrderPreviewSuccess(OrderPreviewModel orderPreviewModel) {

        if(orderPreviewModel!=null){
            setReceiptView(orderPreviewModel.getReceipt_usable_status(),orderPreviewModel.getReceipt_explain());
            updateOrderItemsView(orderPreviewModel.getOrder_items());
            updateAddressView(orderPreviewModel.shipping_address);
            updateShipmentfeeView(orderPreviewModel.getShipment_fee(),orderPreviewModel.getFree_shipment_tip());
            updateVoucherView(orderPreviewModel.getVoucher_count(),orderPreviewModel.getAvailable_voucher_count(),orderPreviewModel.getVoucher_discount_amount());

            //用色币数据
            if (orderPreviewModel.coin_info==null) {
                coinView.setVisibility(View.GONE);
                rlCoinDiscount.setVisibility(View.GONE);
            } else {
                // The coin discount is read from coin_info here and drives both the visibility and
                // the text of the discount row below.
                double discountCoinAmount = orderPreviewModel.coin_info.getDiscount_amount();
                coinView.updateView(orderPreviewModel.coin_info);
                coinView.setVisibility(View.VISIBLE);

                // The listener is set again on every preview, so a single handler stays attached
                // to the switch. Each toggle asks the presenter to fetch the preview again with or
                // without coin.
                coinView.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        getPresenter().getOrderPreviewByUseCoin(isChecked);
                    }
                });

                // The coin discount row is shown only when the switch is on and the amount is
                // nonzero. With the switch on and 0 it is hidden; with the switch on and 3.5 it
                // shows "-￥" plus 3.5 as formatted by XDecimalUtil.
                rlCoinDiscount.setVisibility(coinView.getUseCoinSwitch() && discountCoinAmount != 0 ? View.VISIBLE : View.GONE);
                tvCoinDiscountAmount.setText("-￥" + XDecimalUtil.fractionDigits(discountCoinAmount));
            }

            tvAllprice.setText("￥"+ XDecimalUtil.fractionDigits(orderPreviewModel.getPay_price()));
            tvGoodsPrices.setText("￥"+XDecimalUtil.fractionDigits(orderPreviewModel.getGoods_price()));

            double discountPromotionAmount =  orderPreviewModel.getPromotion_discount_amount();
            // The promotion row is hidden only when the discount is exactly 0, so any other value,
            // positive or negative, shows the row.
            rlPromotionDiscount.setVisibility(discountPromotionAmount == 0 ? View.GONE : View.VISIBLE);
            tvPromotionDiscountAmount.setText("-￥"+XDecimalUtil.fractionDigits(discountPromotionAmount));

            // The price grade badge appears only when the model carries a price_grade, and its
            // image is loaded from the mark image URL.
            if(orderPreviewModel.price_grade != null){
                ivPriceGrade.setVisibility(View.VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(orderPreviewModel.price_grade.getMark_image(),ivPriceGrade);
            }else {
                ivPriceGrade.setVisibility(View.GONE);
            }

            // The shipment coupon row needs a strictly positive discount, unlike the promotion and
            // voucher rows, which test for a value other than 0.
            if(orderPreviewModel.getShipment_coupon_discount() > 0){
                rlShipCoupon.setVisibility(View.VISIBLE);
                tvShipmentCouponAmount.setText(String.format("-￥%s",XDecimalUtil.fractionDigits(orderPreviewModel.getShipment_coupon_discount())));
            }else {
                rlShipCoupon.setVisibility(View.GONE);
            }

            // The add-on tip bar is shown only when it has text. It is also a click target that
            // opens FreightGoodsActivity.
            if(!XTextUtil.isEmpty(orderPreviewModel.getShipment_add_on_tip())){
                flShipmentAddOnTip.setVisibility(View.VISIBLE);
                tvShipmentAddOnTip.setText(orderPreviewModel.getShipment_add_on_tip());
            }else {
                flShipmentAddOnTip.setVisibility(View.GONE);
            }

        }
    }

    /**
     * orderVoucherCount is the number of vouchers applied to the order, and voucherCount is the
     * number available. There are three states. None applied but some available gives "未使用" and a
     * blue badge, e.g. (0, 3, 0) shows "3张可用". None applied and none available gives a grey "0张可用"
     * badge. Some applied gives an orange badge with the count and the deduction amount.
     */
    private void updateVoucherView(int orderVoucherCount, int voucherCount, double discountVoucherAmount) {

        // The badge background is recolored in the branch below and then attached to
        // tvVoucherCount after the branch.
        GradientDrawable drawable = (GradientDrawable)XResourcesUtil.getDrawable(R.drawable.corners_ff7f00_radius3);

        if(orderVoucherCount==0){
            if(voucherCount!=0){
                tvVoucherDeduction.setText("未使用");
                tvVoucherCount.setText(voucherCount+"张可用");
                drawable.setColor(Color.parseColor("#40c4ff"));
            }else{
                drawable.setColor(Color.parseColor("#cccccc"));
                tvVoucherDeduction.setText("无可用");
                tvVoucherCount.setText("0张可用");
            }
        }else{
            drawable.setColor(Color.parseColor("#ff7f00"));
            tvVoucherCount.setText(getString(R.string.use_vouchers_count, orderVoucherCount + ""));
            tvVoucherDeduction.setText("-￥" + XDecimalUtil.fractionDigits(discountVoucherAmount));
        }
        tvVoucherCount.setBackgroundDrawable(drawable);
        // The voucher discount row depends only on the amount, not on the counts. For example, an
        // amount of 0 hides the row even when vouchers are applied.
        rlVoucherDiscount.setVisibility(discountVoucherAmount == 0 ? View.GONE : View.VISIBLE);
        tvVoucherDiscountAmount.setText("-￥"+XDecimalUtil.fractionDigits(discountVoucherAmount));
    }

    /**
     * A fee of exactly 0 shows "免运费" and leaves tvShipmentfeeTip with its previous text. Otherwise
     * the label includes the tip when there is one. For example, a fee of 8 with tip "X" shows
     * "运费(X)" and "￥" plus 8 formatted.
     */
    private void updateShipmentfeeView(double shipmentFee, String freeShipmentTip) {
        if(shipmentFee==0){
            tvShipmentfee.setText("免运费");
        }else{
            if (XTextUtil.isEmpty(freeShipmentTip)) {
                tvShipmentfeeTip.setText("运费");
            } else {
                tvShipmentfeeTip.setText("运费(" + freeShipmentTip + ")");
            }
            tvShipmentfee.setText("￥" + XDecimalUtil.fractionDigits(shipmentFee));
        }
    }

    /**
     * A null address, or one with an empty detail, shows the choose-address prompt and hides the
     * address line. Otherwise the title shows the receiver's name and phone, and the line shows
     * the full address.
     */
    private void updateAddressView(ShippingAddressModel address){
        if(address==null || XTextUtil.isEmpty(address.getDetail())){
            tvShiptitle.setText("请选择收货地址~");
            tvShipaddress.setVisibility(View.GONE);
        }else{
            tvShiptitle.setText("收货人: " + address.getName() + " " + address.getPhone());
            tvShipaddress.setVisibility(View.VISIBLE);
            tvShipaddress.setText(address.getFullAddress());
        }
    }

    /**
     * The container is cleared first so that repeated previews do not stack item views. Exactly
     * one item that is not a combine promotion uses the single-item layout. Everything else uses
     * the horizontal view, including an empty list, several items, or one combine item.
     */
    private void updateOrderItemsView(List<OrderItemModel> orderItems) {
        stubOrderItems.removeAllViews();
        /**
         * 商品数量 == 1 且 商品类型不是组合SKU时,使用老的商品样式
         */
        if(orderItems.size()==1&& PromotionType.getPromotionType(orderItems.get(0).getPromotion_type())!= PromotionType.combine){
            OrderItemModel orderItemModel = orderItems.get(0);
            // A null first element leaves the container empty.
            if(orderItemModel!=null){
                View root = LayoutInflater.from(mContext).inflate(R.layout.order_item_view2, null);
                OrderItemHelper.setOrderItemView(orderItemModel, root, 5);
                stubOrderItems.addView(root);
            }
        }else{
            OrderItemHorizontalView orderItemHorizontalView = new OrderItemHorizontalView(mContext);
            orderItemHorizontalView.setData(orderItems,5,"");
            stubOrderItems.addView(orderItemHorizontalView);
        }
    }

    /**
     * Returns RESULT_OK to whoever started this screen with goActivity, then closes it.
     */
    @Override
    public void onSubmitOrderSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Supplies the current remark text, as typed, for the OrderPreviewProtocol.View interface.
     */
    @Override
    public String getRemark() {
        return edtRemarks.getText().toString();
    }

    /**
     * Reports the coin switch state as held by OrderPreviewCoinView.
     */
    @Override
    public boolean getUseCoinSwitch() {
        return coinView.getUseCoinSwitch();
    }

    @Override
    protected void initView() {
        getSupportActionBar().setTitle("确认订单");
    }

    @Override
    protected OrderPreviewPresenter initPresenter() {
        return new OrderPreviewPresenter(this);
    }

    /**
     * Logs the page-enter event, then reads the launch intent and requests the first preview.
     */
    @Override
    protected void initData() {
        super.initData();
        EventStatisticsUtil.onUMEvent("enterOrderPreviewPage");
        initIntent();
    }

    /**
     * goods_items is put into the intent's params map only when it is non-empty. The map is then
     * handed to the presenter as the request parameters.
     */
    private void initIntent() {
        OrderPreviewIntent orderPreviewIntent = (OrderPreviewIntent)getIntent().getParcelableExtra("orderItemList");
        if(!XTextUtil.isEmpty(orderPreviewIntent.goods_items)){
            orderPreviewIntent.getParams().put("goods_items",orderPreviewIntent.goods_items);
        }
        getPresenter().getOrderPreview(orderPreviewIntent.getParams());
    }


    /**
     * A confirmation the presenter can raise before buying. "是" submits with the flag true,
     * whereas the submit button passes false. "否" closes the screen without submitting.
     */
    @Override
    public void showConfirmDialog(String confirmOrderText) {
        // 确认购买的提示
        XAlertDialogUtil.myAlertDialog(mContext, confirmOrderText, "是", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                getPresenter().submitOrder(true);
            }
        }, "否", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                finish();
            }
        });
    }

    /**
     * Shown when there are too many unpaid orders. The button logs two events, opens the order
     * list and closes this screen.
     */
    @Override
    public void showMoreUnPaidOrderDialog() {
        DialogUtil.showMoreUnPaidOrderDialog(mContext, new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                EventStatisticsUtil.onUMEvent("clickHandleOnMoreUnpaidOrdersAlert");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                        .action("点击未付订单过多弹窗的立即处理按钮").isOutpoint("1").build());
                OrderListActivity.goActivity(mActivity, 145);
                finish();
            }
        });
    }

    /**
     * The quit confirmation. "我再想想" has no callback, so it leaves the screen as it is. "去意已决" logs
     * the exit and finishes the screen.
     */
    private void showConfirmDialog(){
        XAlertDialogUtil.myAlertDialog(mContext, "", getString(R.string.order_quit_confirm), "我再想想", null, "去意已决", new XAlertDialogUtil.Callback() {
            @Override
            public void getCallback() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览").action("弹窗确认返回").isOutpoint("1").build());
                finish();
            }
        });
    }

    /**
     * Receipt status 0 hides the row. Status 2 shows the fixed explanation with the row disabled
     * and no arrow. Status 1 makes the row editable with "不开具发票". Any other nonzero status shows
     * the row and keeps its earlier clickability and text. After that, a receipt stored in the
     * presenter overrides the text, so the user's choice survives each new preview; with status 2,
     * for example, the stored receipt text replaces the explanation.
     */
    private void setReceiptView(int receiptStatus,String receiptExplain) {
        if (receiptStatus== 0) { //不允许发票
            rlReceipt.setVisibility(View.GONE);
        } else {
            rlReceipt.setVisibility(View.VISIBLE);
            if (receiptStatus==2) { //不能修改发票信息
                rlReceipt.setClickable(false);
                rlReceipt.setEnabled(false);
                ivReceiptarrow.setVisibility(View.GONE);
                tvReceiptText.setText(receiptExplain);
            } else if (receiptStatus==1) { //可以修改发票信息
                rlReceipt.setClickable(true);
                rlReceipt.setEnabled(true);
                ivReceiptarrow.setVisibility(View.VISIBLE);
                tvReceiptText.setText("不开具发票");
            }
        }
        ReceiptModel receiptModel = getPresenter().getReceiptData();
        if(receiptModel!=null){
            if(getPresenter().getReceiptData().isEnable_receipt()) {
                tvReceiptText.setText(getString(R.string.receipt_title_contant, receiptModel.getType(), receiptModel.getReceipt_category().getName(), receiptModel.getTitle()));
            } else {
                tvReceiptText.setText("不开具发票");
            }
        }
    }

    /**
     * Every tap handled here does nothing until the presenter holds a preview, because of the
     * early return on a null preview.
     */
    @OnClick({R.id.rl_address,R.id.tv_submit,R.id.rl_deduction,R.id.rl_receipt,R.id.fl_shipment_add_on_tip})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        OrderPreviewModel orderPreviewModel = getPresenter().getOrderPreviewData();
        if(orderPreviewModel == null ) return;
        if (id == R.id.rl_address) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览").action("点击收货地址").isOutpoint("1").build());
            // The result comes back under request code ORDERS_SHIPPINDADDRESS in onActivityResult.
            ShippingAddressActivity.goActivity(mActivity, orderPreviewModel.getShipping_address().getAddress_id(), 142, ActivityForResult.ORDERS_SHIPPINDADDRESS);

        } else if (id == R.id.tv_submit) {
            EventStatisticsUtil.onUMEvent("clickOrderButtonOnOrderPreviewPage");
            getPresenter().submitOrder(false);

        } else if (id == R.id.rl_deduction) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览").action("点击优惠券").isOutpoint("1").build());
            ArrayMap<String,String> params = getPresenter().getOrderGoodsParams(true);
            params.put("use_coin",coinView.getUseCoinSwitch() ? "1" : "0");
            params.put("address_id",orderPreviewModel.getShipping_address().getAddress_id());
            CouponSelectionActivity.goActivityForResult(this, orderPreviewModel.getVoucher_class_groups(),orderPreviewModel.isNo_price_off(),orderPreviewModel.getAvailable_voucher_count(),orderPreviewModel.getUnavailable_voucher_count(),orderPreviewModel.getCoupon_select_tip(),true,params);
        } else if (id == R.id.rl_receipt) {
            EventStatisticsUtil.onUMEvent("clickReceiptOnOrderPreviewPage");
            // When no receipt is stored yet, a new ReceiptModel is built instead. It is filled
            // with the shipping phone, if there is an address, and with the preview's default
            // receipt category id.
            ReceiptModel receiptModel = getPresenter().getReceiptData();
            if(getPresenter().getReceiptData() == null){
                receiptModel = new ReceiptModel();
                if(orderPreviewModel.shipping_address!=null){
                    receiptModel.setPhone(orderPreviewModel.shipping_address.getPhone());
                }
                ReceiptCategoryModel receiptCategoryModel = new ReceiptCategoryModel();
                receiptCategoryModel.setId(orderPreviewModel.getDefault_receipt_category_id());
                receiptModel.setReceipt_category(receiptCategoryModel);
            }
            // The result comes back under request code CREATE_RECEIPT in onActivityResult.
            ReceiptActivity.goActivity(mActivity,receiptModel,ActivityForResult.CREATE_RECEIPT);
        } else if(id== R.id.fl_shipment_add_on_tip){
            // Opens the freight goods list with the presenter's selected code and the coin flag,
            // so that goods added there can be previewed with the same coin choice.
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览")
                    .action("点击免运费提示条").isOutpoint("1").build());
            FreightGoodsActivity.goActivityFromOrder(mActivity,
                    getPresenter().getSelectedCode(),coinView.getUseCoinSwitch()?"1":"0");
        }
    }

    /**
     * Only the ACTION_DOWN of the back key opens the quit dialog and consumes the event. Other
     * actions and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    showConfirmDialog();
                    return true;
                } else {
                    return super.onKeyDown(keycode, event);
                }
        }
        return super.onKeyDown(keycode, event);
    }

    @Override
    protected void onPause() {
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览").action("out").build());
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloads the cart and the preview on every resume, using the current coin switch, so the
        // screen is refreshed after returning from another screen.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("订单预览").action("enter").build());
        getPresenter().loadCartThenPreviewOrder(coinView.getUseCoinSwitch());
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ORDER_ADD_GOODS reload below needs only RESULT_OK, not data. The address and receipt
        // branches also need non-null data and a loaded preview. The early return for a missing
        // preview also skips coupon handling, which needs a preview anyway.
        XLogUtil.log().i("OrderPreviewActivity=ActivityForResult");
        // Request code ORDER_ADD_GOODS re-requests the cart and preview with the current coin choice.
        if (requestCode == ActivityForResult.ORDER_ADD_GOODS && resultCode == RESULT_OK) {
            getPresenter().loadCartThenPreviewOrder(coinView.getUseCoinSwitch());
        }

        if (resultCode == RESULT_OK) {
            if (data != null) {
                OrderPreviewModel orderPreviewModel = getPresenter().getOrderPreviewData();
                if (orderPreviewModel == null) return;
                // If the shippingAddress extra is missing, the presenter's address is cleared with
                // null. If the extra is present but null, the presenter is left unchanged. In both
                // cases the address view is then rebuilt from the presenter's data.
                if (requestCode == ActivityForResult.ORDERS_SHIPPINDADDRESS) {
                    if (data.hasExtra("shippingAddress")) {
                        ShippingAddressModel address = (ShippingAddressModel) data.getSerializableExtra("shippingAddress");
                        if (address != null) {
                            getPresenter().updateAddress(address);
                        }
                    } else {
                        getPresenter().updateAddress(null);
                    }
                    updateAddressView(getPresenter().getOrderPreviewData().shipping_address);
                } else if (requestCode == ActivityForResult.CREATE_RECEIPT) {
                    // The receipt text is updated right away, and the receipt is then stored in
                    // the presenter so that later calls to setReceiptView keep showing it. If the
                    // extra is missing, null is stored and the text stays as it is until the next
                    // preview is drawn.
                    if (data.hasExtra("receiptModel")) {
                        ReceiptModel receiptModel = data.getParcelableExtra("receiptModel");
                        if(receiptModel.isEnable_receipt()) {
                            tvReceiptText.setText(getString(R.string.receipt_title_contant, receiptModel.getType(), receiptModel.getReceipt_category().getName(), receiptModel.getTitle()));

                        } else {
                            tvReceiptText.setText("不开具发票");
                        }
                        getPresenter().updateReceipt(receiptModel);
                    } else { //删除发票
                        getPresenter().updateReceipt(null);
                    }

                }
            }
        }
        handleCouponSelectionOnActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shown when a flash sale has ended. Its only button closes the screen so that the order can
     * be placed again.
     */
    @Override
    public void showFlashSaleEndDialog() {
        XAlertDialogUtil.simpleBaseDialog(this, "示例商城", "您的商品闪购已结束,请重新下单", new XAlertDialogUtil.Callback() {


            @Override
            public void getCallback() {
                finish();
            }

        }, "我知道了");
    }

    private void handleCouponSelectionOnActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful coupon result with data, under REQUEST_CODE_COUPON_SELECTION, and only after a
        // preview has loaded, is applied.
        if (resultCode == Activity.RESULT_OK && requestCode == CouponSelectionActivity.REQUEST_CODE_COUPON_SELECTION && data != null && getPresenter().getOrderPreviewData() != null) {
            // The returned voucher groups replace those in the presenter's preview, and the
            // preview is then requested again with the current coin switch.
            List voucherClassGroupModels = (List) data.getSerializableExtra("KEY_COUPON_RESULT");
            getPresenter().getOrderPreviewData().setVoucher_class_groups(voucherClassGroupModels);
            getPresenter().getOrderPreview(false,coinView.getUseCoinSwitch());
        }
    }
}
