/*
 * Binds a CreateResumeStep2Activity's views. Six fields are plain lookups with no listener. The
 * submit TextView, four TitleEditLayout selectors and a skip view get debouncing listeners that
 * forward to the activity's single onClick, and this class keeps each of those views for later.
 * unbind, allowed once, nulls the eleven activity fields and then removes the six listeners.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
public class CreateResumeStep2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as released.
   */
  private CreateResumeStep2Activity target;

  /**
   * This holder is spelled tvResumeInfoSubmitView while the activity field is tvResumeinfoSubmit;
   * both refer to the same view.
   */
  private View tvResumeInfoSubmitView;

  private View tdlResumeinfoSkillsView;

  private View tdlResumeinfoExpectedPropertyView;

  private View tdlResumeinfoIsMaleView;

  private View tdlResumeInfoArrivalDayView;

  /**
   * Only view without an activity field; it is kept solely to detach its listener.
   */
  private View tvSkipView;

  /**
   * Uses the window's decor view as the lookup root, so the activity content must exist before
   * this runs.
   */
  @UiThread
  public CreateResumeStep2Activity_ViewBinding(CreateResumeStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order; the first missing id or wrong class throws
   * IllegalStateException and leaves earlier fields assigned.
   */
  @UiThread
  public CreateResumeStep2Activity_ViewBinding(final CreateResumeStep2Activity target, View source) {
    this.target = target;

    View view;
    target.llResumeinfoOpus = Utils.findRequiredViewAsType(source, R.id.ll_resumeinfo_opus, "field 'llResumeinfoOpus'", ImagesHorizontalScrollView.class);
    // Uses the same id as the submit button on the step-one screen, resolved within this
    // activity's own hierarchy.
    view = Utils.findRequiredView(source, R.id.tv_resume_info_submit, "field 'tvResumeinfoSubmit' and method 'onClick'");
    target.tvResumeinfoSubmit = Utils.castView(view, R.id.tv_resume_info_submit, "field 'tvResumeinfoSubmit'", TextView.class);
    tvResumeInfoSubmitView = view;
    // All these listeners share the debounce flag, so two taps on different views before its reset
    // give one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The single onClick must identify the view from p0, as six listeners feed it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_skills, "field 'tdlResumeinfoSkills' and method 'onClick'");
    target.tdlResumeinfoSkills = Utils.castView(view, R.id.tdl_resumeinfo_skills, "field 'tdlResumeinfoSkills'", TitleEditLayout.class);
    tdlResumeinfoSkillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_expected_property, "field 'tdlResumeinfoExpectedProperty' and method 'onClick'");
    target.tdlResumeinfoExpectedProperty = Utils.castView(view, R.id.tdl_resumeinfo_expected_property, "field 'tdlResumeinfoExpectedProperty'", TitleEditLayout.class);
    tdlResumeinfoExpectedPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next five lookups attach no listener, so unbind only clears their fields.
    target.tdlResumeinfoWechatNumber = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_wechat_number, "field 'tdlResumeinfoWechatNumber'", TitleEditLayout.class);
    target.tdlResumeinfoPhone = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_phone, "field 'tdlResumeinfoPhone'", TitleEditLayout.class);
    target.tdlResumeinfoSpecialty = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_specialty, "field 'tdlResumeinfoSpecialty'", EditText.class);
    // Field svResumeinfoMain is bound from id llv_resumeinfo_main, so the field and id names
    // differ.
    target.svResumeinfoMain = Utils.findRequiredViewAsType(source, R.id.llv_resumeinfo_main, "field 'svResumeinfoMain'", SimpleScrollView.class);
    target.tdlResumeinfoAge = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_age, "field 'tdlResumeinfoAge'", TitleEditLayout.class);
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_is_male, "field 'tdlResumeinfoIsMale' and method 'onClick'");
    target.tdlResumeinfoIsMale = Utils.castView(view, R.id.tdl_resumeinfo_is_male, "field 'tdlResumeinfoIsMale'", TitleEditLayout.class);
    tdlResumeinfoIsMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_arrival_day, "field 'tdlResumeInfoArrivalDay' and method 'onClick'");
    target.tdlResumeInfoArrivalDay = Utils.castView(view, R.id.tdl_resume_info_arrival_day, "field 'tdlResumeInfoArrivalDay'", TitleEditLayout.class);
    tdlResumeInfoArrivalDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description lists only onClick, so an error for a missing tv_skip names the method.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    tvSkipView = view;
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
    CreateResumeStep2Activity target = this.target;
    // Blocks a repeat call, which would otherwise hit a NullPointerException on the cleared
    // listener holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llResumeinfoOpus = null;
    target.tvResumeinfoSubmit = null;
    target.tdlResumeinfoSkills = null;
    target.tdlResumeinfoExpectedProperty = null;
    target.tdlResumeinfoWechatNumber = null;
    target.tdlResumeinfoPhone = null;
    target.tdlResumeinfoSpecialty = null;
    target.svResumeinfoMain = null;
    target.tdlResumeinfoAge = null;
    target.tdlResumeinfoIsMale = null;
    target.tdlResumeInfoArrivalDay = null;

    // Listeners are removed before each holder is nulled; reversed, the call would run on null.
    tvResumeInfoSubmitView.setOnClickListener(null);
    tvResumeInfoSubmitView = null;
    tdlResumeinfoSkillsView.setOnClickListener(null);
    tdlResumeinfoSkillsView = null;
    tdlResumeinfoExpectedPropertyView.setOnClickListener(null);
    tdlResumeinfoExpectedPropertyView = null;
    tdlResumeinfoIsMaleView.setOnClickListener(null);
    tdlResumeinfoIsMaleView = null;
    tdlResumeInfoArrivalDayView.setOnClickListener(null);
    tdlResumeInfoArrivalDayView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
