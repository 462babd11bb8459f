/*
 * Binds the activity's frame container and radio group fields to their views by id and clears them
 * on unbind; the one-argument constructor looks them up under the window's decor view.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class FlashSalesActivity_ViewBinding implements Unbinder {
  private FlashSalesActivity target;

  @UiThread
  public FlashSalesActivity_ViewBinding(FlashSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashSalesActivity_ViewBinding(FlashSalesActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'flContainer'", FrameLayout.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashSalesActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.rg = null;
  }
}
