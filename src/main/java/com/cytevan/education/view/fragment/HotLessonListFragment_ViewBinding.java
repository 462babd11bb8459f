/*
 * Wires a HotLessonListFragment's refresh layout and pull-to-refresh list to views found under a
 * source view. unbind nulls those fields and this binding's own target, so a second unbind call
 * throws.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class HotLessonListFragment_ViewBinding implements Unbinder {
  private HotLessonListFragment target;

  @UiThread
  public HotLessonListFragment_ViewBinding(HotLessonListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at bind time
    // instead of later.
    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'lytRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLessonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytRefresh = null;
    target.recyclerView = null;
  }
}
