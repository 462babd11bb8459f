/*
 * Connects the fragment's annotated view fields to the inflated layout. The constructor looks up
 * each view by id and assigns it to the target, failing with the quoted field name if a required
 * view is missing or has the wrong type. unbind sets every field and the stored target back to
 * null, so a second call throws.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class SchoolTrainListFragment_ViewBinding implements Unbinder {
  private SchoolTrainListFragment target;

  @UiThread
  public SchoolTrainListFragment_ViewBinding(SchoolTrainListFragment target, View source) {
    this.target = target;

    // Runs in the order the fields are declared; a failure on any lookup stops the binding before
    // the later fields are assigned.
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", SwipeRefreshView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", PullToRefreshRecyclerView.class);
    target.vEmpty = Utils.findRequiredView(source, R.id.v_empty, "field 'vEmpty'");
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmptyImage'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'tvEmptyDesc'", TextView.class);
    target.btnEmptyMore = Utils.findRequiredViewAsType(source, R.id.btn_empty_more, "field 'btnEmptyMore'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolTrainListFragment target = this.target;
    // A cleared target marks the binding as used up, so unbinding twice is rejected instead of
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRefresh = null;
    target.rvList = null;
    target.vEmpty = null;
    target.ivEmptyImage = null;
    target.tvEmptyTitle = null;
    target.tvEmptyDesc = null;
    target.btnEmptyMore = null;
  }
}
