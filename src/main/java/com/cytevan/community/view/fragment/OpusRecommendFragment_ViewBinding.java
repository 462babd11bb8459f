/*
 * Binds the refresh layout and the pull-to-refresh list fields of the recommendation fragment to
 * their layout views, throwing if either is missing. It nulls both again on unbind, so the
 * fragment's null checks then treat the views as gone.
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

public class OpusRecommendFragment_ViewBinding implements Unbinder {
  private OpusRecommendFragment target;

  @UiThread
  public OpusRecommendFragment_ViewBinding(OpusRecommendFragment target, View source) {
    this.target = target;

    // Both lookups search the given root view; the fragment's initView uses these fields without
    // null checks, so they must be set first.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicRefreshLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'rvRecommend'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpusRecommendFragment target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRecommend = null;
  }
}
