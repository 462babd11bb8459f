/*
 * Binds and releases the xListView field of MallServiceFragment for ButterKnife. The constructor
 * looks up the required view in the source layout, and unbind clears it.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class MallServiceFragment_ViewBinding implements Unbinder {
  private MallServiceFragment target;

  @UiThread
  public MallServiceFragment_ViewBinding(MallServiceFragment target, View source) {
    this.target = target;

    target.xListView = Utils.findRequiredViewAsType(source, R.id.xlv_xlistview_view, "field 'xListView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallServiceFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xListView = null;
  }
}
