/*
 * Connects InputPhoneActivity's number field, country row, country name and code labels and submit
 * button to the layout, then clears them. The one-argument constructor searches the activity's
 * decor view; the two-argument one searches any given root. Every lookup throws if its id is
 * missing or holds another view type, so the layout must contain all five.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target, View source) {
    // Assignment order does not matter: each lookup is independent of the others.
    this.target = target;

    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    target.rlCountryCode = Utils.findRequiredViewAsType(source, R.id.rl_input_country_code, "field 'rlCountryCode'", RelativeLayout.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_input_country_name, "field 'tvCountryName'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_input_country_code, "field 'tvCountryCode'", TextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneActivity target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no view references
    // after unbind.
    target.etInputPhone = null;
    target.rlCountryCode = null;
    target.tvCountryName = null;
    target.tvCountryCode = null;
    target.tvClick = null;
  }
}
