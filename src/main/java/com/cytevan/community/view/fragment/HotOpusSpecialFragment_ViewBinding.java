/*
 * Connects the two views that HotOpusSpecialFragment declares with @BindView to their views found
 * in the inflated layout, failing if either is missing or of the wrong type. unbind nulls those
 * fields, so the fragment holds no views after teardown. A second unbind throws, because target is
 * cleared on the first call.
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

public class HotOpusSpecialFragment_ViewBinding implements Unbinder {
  private HotOpusSpecialFragment target;

  @UiThread
  public HotOpusSpecialFragment_ViewBinding(HotOpusSpecialFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicRefreshLayout.class);
    target.rvOpus = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'rvOpus'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotOpusSpecialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind reaches the already-cleared check.
    this.target = null;

    target.refreshLayout = null;
    target.rvOpus = null;
  }
}
