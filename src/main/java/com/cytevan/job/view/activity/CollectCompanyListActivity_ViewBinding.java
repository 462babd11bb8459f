/*
 * Fills the activity's RecyclerView and refresh layout fields from its view tree and clears both
 * on unbind; the one-argument constructor searches the window's decor view.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;
import com.cytevan.job.R;

public class CollectCompanyListActivity_ViewBinding implements Unbinder {
  private CollectCompanyListActivity target;

  @UiThread
  public CollectCompanyListActivity_ViewBinding(CollectCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectCompanyListActivity_ViewBinding(CollectCompanyListActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws with the field name in the message; the list is
    // looked up before the refresh layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvCollectCompany, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCompanyListActivity target = this.target;
    // This guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
