/*
 * Binds PopularGoodsFragment's one list view from the inflated layout and clears it again on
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

public class PopularGoodsFragment_ViewBinding implements Unbinder {
  private PopularGoodsFragment target;

  @UiThread
  public PopularGoodsFragment_ViewBinding(PopularGoodsFragment target, View source) {
    this.target = target;

    target.prsList = Utils.findRequiredViewAsType(source, R.id.prs_list, "field 'prsList'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularGoodsFragment target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prsList = null;
  }
}
