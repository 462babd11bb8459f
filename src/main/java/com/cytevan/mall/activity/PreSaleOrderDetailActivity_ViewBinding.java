/*
 * Binds the three @BindView fields of PreSaleOrderDetailActivity to views found by id. Binding
 * fails at once when a required view is missing, and unbind clears all three fields again.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.mall.R;

public class PreSaleOrderDetailActivity_ViewBinding implements Unbinder {
  private PreSaleOrderDetailActivity target;

  @UiThread
  public PreSaleOrderDetailActivity_ViewBinding(PreSaleOrderDetailActivity target) {
    // Without an explicit source, views are searched from the window's decor view, which covers
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreSaleOrderDetailActivity_ViewBinding(PreSaleOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type. The quoted field name
    // is used in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv'", RecyclerView.class);
    target.lyActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'lyActions'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreSaleOrderDetailActivity target = this.target;
    // target is set to null below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.lyActions = null;
    target.refreshLayout = null;
  }
}
