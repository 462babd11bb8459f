/*
 * Finds eight views under a source view and stores them in a LiveLessonAssignmentFragment's
 * fields: the empty-state layout with its tip and subtitle texts, the submit-assignment icon and
 * label, the pull-to-refresh list, the message-sending layout and the root layout. unbind drops
 * the binding's target first and then nulls each field, so the fragment keeps no view references
 * once its view is gone.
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
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class LiveLessonAssignmentFragment_ViewBinding implements Unbinder {
  private LiveLessonAssignmentFragment target;

  @UiThread
  public LiveLessonAssignmentFragment_ViewBinding(LiveLessonAssignmentFragment target,
      View source) {
    this.target = target;

    // Lookups run in order and are all required; the first missing id or mismatched type throws
    // and leaves every later field unassigned.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'mEmptyView'", ConstraintLayout.class);
    target.ivSubmitAssignment = Utils.findRequiredViewAsType(source, R.id.iv_submit_assignment, "field 'ivSubmitAssignment'", ImageView.class);
    target.tvSubmitAssignment = Utils.findRequiredViewAsType(source, R.id.tv_submit_assignment, "field 'tvSubmitAssignment'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.mSendMsgLayout = Utils.findRequiredViewAsType(source, R.id.send_msg_layout, "field 'mSendMsgLayout'", SendMessageLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTips'", TextView.class);
    target.clRootView = Utils.findRequiredViewAsType(source, R.id.cl_root_view, "field 'clRootView'", ConstraintLayout.class);
    target.tvEmptyViewSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvEmptyViewSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonAssignmentFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.ivSubmitAssignment = null;
    target.tvSubmitAssignment = null;
    target.mRecyclerView = null;
    target.mSendMsgLayout = null;
    target.tvEmptyTips = null;
    target.clRootView = null;
    target.tvEmptyViewSubTitle = null;
  }
}
