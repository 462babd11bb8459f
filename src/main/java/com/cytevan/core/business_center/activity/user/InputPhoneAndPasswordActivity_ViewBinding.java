/*
 * Connects InputPhoneAndPasswordActivity's input view field to the layout view with id
 * v_input_phone_password, and clears it again on unbind.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.InputPhoneAndPasswordView;

public class InputPhoneAndPasswordActivity_ViewBinding implements Unbinder {
  private InputPhoneAndPasswordActivity target;

  @UiThread
  public InputPhoneAndPasswordActivity_ViewBinding(InputPhoneAndPasswordActivity target) {
    // With no source view given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneAndPasswordActivity_ViewBinding(InputPhoneAndPasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type. The description
    // string names the field in that error.
    target.inputPhoneAndPasswordView = Utils.findRequiredViewAsType(source, R.id.v_input_phone_password, "field 'inputPhoneAndPasswordView'", InputPhoneAndPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneAndPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPhoneAndPasswordView = null;
  }
}
