/*
 * Binds MyCompanyFragment's view fields from the inflated layout and wires five clickable views to
 * its single onClick, then undoes it all in unbind. The constructor finds each view by id with
 * Utils helpers whose description string names the field or method. It keeps its own references to
 * the clickable views so their listeners can be removed later. unbind works once: it clears the
 * target reference, nulls every bound field, then detaches and drops the listeners.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;

public class MyCompanyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MyCompanyFragment target;

  /**
   * These five references exist only so unbind can detach their click listeners.
   */
  private View createJobsView;

  private View completeInfoView;

  /**
   * tv_create_subcompany has no field on the fragment, so this reference is the only handle to it
   * (lyt_go_to_job_list is the same).
   */
  private View createSubcompanyView;

  private View feedbackView;

  private View goToJobListView;

  @UiThread
  public MyCompanyFragment_ViewBinding(final MyCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_create_jobs, "field 'llCreateJobs' and method 'onClick'");
    target.llCreateJobs = view;
    createJobsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to the fragment's
    // onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete_info, "field 'llCompleteInfo' and method 'onClick'");
    target.llCompleteInfo = view;
    completeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llSubCompany = Utils.findRequiredViewAsType(source, R.id.ll_subcompany, "field 'llSubCompany'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    // The plain View is kept for the listener, while castView gives the fragment its
    // TextView-typed field.
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sbNotActiveSwitch = Utils.findRequiredViewAsType(source, R.id.sb_not_active_switch, "field 'sbNotActiveSwitch'", SwitchButton.class);
    target.flUpdateActiveLoading = Utils.findRequiredViewAsType(source, R.id.fl_update_active_loading, "field 'flUpdateActiveLoading'", FrameLayout.class);
    target.lytActiveSetting = Utils.findRequiredViewAsType(source, R.id.lyt_active_setting, "field 'lytActiveSetting'", ConstraintLayout.class);
    target.tvSwitchIdentityTip1 = Utils.findRequiredViewAsType(source, R.id.tv_switch_identity_tip1, "field 'tvSwitchIdentityTip1'", TextView.class);
    target.clSwitchIdentity = Utils.findRequiredViewAsType(source, R.id.cl_switch_identity, "field 'clSwitchIdentity'", ConstraintLayout.class);
    // Bound only for its click, so the description string names just the method.
    view = Utils.findRequiredView(source, R.id.tv_create_subcompany, "method 'onClick'");
    createSubcompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_go_to_job_list, "method 'onClick'");
    goToJobListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHello = null;
    target.llCreateJobs = null;
    target.llCompleteInfo = null;
    target.llSubCompany = null;
    target.tvFeedback = null;
    target.sbNotActiveSwitch = null;
    target.flUpdateActiveLoading = null;
    target.lytActiveSetting = null;
    target.tvSwitchIdentityTip1 = null;
    target.clSwitchIdentity = null;

    // Removing the listeners drops the references from these views to the fragment through the
    // anonymous listener classes.
    createJobsView.setOnClickListener(null);
    createJobsView = null;
    completeInfoView.setOnClickListener(null);
    completeInfoView = null;
    createSubcompanyView.setOnClickListener(null);
    createSubcompanyView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    goToJobListView.setOnClickListener(null);
    goToJobListView = null;
  }
}
