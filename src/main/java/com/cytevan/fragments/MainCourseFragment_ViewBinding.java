/*
 * Binds the four view fields of MainCourseFragment from its inflated layout and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is missing or the
 * view has the wrong type. Unbinding twice throws IllegalStateException, because the first call
 * clears target.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class MainCourseFragment_ViewBinding implements Unbinder {
  private MainCourseFragment target;

  @UiThread
  public MainCourseFragment_ViewBinding(MainCourseFragment target, View source) {
    this.target = target;

    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_search, "field 'tvSearch'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, callbacks that are still pending see null views, which is why
    // MainCourseFragment null-checks tvDiamond.
    target.tvDiamond = null;
    target.tvSearch = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
