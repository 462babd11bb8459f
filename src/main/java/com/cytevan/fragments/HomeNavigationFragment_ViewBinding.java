/*
 * Binds HomeNavigationFragment's two login-bar views by id from the inflated layout and fails if
 * either is missing or has the wrong type. Unbind nulls those fields and clears the target, so a
 * second unbind throws IllegalStateException.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class HomeNavigationFragment_ViewBinding implements Unbinder {
  private HomeNavigationFragment target;

  @UiThread
  public HomeNavigationFragment_ViewBinding(HomeNavigationFragment target, View source) {
    this.target = target;

    target.rlLoginBar = Utils.findRequiredViewAsType(source, R.id.ll_tablogin_main, "field 'rlLoginBar'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.tv_tablogin_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLoginBar = null;
    target.ivClose = null;
  }
}
