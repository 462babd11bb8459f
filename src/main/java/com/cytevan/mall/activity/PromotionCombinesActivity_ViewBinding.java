/*
 * Binds the activity's listView field to the pull-to-refresh list in its layout, and unbind clears
 * it again. The one-argument constructor searches the window's decor view, so the content view
 * must already be set.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class PromotionCombinesActivity_ViewBinding implements Unbinder {
  private PromotionCombinesActivity target;

  @UiThread
  public PromotionCombinesActivity_ViewBinding(PromotionCombinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionCombinesActivity_ViewBinding(PromotionCombinesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a
    // PullToRefreshRecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionCombinesActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
