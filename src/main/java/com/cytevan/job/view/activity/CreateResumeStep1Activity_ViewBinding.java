/*
 * Binds a CreateResumeStep1Activity's views. Three fields, a SimpleScrollView, an
 * ImagesHorizontalScrollView and a name TitleEditLayout, are only looked up and cast. Five
 * TitleEditLayout selectors and a submit TextView are also stored here and given debouncing
 * listeners that all call the activity's onClick. unbind, allowed once, nulls every field on the
 * activity and then removes the six listeners in the order they were set.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.TitleEditLayout;
import com.cytevan.job.R;

/**
 * Binds the activity's views and click handlers. unbind() releases them.
 */
public class CreateResumeStep1Activity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here makes any further unbind throw.
   */
  private CreateResumeStep1Activity target;

  /**
   * Clickable views kept so unbind can detach their listeners; each listener captures the
   * activity.
   */
  private View tdlResumeInfoJobView;

  private View tdlResumeInfoExpectedSalaryView;

  private View tdlResumeInfoExpectedLocationView;

  private View tdlResumeInfoCareerLengthView;

  private View tdlApplyStatusView;

  private View tvResumeInfoSubmitView;

  /**
   * Looks views up from the decor view, so the activity's content must be set or the first
   * required lookup throws.
   */
  @UiThread
  public CreateResumeStep1Activity_ViewBinding(CreateResumeStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateResumeStep1Activity_ViewBinding(final CreateResumeStep1Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a different class throws IllegalStateException with this description;
    // nothing set earlier is rolled back.
    target.svResumeInfoMain = Utils.findRequiredViewAsType(source, R.id.sv_resume_info_main, "field 'svResumeInfoMain'", SimpleScrollView.class);
    target.llResumeInfoAvatar = Utils.findRequiredViewAsType(source, R.id.ll_resume_info_avatar, "field 'llResumeInfoAvatar'", ImagesHorizontalScrollView.class);
    target.tdlResumeInfoName = Utils.findRequiredViewAsType(source, R.id.tdl_resume_info_name, "field 'tdlResumeInfoName'", TitleEditLayout.class);
    // Calling findRequiredView and then castView keeps both the typed field and the raw View that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_job, "field 'tdlResumeInfoJob' and method 'onClick'");
    target.tdlResumeInfoJob = Utils.castView(view, R.id.tdl_resume_info_job, "field 'tdlResumeInfoJob'", TitleEditLayout.class);
    tdlResumeInfoJobView = view;
    // The shared debounce flag means a tap on this field and one on another selector in the same
    // window yield a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's one onClick serves all six views and must branch on p0 to know which was
        // tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_expected_salary, "field 'tdlResumeInfoExpectedSalary' and method 'onClick'");
    target.tdlResumeInfoExpectedSalary = Utils.castView(view, R.id.tdl_resume_info_expected_salary, "field 'tdlResumeInfoExpectedSalary'", TitleEditLayout.class);
    tdlResumeInfoExpectedSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_expected_location, "field 'tdlResumeInfoExpectedLocation' and method 'onClick'");
    target.tdlResumeInfoExpectedLocation = Utils.castView(view, R.id.tdl_resume_info_expected_location, "field 'tdlResumeInfoExpectedLocation'", TitleEditLayout.class);
    tdlResumeInfoExpectedLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_career_length, "field 'tdlResumeInfoCareerLength' and method 'onClick'");
    target.tdlResumeInfoCareerLength = Utils.castView(view, R.id.tdl_resume_info_career_length, "field 'tdlResumeInfoCareerLength'", TitleEditLayout.class);
    tdlResumeInfoCareerLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_apply_status, "field 'tdlApplyStatus' and method 'onClick'");
    target.tdlApplyStatus = Utils.castView(view, R.id.tdl_apply_status, "field 'tdlApplyStatus'", TitleEditLayout.class);
    tdlApplyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is debounced like the selectors, so a quick second tap before the reset is ignored.
    view = Utils.findRequiredView(source, R.id.tv_resume_info_submit, "field 'tvResumeInfoSubmit' and method 'onClick'");
    target.tvResumeInfoSubmit = Utils.castView(view, R.id.tv_resume_info_submit, "field 'tvResumeInfoSubmit'", TextView.class);
    tvResumeInfoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateResumeStep1Activity target = this.target;
    // A second unbind fails here instead of with a NullPointerException on the listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class set, including the three lookup-only ones.
    target.svResumeInfoMain = null;
    target.llResumeInfoAvatar = null;
    target.tdlResumeInfoName = null;
    target.tdlResumeInfoJob = null;
    target.tdlResumeInfoExpectedSalary = null;
    target.tdlResumeInfoExpectedLocation = null;
    target.tdlResumeInfoCareerLength = null;
    target.tdlApplyStatus = null;
    target.tvResumeInfoSubmit = null;

    // Each listener goes before its reference is dropped; the pair must stay in this order.
    tdlResumeInfoJobView.setOnClickListener(null);
    tdlResumeInfoJobView = null;
    tdlResumeInfoExpectedSalaryView.setOnClickListener(null);
    tdlResumeInfoExpectedSalaryView = null;
    tdlResumeInfoExpectedLocationView.setOnClickListener(null);
    tdlResumeInfoExpectedLocationView = null;
    tdlResumeInfoCareerLengthView.setOnClickListener(null);
    tdlResumeInfoCareerLengthView = null;
    tdlApplyStatusView.setOnClickListener(null);
    tdlApplyStatusView = null;
    tvResumeInfoSubmitView.setOnClickListener(null);
    tvResumeInfoSubmitView = null;
  }
}
