/*
 * Puts three views from SelectPaymentMethodActivity's layout into its fields, and nulls them again
 * on unbind. Each lookup fails at once if the id is missing or the view has the wrong type.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class SelectPaymentMethodActivity_ViewBinding implements Unbinder {
  private SelectPaymentMethodActivity target;

  @UiThread
  public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target) {
    // With no root given, the views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPaymentMethodActivity_ViewBinding(SelectPaymentMethodActivity target, View source) {
    this.target = target;

    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentMethodActivity target = this.target;
    // The target reference shows whether the binding is live, so a second unbind finds null and
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayment = null;
    target.tvPayPrice = null;
    target.tvPay = null;
  }
}
