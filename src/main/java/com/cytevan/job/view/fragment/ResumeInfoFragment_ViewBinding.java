/*
 * Connects a resume form fragment to its layout. The constructor finds each required view by id,
 * casts it to the field's declared type and assigns it to the fragment. For eleven of those views
 * it also installs a click listener that forwards to the fragment's single onClick. Each clickable
 * view is kept in a private field so unbind can later detach its listener. unbind must run once,
 * after the constructor; it nulls every fragment field, then removes the listeners and drops those
 * references.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.TitleEditLayout;
import com.cytevan.job.R;

public class ResumeInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it is null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ResumeInfoFragment target;

  /**
   * Each of the following View fields holds one clickable view found in the constructor, kept only
   * so unbind can remove its listener; none is read for anything else.
   */
  private View jobView;

  private View expectedSalaryView;

  private View expectedLocationView;

  private View careerLengthView;

  private View expectedPropertyView;

  private View statusView;

  private View skillsView;

  private View isMaleView;

  private View submitView;

  private View experiencesView;

  private View arrivalDayView;

  /**
   * Must run on the main thread, as the annotation states, since it touches views and sets
   * listeners. If any id is missing from source, or a view has the wrong type, the lookup throws
   * and the remaining fields stay unset, so a layout change needs a matching change here.
   */
  @UiThread
  public ResumeInfoFragment_ViewBinding(final ResumeInfoFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view so it can be cast for the field,
    // stored for unbind and given a listener.
    View view;
    // The quoted description appears only in the exception message when the lookup fails, naming
    // the field that could not be bound.
    target.tdlResumeinfoName = Utils.findRequiredViewAsType(source, R.id.tdl_resume_info_name, "field 'tdlResumeinfoName'", TitleEditLayout.class);
    // Clickable views are looked up untyped first, because the same View is needed for the typed
    // field, the listener and the private reference.
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_job, "field 'tdlResumeinfoJob' and method 'onClick'");
    target.tdlResumeinfoJob = Utils.castView(view, R.id.tdl_resume_info_job, "field 'tdlResumeinfoJob'", TitleEditLayout.class);
    jobView = view;
    // The debouncing listener ignores further clicks until the current one has been handled before
    // calling doClick, so the fragment's onClick must tell the eleven sources apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the final constructor parameter, not this.target, so the listener still
        // reaches the fragment after unbind nulls the field; only removing the listener stops it.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_expected_salary, "field 'tdlResumeinfoExpectedSalary' and method 'onClick'");
    target.tdlResumeinfoExpectedSalary = Utils.castView(view, R.id.tdl_resume_info_expected_salary, "field 'tdlResumeinfoExpectedSalary'", TitleEditLayout.class);
    expectedSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_expected_location, "field 'tdlResumeinfoExpectedLocation' and method 'onClick'");
    target.tdlResumeinfoExpectedLocation = Utils.castView(view, R.id.tdl_resume_info_expected_location, "field 'tdlResumeinfoExpectedLocation'", TitleEditLayout.class);
    expectedLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_career_length, "field 'tdlResumeinfoCareerLength' and method 'onClick'");
    target.tdlResumeinfoCareerLength = Utils.castView(view, R.id.tdl_resume_info_career_length, "field 'tdlResumeinfoCareerLength'", TitleEditLayout.class);
    careerLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_expected_property, "field 'tdlResumeinfoExpectedProperty' and method 'onClick'");
    target.tdlResumeinfoExpectedProperty = Utils.castView(view, R.id.tdl_resumeinfo_expected_property, "field 'tdlResumeinfoExpectedProperty'", TitleEditLayout.class);
    expectedPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_status, "field 'tdlResumeinfoStatus' and method 'onClick'");
    target.tdlResumeinfoStatus = Utils.castView(view, R.id.tdl_resumeinfo_status, "field 'tdlResumeinfoStatus'", TitleEditLayout.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The avatar and opus strips are bound without listeners, so taps on them are not routed
    // through onClick.
    target.llResumeinfoAvatar = Utils.findRequiredViewAsType(source, R.id.ll_resume_info_avatar, "field 'llResumeinfoAvatar'", ImagesHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_skills, "field 'tdlResumeinfoSkills' and method 'onClick'");
    target.tdlResumeinfoSkills = Utils.castView(view, R.id.tdl_resumeinfo_skills, "field 'tdlResumeinfoSkills'", TitleEditLayout.class);
    skillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tdlResumeinfoPhone = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_phone, "field 'tdlResumeinfoPhone'", TitleEditLayout.class);
    target.tdlResumeinfoWechatNumber = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_wechat_number, "field 'tdlResumeinfoWechatNumber'", TitleEditLayout.class);
    view = Utils.findRequiredView(source, R.id.tdl_resumeinfo_is_male, "field 'tdlResumeInfoIsMale' and method 'onClick'");
    target.tdlResumeInfoIsMale = Utils.castView(view, R.id.tdl_resumeinfo_is_male, "field 'tdlResumeInfoIsMale'", TitleEditLayout.class);
    isMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tdlResumeinfoAge = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_age, "field 'tdlResumeinfoAge'", TitleEditLayout.class);
    target.llResumeinfoOpus = Utils.findRequiredViewAsType(source, R.id.ll_resumeinfo_opus, "field 'llResumeinfoOpus'", ImagesHorizontalScrollView.class);
    target.svResumeinfoMain = Utils.findRequiredViewAsType(source, R.id.sv_resume_info_main, "field 'svResumeinfoMain'", SimpleScrollView.class);
    target.tdlResumeinfoSpecialty = Utils.findRequiredViewAsType(source, R.id.tdl_resumeinfo_specialty, "field 'tdlResumeinfoSpecialty'", EditText.class);
    // The submit button shares the same onClick as the form rows.
    view = Utils.findRequiredView(source, R.id.tv_resume_info_submit, "field 'tvResumeinfoSubmit' and method 'onClick'");
    target.tvResumeinfoSubmit = Utils.castView(view, R.id.tv_resume_info_submit, "field 'tvResumeinfoSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvResumeinfoExperiences = Utils.findRequiredViewAsType(source, R.id.tv_resumeinfo_experiences, "field 'tvResumeinfoExperiences'", TextView.class);
    // Both a text view and its containing layout are bound for experiences; only the layout
    // forwards clicks.
    view = Utils.findRequiredView(source, R.id.ll_resumeinfo_experiences, "field 'llResumeinfoExperiences' and method 'onClick'");
    target.llResumeinfoExperiences = Utils.castView(view, R.id.ll_resumeinfo_experiences, "field 'llResumeinfoExperiences'", LinearLayout.class);
    experiencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tdl_resume_info_arrival_day, "field 'tdlResumeInfoArrivalDay' and method 'onClick'");
    target.tdlResumeInfoArrivalDay = Utils.castView(view, R.id.tdl_resume_info_arrival_day, "field 'tdlResumeInfoArrivalDay'", TitleEditLayout.class);
    arrivalDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Cleared in a fixed order: the target reference first, so any later call throws, then the
   * fragment's fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumeInfoFragment target = this.target;
    // Throwing here also guards the listener clean-up below, whose fields would already be null on
    // a second pass and cause a null pointer exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment instance lives on, for
    // example after its view is destroyed.
    target.tdlResumeinfoName = null;
    target.tdlResumeinfoJob = null;
    target.tdlResumeinfoExpectedSalary = null;
    target.tdlResumeinfoExpectedLocation = null;
    target.tdlResumeinfoCareerLength = null;
    target.tdlResumeinfoExpectedProperty = null;
    target.tdlResumeinfoStatus = null;
    target.llResumeinfoAvatar = null;
    target.tdlResumeinfoSkills = null;
    target.tdlResumeinfoPhone = null;
    target.tdlResumeinfoWechatNumber = null;
    target.tdlResumeInfoIsMale = null;
    target.tdlResumeinfoAge = null;
    target.llResumeinfoOpus = null;
    target.svResumeinfoMain = null;
    target.tdlResumeinfoSpecialty = null;
    target.tvResumeinfoSubmit = null;
    target.tvResumeinfoExperiences = null;
    target.llResumeinfoExperiences = null;
    target.tdlResumeInfoArrivalDay = null;

    // Removing each listener breaks the link from view to fragment that the anonymous listener
    // holds through the captured target.
    jobView.setOnClickListener(null);
    jobView = null;
    expectedSalaryView.setOnClickListener(null);
    expectedSalaryView = null;
    expectedLocationView.setOnClickListener(null);
    expectedLocationView = null;
    careerLengthView.setOnClickListener(null);
    careerLengthView = null;
    expectedPropertyView.setOnClickListener(null);
    expectedPropertyView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    skillsView.setOnClickListener(null);
    skillsView = null;
    isMaleView.setOnClickListener(null);
    isMaleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    experiencesView.setOnClickListener(null);
    experiencesView = null;
    arrivalDayView.setOnClickListener(null);
    arrivalDayView = null;
  }
}
