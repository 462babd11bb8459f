/*
 * Binds SharesDetailActivity's viewPager field to the view with id vp_share, found in the given
 * source view or, by default, the window's decor view. unbind clears the field and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SharesDetailActivity_ViewBinding implements Unbinder {
  private SharesDetailActivity target;

  @UiThread
  public SharesDetailActivity_ViewBinding(SharesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharesDetailActivity_ViewBinding(SharesDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_share, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
