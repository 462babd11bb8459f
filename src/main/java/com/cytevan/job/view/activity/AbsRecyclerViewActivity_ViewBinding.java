/*
 * Fills the activity's listView from its view tree and clears it again on unbind; the one-argument
 * constructor searches the window's decor view.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.job.R;

public class AbsRecyclerViewActivity_ViewBinding implements Unbinder {
  private AbsRecyclerViewActivity target;

  @UiThread
  public AbsRecyclerViewActivity_ViewBinding(AbsRecyclerViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbsRecyclerViewActivity_ViewBinding(AbsRecyclerViewActivity target, View source) {
    this.target = target;

    // The lookup throws if the list id is absent or its view has a different type, naming the
    // field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbsRecyclerViewActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
