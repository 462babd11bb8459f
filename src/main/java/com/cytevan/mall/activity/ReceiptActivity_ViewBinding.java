/*
 * Binds the eight @BindView fields of ReceiptActivity to views in its layout and clears them
 * again. Construction looks up each id under the source view and assigns the result to the
 * matching field. unbind nulls the same fields and may be called only once per binding.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.mall.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  @UiThread
  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    // Searches the whole activity window through its decor view, so this constructor must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptActivity_ViewBinding(ReceiptActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name is used in that error message.
    target.stbReceiptSwitch = Utils.findRequiredViewAsType(source, R.id.stb_receipt_switch, "field 'stbReceiptSwitch'", SwitchButton.class);
    target.llReceiptType = Utils.findRequiredViewAsType(source, R.id.ll_receipt_type, "field 'llReceiptType'", RadioGroup.class);
    target.llReceiptTitle = Utils.findRequiredViewAsType(source, R.id.ll_receipt_title, "field 'llReceiptTitle'", RadioGroup.class);
    target.edtReceiptTitle = Utils.findRequiredViewAsType(source, R.id.edt_receipt_title, "field 'edtReceiptTitle'", EditText.class);
    target.edtReceiptPhone = Utils.findRequiredViewAsType(source, R.id.edt_receipt_phone, "field 'edtReceiptPhone'", EditText.class);
    target.llReceiptContant = Utils.findRequiredViewAsType(source, R.id.ll_receipt_contant, "field 'llReceiptContant'", RadioGroup.class);
    target.llReceipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'llReceipt'", LinearLayout.class);
    target.tvReceiptSubmit = Utils.findRequiredViewAsType(source, R.id.tv_receipt_submit, "field 'tvReceiptSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields of an activity that is no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.stbReceiptSwitch = null;
    target.llReceiptType = null;
    target.llReceiptTitle = null;
    target.edtReceiptTitle = null;
    target.edtReceiptPhone = null;
    target.llReceiptContant = null;
    target.llReceipt = null;
    target.tvReceiptSubmit = null;
  }
}
