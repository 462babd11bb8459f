/*
 * Binds the form fragment's views and click handlers. The constructor looks up each required view
 * by id, stores it in the fragment's field, and sends clicks on the submit button and five rows to
 * target.onClick through debouncing listeners. unbind nulls those fields and detaches the
 * listeners, and it can run only once per binding.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class JobInfoFormFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private JobInfoFormFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View viewSubmit;

  private View viewName;

  private View viewProperty;

  private View viewSalary;

  private View viewExperience;

  private View viewSkills;

  @UiThread
  public JobInfoFormFragment_ViewBinding(final JobInfoFormFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type makes the lookup fail, and the quoted field name is used in
    // that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_create_job_activity_main_name, "field 'tvName'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_create_job_activity_main_experience, "field 'tvExperience'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_create_job_activity_main_salary, "field 'tvSalary'", TextView.class);
    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_create_job_activity_main_property, "field 'tvProperty'", TextView.class);
    target.tvSkills = Utils.findRequiredViewAsType(source, R.id.tv_create_job_activity_main_skills, "field 'tvSkills'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_create_job_activity_main_desc, "field 'tvDesc'", EditText.class);
    target.etHireCount = Utils.findRequiredViewAsType(source, R.id.et_hire_count, "field 'etHireCount'", EditText.class);
    // The submit view is both a field and a click target, so it is found once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // The debouncing listener ignores repeat clicks that come in quick succession before
    // forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_job_info_form_main, "field 'scrollView'", ScrollView.class);
    // The rows have no fields in the fragment; they are looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.rl_create_job_activity_main_name, "method 'onClick'");
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_job_activity_main_property, "method 'onClick'");
    viewProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_job_activity_main_salary, "method 'onClick'");
    viewSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_job_activity_main_experience, "method 'onClick'");
    viewExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_job_activity_main_skills, "method 'onClick'");
    viewSkills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobInfoFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind sees null and fails at once.
    this.target = null;

    target.tvName = null;
    target.tvExperience = null;
    target.tvSalary = null;
    target.tvProperty = null;
    target.tvSkills = null;
    target.tvDesc = null;
    target.etHireCount = null;
    target.tvSubmit = null;
    target.scrollView = null;

    // Removing the listeners stops clicks on these views from reaching the fragment after
    // unbinding.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewName.setOnClickListener(null);
    viewName = null;
    viewProperty.setOnClickListener(null);
    viewProperty = null;
    viewSalary.setOnClickListener(null);
    viewSalary = null;
    viewExperience.setOnClickListener(null);
    viewExperience = null;
    viewSkills.setOnClickListener(null);
    viewSkills = null;
  }
}
