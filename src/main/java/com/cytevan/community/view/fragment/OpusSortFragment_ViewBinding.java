/*
 * Binds the two views of an OpusSortFragment from its root view on construction and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails at bind time rather than later. A second unbind call throws, because the target reference
 * is dropped on the first one.
 */
package com.cytevan.community.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class OpusSortFragment_ViewBinding implements Unbinder {
  private OpusSortFragment target;

  @UiThread
  public OpusSortFragment_ViewBinding(OpusSortFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",  ClassicRefreshLayout.class);
    target.rvOpus = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'rvOpus'",  PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpusSortFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.refreshLayout = null;
    target.rvOpus = null;
  }
}
