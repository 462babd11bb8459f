/*
 * Attaches the list fragment's RecyclerView from the inflated layout and detaches it on unbind,
 * which may run only once per binding instance.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class GoodsCategoryListFragment_ViewBinding implements Unbinder {
  private GoodsCategoryListFragment target;

  @UiThread
  public GoodsCategoryListFragment_ViewBinding(GoodsCategoryListFragment target, View source) {
    this.target = target;

    // This throws if R.id.recycler_view is absent or is not a RecyclerView, so the layout must
    // provide it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
