/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view and assigns it to the matching fragment field. It also
 * attaches debouncing click listeners for the four clickable views, each of which calls the
 * fragment's onClick. unbind reverses this by clearing the fields and listeners, and it may run
 * only once per binding.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class JobExperienceInfoFragment_ViewBinding implements Unbinder {
  private JobExperienceInfoFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields have been cleared.
   */
  private View viewDelete;

  private View viewStartTime;

  private View viewEndTime;

  private View viewJobName;

  @UiThread
  public JobExperienceInfoFragment_ViewBinding(final JobExperienceInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing from the layout or the view has the
    // wrong type, and the quoted text names the field in that error.
    target.tvCreatejobexperiencename = Utils.findRequiredViewAsType(source, R.id.tv_createjobexperience_name, "field 'tvCreatejobexperiencename'", TextView.class);
    target.tvCreatejobexperienceJobname = Utils.findRequiredViewAsType(source, R.id.tv_createjobexperience_jobname, "field 'tvCreatejobexperienceJobname'", TextView.class);
    target.tvCreatejobexperienceStarttime = Utils.findRequiredViewAsType(source, R.id.tv_createjobexperience_starttime, "field 'tvCreatejobexperienceStarttime'", TextView.class);
    target.tvCreatejobexperienceEndtime = Utils.findRequiredViewAsType(source, R.id.tv_createjobexperience_endtime, "field 'tvCreatejobexperienceEndtime'", TextView.class);
    // The delete view is looked up once and then used both for the field cast and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_createjobexperience_delete, "field 'tvCreatejobexperienceDelete' and method 'onClick'");
    target.tvCreatejobexperienceDelete = Utils.castView(view, R.id.tv_createjobexperience_delete, "field 'tvCreatejobexperienceDelete'", TextView.class);
    viewDelete = view;
    // The debouncing listener drops further clicks until its reset is posted, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_createjobexperience_main, "field 'rlMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_createjobexperience_starttime, "method 'onClick'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_createjobexperience_endtime, "method 'onClick'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_createjobexperience_jobname, "method 'onClick'");
    viewJobName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobExperienceInfoFragment target = this.target;
    // A second unbind call fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatejobexperiencename = null;
    target.tvCreatejobexperienceJobname = null;
    target.tvCreatejobexperienceStarttime = null;
    target.tvCreatejobexperienceEndtime = null;
    target.tvCreatejobexperienceDelete = null;
    target.rlMain = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes that capture target.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewJobName.setOnClickListener(null);
    viewJobName = null;
  }
}
