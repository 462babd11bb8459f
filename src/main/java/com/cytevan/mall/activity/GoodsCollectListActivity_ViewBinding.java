/*
 * Binds the activity's two annotated view fields to views found by id, by default under the
 * window's decor view, and unbind sets them back to null.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class GoodsCollectListActivity_ViewBinding implements Unbinder {
  private GoodsCollectListActivity activity;

  @UiThread
  public GoodsCollectListActivity_ViewBinding(GoodsCollectListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCollectListActivity_ViewBinding(GoodsCollectListActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType fails when the id is absent or the view has a different type, so the
    // layout must contain both views.
    activity.refreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.prs_list, "field 'refreshRecyclerView'", PullToRefreshRecyclerView.class);
    activity.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectListActivity target = activity;
    // The first unbind clears the stored activity, so a second call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.refreshRecyclerView = null;
    target.llContainer = null;
  }
}
