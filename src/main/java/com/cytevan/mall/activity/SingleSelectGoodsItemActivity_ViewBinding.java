/*
 * Puts the RecyclerView and the submit TextView from SingleSelectGoodsItemActivity's layout into
 * its fields, and nulls them on unbind. Each lookup fails at once if the id is missing or has the
 * wrong view type.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class SingleSelectGoodsItemActivity_ViewBinding implements Unbinder {
  private SingleSelectGoodsItemActivity target;

  @UiThread
  public SingleSelectGoodsItemActivity_ViewBinding(SingleSelectGoodsItemActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSelectGoodsItemActivity_ViewBinding(SingleSelectGoodsItemActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectGoodsItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of running again.
    this.target = null;

    target.recyclerView = null;
    target.tvSubmit = null;
  }
}
