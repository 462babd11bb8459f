/*
 * Fills the fragment's rv and refreshLayout fields from the given root view by id and type,
 * failing with an exception if a view is missing or has another type. unbind nulls both fields and
 * the target. A second unbind call throws because the target is already cleared.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.mall.R;

public class GoodsListFragment_ViewBinding implements Unbinder {
  private GoodsListFragment target;

  @UiThread
  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // target is only null after a previous unbind, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
