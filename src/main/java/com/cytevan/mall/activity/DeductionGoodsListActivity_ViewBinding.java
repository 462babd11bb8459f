/*
 * Finds the pull-to-refresh list in the activity's window, or in a given view, and stores it in
 * the activity's field. unbind sets the field back to null and may run only once; a second call
 * throws.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class DeductionGoodsListActivity_ViewBinding implements Unbinder {
  private DeductionGoodsListActivity target;

  @UiThread
  public DeductionGoodsListActivity_ViewBinding(DeductionGoodsListActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeductionGoodsListActivity_ViewBinding(DeductionGoodsListActivity target, View source) {
    this.target = target;

    target.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshRecyclerView, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeductionGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshRecyclerView = null;
  }
}
