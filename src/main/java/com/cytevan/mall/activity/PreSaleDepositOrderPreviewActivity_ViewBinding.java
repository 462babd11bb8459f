/*
 * Looks up ten views in a layout by resource id and assigns each one to a field of a
 * PreSaleDepositOrderPreviewActivity, then sets those fields back to null on unbind. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Build it once after the layout is in place and call unbind once:
 * a second call throws.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class PreSaleDepositOrderPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Setting it to null afterwards is what lets a second unbind be
   * detected.
   */
  private PreSaleDepositOrderPreviewActivity target;

  @UiThread
  public PreSaleDepositOrderPreviewActivity_ViewBinding(PreSaleDepositOrderPreviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaleDepositOrderPreviewActivity_ViewBinding(PreSaleDepositOrderPreviewActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is not of the stated
    // class. The quoted field name appears in that error message.
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", FrameLayout.class);
    target.tvTotalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_total_deposit, "field 'tvTotalDeposit'", TextView.class);
    target.tvTotalFinalPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_final_payment, "field 'tvTotalFinalPayment'", TextView.class);
    target.tvFinalPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_final_payment_time, "field 'tvFinalPaymentTime'", TextView.class);
    target.tvTotalPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'tvTotalPayment'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.edtContactName = Utils.findRequiredViewAsType(source, R.id.edt_presale_deposit_contact_name, "field 'edtContactName'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_presale_deposit_contact_phone, "field 'edtContactPhone'", EditText.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher_tip, "field 'tvVoucher'", TextView.class);
    target.tvPromotionTip = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tip, "field 'tvPromotionTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleDepositOrderPreviewActivity target = this.target;
    // The target is read and cleared before any field is touched, so bindings are released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the view tree be freed even if the activity object
    // itself is still referenced.
    target.llGoods = null;
    target.tvTotalDeposit = null;
    target.tvTotalFinalPayment = null;
    target.tvFinalPaymentTime = null;
    target.tvTotalPayment = null;
    target.btnCommit = null;
    target.edtContactName = null;
    target.edtContactPhone = null;
    target.tvVoucher = null;
    target.tvPromotionTip = null;
  }
}
