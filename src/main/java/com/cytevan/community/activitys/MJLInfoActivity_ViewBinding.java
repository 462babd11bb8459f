/*
 * Finds the list view by id in the given root view, assigns it to the MJLInfoActivity's mListView
 * field, and clears that field again in unbind.
 */
package com.cytevan.community.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class MJLInfoActivity_ViewBinding implements Unbinder {
  private MJLInfoActivity target;

  @UiThread
  public MJLInfoActivity_ViewBinding(MJLInfoActivity target) {
    // Searches the activity's whole window, so the listview id must be present or the lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MJLInfoActivity_ViewBinding(MJLInfoActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MJLInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
