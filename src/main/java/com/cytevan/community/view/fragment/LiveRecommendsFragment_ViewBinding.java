/*
 * Connects LiveRecommendsFragment's list field to the view with its id in the inflated layout, and
 * fails if the view is absent or of another type. unbind nulls that field. A second unbind throws,
 * because the stored target is cleared on the first call.
 */
package com.cytevan.community.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class LiveRecommendsFragment_ViewBinding implements Unbinder {
  private LiveRecommendsFragment target;

  @UiThread
  public LiveRecommendsFragment_ViewBinding(LiveRecommendsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xlv_pull_to_refresh, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRecommendsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is nulled, so a repeated unbind hits the check above.
    this.target = null;

    target.mRecyclerView = null;
  }
}
