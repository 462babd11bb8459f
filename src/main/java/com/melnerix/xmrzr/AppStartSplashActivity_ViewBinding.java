/*
 * Binds the splash activity's three view fields from a layout tree and clears them again on
 * unbind. The target reference doubles as the bound state: unbind nulls it, so a second unbind
 * throws.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.FlowIndicator;

public class AppStartSplashActivity_ViewBinding implements Unbinder {
  private AppStartSplashActivity target;

  @UiThread
  public AppStartSplashActivity_ViewBinding(AppStartSplashActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppStartSplashActivity_ViewBinding(AppStartSplashActivity target, View source) {
    this.target = target;

    // Each lookup is required and also checks the view's type, so a missing id or a different view
    // class fails while the views are being bound. The quoted field name is used in that error
    // text.
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.fiIdicator = Utils.findRequiredViewAsType(source, R.id.fi_idicator, "field 'fiIdicator'", FlowIndicator.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppStartSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the second unbind always hits the throw
    // above.
    this.target = null;

    target.vpPager = null;
    target.fiIdicator = null;
    target.tvEnter = null;
  }
}
