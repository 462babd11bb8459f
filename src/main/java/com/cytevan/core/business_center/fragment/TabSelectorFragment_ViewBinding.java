/*
 * ButterKnife binder for TabSelectorFragment: it looks up R.id.list in the inflated view, assigns
 * it to rvHorizontalList, and clears the field on unbind.
 */
package com.cytevan.core.business_center.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class TabSelectorFragment_ViewBinding implements Unbinder {
  private TabSelectorFragment target;

  @UiThread
  public TabSelectorFragment_ViewBinding(TabSelectorFragment target, View source) {
    this.target = target;

    // Throws if R.id.list is missing or is not a RecyclerView.
    target.rvHorizontalList = Utils.findRequiredViewAsType(source, R.id.list, "field 'rvHorizontalList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabSelectorFragment target = this.target;
    // A second unbind fails, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHorizontalList = null;
  }
}
