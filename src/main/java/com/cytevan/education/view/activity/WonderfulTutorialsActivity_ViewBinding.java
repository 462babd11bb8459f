/*
 * Connects the activity's list field to its view and disconnects it again. The constructor finds
 * the view by id under a root view and assigns it, and unbind clears the field and refuses a
 * second call.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class WonderfulTutorialsActivity_ViewBinding implements Unbinder {
  private WonderfulTutorialsActivity target;

  @UiThread
  public WonderfulTutorialsActivity_ViewBinding(WonderfulTutorialsActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WonderfulTutorialsActivity_ViewBinding(WonderfulTutorialsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a
    // PullToRefreshRecyclerView, so a layout mismatch fails during binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WonderfulTutorialsActivity target = this.target;
    // The target is set to null just after, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
