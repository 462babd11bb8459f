/*
 * Binds PopularBrandFragment's one list view from the inflated layout and clears it again on
 * unbind. A missing or mistyped prs_list view throws at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class PopularBrandFragment_ViewBinding implements Unbinder {
  private PopularBrandFragment target;

  @UiThread
  public PopularBrandFragment_ViewBinding(PopularBrandFragment target, View source) {
    this.target = target;

    target.prsList = Utils.findRequiredViewAsType(source, R.id.prs_list, "field 'prsList'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.prsList = null;
  }
}
