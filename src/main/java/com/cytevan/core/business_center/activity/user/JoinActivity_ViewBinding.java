/*
 * Connects JoinActivity's agreement TextView and input view fields to their layout views, and
 * nulls both on unbind.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.InputPhoneAndPasswordView;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    // The one-argument form looks up views in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so both fields are
    // non-null once this returns.
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.inputPhoneAndPasswordView = Utils.findRequiredViewAsType(source, R.id.v_input_phone_password, "field 'inputPhoneAndPasswordView'", InputPhoneAndPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActivity target = this.target;
    // unbind works only once. After target is cleared, a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserAgreement = null;
    target.inputPhoneAndPasswordView = null;
  }
}
