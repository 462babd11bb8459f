/*
 * Binds the views of the order preview screen to fields of an OrderPreviewActivity and routes
 * clicks on five of them to that activity's single onClick method. The constructor looks each id
 * up under a root view, casts it, stores it on the target, and keeps the five clickable views in
 * its own fields. unbind reverses this: it clears every target field, detaches the five click
 * listeners, and can succeed only once per binding. The activity's content must already be set
 * before the constructor runs, or the required lookups fail.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;
import com.cytevan.mall.view.OrderPreviewCoinView;

public class OrderPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a second unbind detects this and throws.
   */
  private OrderPreviewActivity target;

  /**
   * These five views are kept so that unbind can remove their listeners; the deduction row has no
   * matching field on the activity, so this is the only reference to it.
   */
  private View rlAddressView;
  private View tvSubmitView;
  private View rlReceiptView;
  private View flShipmentAddOnTipView;
  private View rlDeductionView;

  @UiThread
  public OrderPreviewActivity_ViewBinding(OrderPreviewActivity target) {
    // The window's decor view is used as the root, so every id is searched across the whole window
    // rather than within one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPreviewActivity_ViewBinding(final OrderPreviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description goes into that
    // error; the raw view is kept because the listener is attached to it as well as to the cast
    // field.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlTop' and method 'onClick'");
    target.rlTop = Utils.castView(view, R.id.rl_address, "field 'rlTop'", RelativeLayout.class);
    rlAddressView = view;
    // The debouncing listener drops repeated rapid taps. All five listeners call the same
    // target.onClick, so the activity tells them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step, and it fails if the view is
    // missing or has a different class.
    target.tvShiptitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsorder_shiptitle, "field 'tvShiptitle'", TextView.class);
    target.tvShipaddress = Utils.findRequiredViewAsType(source, R.id.tv_goodsorder_shipaddress, "field 'tvShipaddress'", TextView.class);
    target.tvGoodsPrices = Utils.findRequiredViewAsType(source, R.id.tv_goods_prices, "field 'tvGoodsPrices'", TextView.class);
    target.tvShipmentfee = Utils.findRequiredViewAsType(source, R.id.tv_goodsorderfoot_shipmentfee, "field 'tvShipmentfee'", TextView.class);
    target.tvVoucherDeduction = Utils.findRequiredViewAsType(source, R.id.tv_voucher_deduction, "field 'tvVoucherDeduction'", TextView.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edt_goodsorderfoot_remarks, "field 'edtRemarks'", EditText.class);
    target.tvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_goodsorder_allprice, "field 'tvAllprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvVoucherCount = Utils.findRequiredViewAsType(source, R.id.tv_use_voucher_count, "field 'tvVoucherCount'", TextView.class);
    // The order items container is bound as a plain FrameLayout, so the activity can add rows to
    // it at run time.
    target.stubOrderItems = Utils.findRequiredViewAsType(source, R.id.stub_orderitem, "field 'stubOrderItems'", FrameLayout.class);
    target.tvShipmentfeeTip = Utils.findRequiredViewAsType(source, R.id.tv_goodsorderfoot_shipmentfee_tip, "field 'tvShipmentfeeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_receipt, "field 'rlReceipt' and method 'onClick'");
    target.rlReceipt = Utils.castView(view, R.id.rl_receipt, "field 'rlReceipt'", RelativeLayout.class);
    rlReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReceiptText = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceiptText'", TextView.class);
    target.ivReceiptarrow = Utils.findRequiredViewAsType(source, R.id.iv_receipt_arrow, "field 'ivReceiptarrow'", ImageView.class);
    target.ivPriceGrade = Utils.findRequiredViewAsType(source, R.id.iv_order_price_grade, "field 'ivPriceGrade'", ImageView.class);
    // The coin view is a custom widget class, so the layout must declare that exact type at this
    // id or the cast fails.
    target.coinView = Utils.findRequiredViewAsType(source, R.id.opv_coin, "field 'coinView'", OrderPreviewCoinView.class);
    target.rlVoucherDiscount = Utils.findRequiredViewAsType(source, R.id.rl_voucher, "field 'rlVoucherDiscount'", RelativeLayout.class);
    target.rlPromotionDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlPromotionDiscount'", RelativeLayout.class);
    target.rlCoinDiscount = Utils.findRequiredViewAsType(source, R.id.rl_coin_discount, "field 'rlCoinDiscount'", RelativeLayout.class);
    target.tvVoucherDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_discount_amount, "field 'tvVoucherDiscountAmount'", TextView.class);
    target.tvPromotionDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_discount_amount, "field 'tvPromotionDiscountAmount'", TextView.class);
    target.tvCoinDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_coin_used_discount_amount, "field 'tvCoinDiscountAmount'", TextView.class);
    target.rlShipCoupon = Utils.findRequiredViewAsType(source, R.id.rl_shipment_coupon, "field 'rlShipCoupon'", RelativeLayout.class);
    target.tvShipmentCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_shipment_coupon_amount, "field 'tvShipmentCouponAmount'", TextView.class);
    target.tvShipmentAddOnTip = Utils.findRequiredViewAsType(source, R.id.tv_shipment_add_on_tip, "field 'tvShipmentAddOnTip'", TextView.class);
    // The add-on tip frame is both a field and a click target, and the text inside it is bound
    // separately on the line above.
    view = Utils.findRequiredView(source, R.id.fl_shipment_add_on_tip, "field 'flShipmentAddOnTip' and method 'onClick'");
    target.flShipmentAddOnTip = Utils.castView(view, R.id.fl_shipment_add_on_tip, "field 'flShipmentAddOnTip'", FrameLayout.class);
    flShipmentAddOnTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click handler is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_deduction, "method 'onClick'");
    rlDeductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPreviewActivity target = this.target;
    // Guards against clearing bindings twice, which would otherwise dereference views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call hits the guard above even if this
    // call is interrupted partway.
    this.target = null;

    // Each bound field is cleared so the activity no longer holds references to its views after
    // unbinding.
    target.rlTop = null;
    target.tvShiptitle = null;
    target.tvShipaddress = null;
    target.tvGoodsPrices = null;
    target.tvShipmentfee = null;
    target.tvVoucherDeduction = null;
    target.edtRemarks = null;
    target.tvAllprice = null;
    target.tvSubmit = null;
    target.tvVoucherCount = null;
    target.stubOrderItems = null;
    target.tvShipmentfeeTip = null;
    target.rlReceipt = null;
    target.tvReceiptText = null;
    target.ivReceiptarrow = null;
    target.ivPriceGrade = null;
    target.coinView = null;
    target.rlVoucherDiscount = null;
    target.rlPromotionDiscount = null;
    target.rlCoinDiscount = null;
    target.tvVoucherDiscountAmount = null;
    target.tvPromotionDiscountAmount = null;
    target.tvCoinDiscountAmount = null;
    target.rlShipCoupon = null;
    target.tvShipmentCouponAmount = null;
    target.tvShipmentAddOnTip = null;
    target.flShipmentAddOnTip = null;

    // Listeners are removed before the references are dropped, so a later tap cannot call onClick
    // on an activity that has been unbound.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlReceiptView.setOnClickListener(null);
    rlReceiptView = null;
    flShipmentAddOnTipView.setOnClickListener(null);
    flShipmentAddOnTipView = null;
    rlDeductionView.setOnClickListener(null);
    rlDeductionView = null;
  }
}
