/*
 * Binds the advertisement image view and the skip label of SplashScreenAdvertisingActivity to
 * their layout ids, found in the given source view or, by default, the window's decor view. unbind
 * sets both fields to null and clears the target, so calling it again throws
 * IllegalStateException.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashScreenAdvertisingActivity_ViewBinding implements Unbinder {
  private SplashScreenAdvertisingActivity target;

  @UiThread
  public SplashScreenAdvertisingActivity_ViewBinding(SplashScreenAdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenAdvertisingActivity_ViewBinding(SplashScreenAdvertisingActivity target,
      View source) {
    this.target = target;

    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_splashscreenadvertising_advertising, "field 'ivAdvertising'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_splashscreenadvertising_ignore, "field 'tvFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenAdvertisingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertising = null;
    target.tvFinish = null;
  }
}
