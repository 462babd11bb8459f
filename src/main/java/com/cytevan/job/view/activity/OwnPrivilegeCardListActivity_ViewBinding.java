/*
 * Looks up the refresh layout and the list by id and stores them in the activity's fields, then
 * clears both fields on unbind. The one-argument constructor searches the window's decor view.
 * Both lookups are required, so a layout missing either id fails while binding. Unbind may run
 * only once.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class OwnPrivilegeCardListActivity_ViewBinding implements Unbinder {
  private OwnPrivilegeCardListActivity target;

  @UiThread
  public OwnPrivilegeCardListActivity_ViewBinding(OwnPrivilegeCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnPrivilegeCardListActivity_ViewBinding(OwnPrivilegeCardListActivity target,
      View source) {
    this.target = target;

    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.lyt_refresh, "field 'lytRefresh'", SwipeRefreshLayout.class);
    // Uses the platform list id, so the activity's layout must give its RecyclerView
    // android.R.id.list.
    target.rvList = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnPrivilegeCardListActivity target = this.target;
    // The target is cleared first, so calling unbind again throws instead of clearing fields on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytRefresh = null;
    target.rvList = null;
  }
}
