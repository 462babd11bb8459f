/*
 * Generated ButterKnife binding. Construction finds the RecyclerView with id rv_recommend_goods in
 * the given view (by default the window's decor view) and assigns it to target.rv. unbind clears
 * that field and throws if the binding was already cleared.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class OrderComplementActivity_ViewBinding implements Unbinder {
  private OrderComplementActivity target;

  @UiThread
  public OrderComplementActivity_ViewBinding(OrderComplementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderComplementActivity_ViewBinding(OrderComplementActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderComplementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
