/*
 * Binds the three @BindView fields of MyOrderDetailActivity by view id and clears them on unbind.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Every lookup is required, so a missing or wrongly typed view fails at
 * bind time.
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

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv'", RecyclerView.class);
    target.lyActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'lyActions'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // Because target is set to null on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.lyActions = null;
    target.refreshLayout = null;
  }
}
