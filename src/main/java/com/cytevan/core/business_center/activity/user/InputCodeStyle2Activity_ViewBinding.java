/*
 * Connects InputCodeStyle2Activity's code widget field to the layout and clears it. The
 * one-argument constructor looks inside the activity's decor view; the two-argument one uses any
 * root and throws when v_input_phone_password is absent or of another view type.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.InputVerificationCodeView;

public class InputCodeStyle2Activity_ViewBinding implements Unbinder {
  private InputCodeStyle2Activity target;

  @UiThread
  public InputCodeStyle2Activity_ViewBinding(InputCodeStyle2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCodeStyle2Activity_ViewBinding(InputCodeStyle2Activity target, View source) {
    this.target = target;

    target.inputVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.v_input_phone_password, "field 'inputVerificationCodeView'", InputVerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCodeStyle2Activity target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputVerificationCodeView = null;
  }
}
