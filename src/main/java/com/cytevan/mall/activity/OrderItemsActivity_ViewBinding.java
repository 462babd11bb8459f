/*
 * Generated ButterKnife binding for OrderItemsActivity. Construction finds the RecyclerView
 * rv_goods and the BaseRefreshLayout refreshLayout in the source view (by default the window's
 * decor view) and assigns them to the target. Each lookup throws through findRequiredViewAsType
 * when its view is absent or of another type.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.mall.R;

public class OrderItemsActivity_ViewBinding implements Unbinder {
  private OrderItemsActivity target;

  @UiThread
  public OrderItemsActivity_ViewBinding(OrderItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderItemsActivity_ViewBinding(OrderItemsActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemsActivity target = this.target;
    // A second call throws. The target reference is cleared before its fields so the binding holds
    // nothing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
