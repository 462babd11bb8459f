/*
 * Binds the activity's listView field to the plain RecyclerView with id listview, and unbind
 * clears it again; the target can be unbound only once.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class PromotionFullGiftActivity_ViewBinding implements Unbinder {
  private PromotionFullGiftActivity target;

  @UiThread
  public PromotionFullGiftActivity_ViewBinding(PromotionFullGiftActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionFullGiftActivity_ViewBinding(PromotionFullGiftActivity target, View source) {
    this.target = target;

    // Throws if listview is absent or is not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionFullGiftActivity target = this.target;
    // A second unbind throws instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
