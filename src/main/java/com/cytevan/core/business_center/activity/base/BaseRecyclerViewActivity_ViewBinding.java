/*
 * Finds the view with id list under a root view and stores it in
 * BaseRecyclerViewActivity.listView, failing when it is missing or of another type; unbind clears
 * the field again.
 */
package com.cytevan.core.business_center.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class BaseRecyclerViewActivity_ViewBinding implements Unbinder {
  private BaseRecyclerViewActivity target;

  @UiThread
  public BaseRecyclerViewActivity_ViewBinding(BaseRecyclerViewActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRecyclerViewActivity_ViewBinding(BaseRecyclerViewActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerViewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
