/*
 * Connects MyLoginListDetailActivity's title indicator and pager fields to their layout views, and
 * nulls both on unbind.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

public class MyLoginListDetailActivity_ViewBinding implements Unbinder {
  private MyLoginListDetailActivity target;

  @UiThread
  public MyLoginListDetailActivity_ViewBinding(MyLoginListDetailActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoginListDetailActivity_ViewBinding(MyLoginListDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // appears in that message.
    target.tpiMyloginlistIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_myloginlist_indicator, "field 'tpiMyloginlistIndicator'", TitleIndicator.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vp_myloginlist_vpager, "field 'mPager'", ViewPagerCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoginListDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpiMyloginlistIndicator = null;
    target.mPager = null;
  }
}
