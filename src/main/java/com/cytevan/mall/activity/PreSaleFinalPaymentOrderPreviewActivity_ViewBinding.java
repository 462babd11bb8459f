/*
 * Finds the views of a pre-sale final payment order preview screen by resource id and stores them
 * in the activity's fields, and clears those fields again on unbind. The one-argument constructor
 * delegates to the two-argument one, using the activity window's decor view as the search root.
 * Call unbind at most once per binding; afterwards every bound field on the activity is null.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;
import com.cytevan.mall.view.OrderPreviewCoinView;
import com.cytevan.mall.view.OrderPriceListView;

public class PreSaleFinalPaymentOrderPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private PreSaleFinalPaymentOrderPreviewActivity target;

  @UiThread
  public PreSaleFinalPaymentOrderPreviewActivity_ViewBinding(
      PreSaleFinalPaymentOrderPreviewActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaleFinalPaymentOrderPreviewActivity_ViewBinding(
      PreSaleFinalPaymentOrderPreviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the given
    // class; the quoted field name appears in that error message.
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlReceiver = Utils.findRequiredViewAsType(source, R.id.rl_receiver, "field 'rlReceiver'", RelativeLayout.class);
    // The cast type, not the field name, decides what this view must be: a FrameLayout.
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", FrameLayout.class);
    target.tvUseVoucherCount = Utils.findRequiredViewAsType(source, R.id.tv_use_voucher_count, "field 'tvUseVoucherCount'", TextView.class);
    target.tvVoucherDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_voucher_discount_amount, "field 'tvVoucherDiscountAmount'", TextView.class);
    target.llVoucher = Utils.findRequiredViewAsType(source, R.id.ll_voucher, "field 'llVoucher'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tvTotalPayment'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // These three receipt fields are looked up by ids with a final_payment prefix, so the layout
    // must define those ids.
    target.rlReceipt = Utils.findRequiredViewAsType(source, R.id.rl_final_payment_receipt, "field 'rlReceipt'", RelativeLayout.class);
    target.tvReceiptText = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_receipt, "field 'tvReceiptText'", TextView.class);
    target.ivReceiptarrow = Utils.findRequiredViewAsType(source, R.id.iv_final_payment_receiptarrow, "field 'ivReceiptarrow'", ImageView.class);
    target.coinView = Utils.findRequiredViewAsType(source, R.id.opv_coin, "field 'coinView'", OrderPreviewCoinView.class);
    target.orderPriceListView = Utils.findRequiredViewAsType(source, R.id.v_prices, "field 'orderPriceListView'", OrderPriceListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleFinalPaymentOrderPreviewActivity target = this.target;
    // A second unbind on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binding stops referencing the activity.
    this.target = null;

    // Nulling each field lets the views be released, and any use of a field after unbind fails
    // with a null reference.
    target.tvReceiver = null;
    target.tvAddress = null;
    target.rlReceiver = null;
    target.llGoods = null;
    target.tvUseVoucherCount = null;
    target.tvVoucherDiscountAmount = null;
    target.llVoucher = null;
    target.etRemark = null;
    target.tvTotalPayment = null;
    target.btnCommit = null;
    target.rlReceipt = null;
    target.tvReceiptText = null;
    target.ivReceiptarrow = null;
    target.coinView = null;
    target.orderPriceListView = null;
  }
}
