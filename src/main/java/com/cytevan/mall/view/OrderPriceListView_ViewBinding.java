/*
 * Connects OrderPriceListView's annotated fields to the views in its layout and later releases
 * them. The constructor looks up each id under a source view and stores the typed view in the
 * target's field. unbind nulls the same fields, so the view no longer holds its children through
 * them. Each instance may be unbound only once.
 */
package com.cytevan.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class OrderPriceListView_ViewBinding implements Unbinder {
  private OrderPriceListView target;

  /**
   * Uses the target itself as the search root, which suits a view that inflated its layout into
   * itself.
   */
  @UiThread
  public OrderPriceListView_ViewBinding(OrderPriceListView target) {
    this(target, target);
  }

  @UiThread
  public OrderPriceListView_ViewBinding(OrderPriceListView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the source or the view has a
    // different type; the quoted field description names the field in that error. tvShipmentfeeTip
    // is bound here as well.
    target.rlGoodsPrice = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rlGoodsPrice'", RelativeLayout.class);
    target.rlFinalPaymentPrice = Utils.findRequiredViewAsType(source, R.id.rl_final_payment_price, "field 'rlFinalPaymentPrice'", RelativeLayout.class);
    target.rlVoucherDiscount = Utils.findRequiredViewAsType(source, R.id.rl_voucher, "field 'rlVoucherDiscount'", RelativeLayout.class);
    target.rlPromotionDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlPromotionDiscount'", RelativeLayout.class);
    target.rlCoinDiscount = Utils.findRequiredViewAsType(source, R.id.rl_coin_discount, "field 'rlCoinDiscount'", RelativeLayout.class);
    target.tvVoucherDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_discount_amount, "field 'tvVoucherDiscountAmount'", TextView.class);
    target.tvPromotionDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_discount_amount, "field 'tvPromotionDiscountAmount'", TextView.class);
    target.tvCoinDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_coin_used_discount_amount, "field 'tvCoinDiscountAmount'", TextView.class);
    target.tvShipmentfeeTip = Utils.findRequiredViewAsType(source, R.id.tv_goodsorderfoot_shipmentfee_tip, "field 'tvShipmentfeeTip'", TextView.class);
    target.tvGoodsPrices = Utils.findRequiredViewAsType(source, R.id.tv_goods_prices, "field 'tvGoodsPrices'", TextView.class);
    target.ivPriceGrade = Utils.findRequiredViewAsType(source, R.id.iv_order_price_grade, "field 'ivPriceGrade'", ImageView.class);
    target.tvShipmentfee = Utils.findRequiredViewAsType(source, R.id.tv_goodsorderfoot_shipmentfee, "field 'tvShipmentfee'", TextView.class);
    target.tvFinalPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_price, "field 'tvFinalPaymentPrice'", TextView.class);
    target.rlShipmentCouponDiscount = Utils.findRequiredViewAsType(source, R.id.rl_shipment_coupon_discount, "field 'rlShipmentCouponDiscount'", RelativeLayout.class);
    target.tvShipmentCouponDiscount = Utils.findRequiredViewAsType(source, R.id.tv_shipment_coupon_discount, "field 'tvShipmentCouponDiscount'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPriceListView target = this.target;
    // Clearing this.target first makes a second unbind call fail here rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoodsPrice = null;
    target.rlFinalPaymentPrice = null;
    target.rlVoucherDiscount = null;
    target.rlPromotionDiscount = null;
    target.rlCoinDiscount = null;
    target.tvVoucherDiscountAmount = null;
    target.tvPromotionDiscountAmount = null;
    target.tvCoinDiscountAmount = null;
    target.tvShipmentfeeTip = null;
    target.tvGoodsPrices = null;
    target.ivPriceGrade = null;
    target.tvShipmentfee = null;
    target.tvFinalPaymentPrice = null;
    target.rlShipmentCouponDiscount = null;
    target.tvShipmentCouponDiscount = null;
  }
}
