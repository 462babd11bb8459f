/*
 * Binds eight views of a YanXiSheAssignmentFragment layout to the fragment's fields: refresh
 * container, empty-state views, submit icon and label, list, message input layout and root layout.
 * No listeners are attached, so unbind only has to clear the fields and the stored target.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class YanXiSheAssignmentFragment_ViewBinding implements Unbinder {
  private YanXiSheAssignmentFragment target;

  @UiThread
  public YanXiSheAssignmentFragment_ViewBinding(YanXiSheAssignmentFragment target, View source) {
    this.target = target;

    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", SwipeRefreshView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'mEmptyView'", ConstraintLayout.class);
    target.ivSubmitAssignment = Utils.findRequiredViewAsType(source, R.id.iv_submit_assignment, "field 'ivSubmitAssignment'", ImageView.class);
    target.tvSubmitAssignment = Utils.findRequiredViewAsType(source, R.id.tv_submit_assignment, "field 'tvSubmitAssignment'", TextView.class);
    // The list field is bound to the id R.id.list, not to an id that follows the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.mSendMsgLayout = Utils.findRequiredViewAsType(source, R.id.send_msg_layout, "field 'mSendMsgLayout'", SendMessageLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTips'", TextView.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'clRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanXiSheAssignmentFragment target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from keeping the destroyed view hierarchy reachable
    // while the fragment instance itself lives on.
    target.vRefresh = null;
    target.mEmptyView = null;
    target.ivSubmitAssignment = null;
    target.tvSubmitAssignment = null;
    target.mRecyclerView = null;
    target.mSendMsgLayout = null;
    target.tvEmptyTips = null;
    target.clRootView = null;
  }
}
