/*
 * Butter Knife binding that fills the activity's ivAdvertising and tvFinish fields from their
 * layout ids and clears them again on unbind.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashScreenFunctionAdvertisingActivity_ViewBinding implements Unbinder {
  private SplashScreenFunctionAdvertisingActivity target;

  @UiThread
  public SplashScreenFunctionAdvertisingActivity_ViewBinding(
      SplashScreenFunctionAdvertisingActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenFunctionAdvertisingActivity_ViewBinding(
      SplashScreenFunctionAdvertisingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_adfunction_image, "field 'ivAdvertising'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_adfunction_ignore, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenFunctionAdvertisingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertising = null;
    target.tvFinish = null;
  }
}
