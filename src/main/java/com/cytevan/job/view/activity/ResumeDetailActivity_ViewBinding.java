/*
 * Binds ResumeDetailActivity's views with ButterKnife. The constructor looks up each view id under
 * a root view, casts it and stores it in the activity's fields. It also attaches debounced click
 * listeners that route four of those views to target.onClick. Those four views are kept in this
 * object's own fields so that unbind can later detach their listeners. unbind nulls every activity
 * field it set and clears the listeners, and a second call throws.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.AutoWrapLayout;
import com.cytevan.job.R;
import com.cytevan.job.view.view.JobBaseInfoView;
import com.cytevan.job.view.view.VerticalTextBarView;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  private ResumeDetailActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity fields hold the same views
   * cast to their types.
   */
  private View avatarView;
  private View submitView;
  private View opusView;
  private View moreResumeView;

  @UiThread
  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeDetailActivity_ViewBinding(final ResumeDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the field description, when the
    // id is absent under source or the view is not of the requested class, so a layout missing one
    // of these ids fails at bind time.
    target.tvResumeDetailName = Utils.findRequiredViewAsType(source, R.id.tv_resume_detail_name, "field 'tvResumeDetailName'", TextView.class);
    target.awlResumeSkillTags = Utils.findRequiredViewAsType(source, R.id.awl_resume_skill_tags, "field 'awlResumeSkillTags'", AutoWrapLayout.class);
    View view;
    // Clickable views are found as plain View first, so one reference can be cast into the
    // activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_resume_detail_avatar, "field 'ivResumeDetailAvatar' and method 'onClick'");
    target.ivResumeDetailAvatar = Utils.castView(view, R.id.iv_resume_detail_avatar, "field 'ivResumeDetailAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one; the clicked view is passed through so a single onClick
    // handles all four.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resume_detail_submit, "field 'tvResumeDetailSubmit' and method 'onClick'");
    target.tvResumeDetailSubmit = Utils.castView(view, R.id.tv_resume_detail_submit, "field 'tvResumeDetailSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resume_detail_opus, "field 'ivResumeDetailOpus' and method 'onClick'");
    target.ivResumeDetailOpus = Utils.castView(view, R.id.iv_resume_detail_opus, "field 'ivResumeDetailOpus'", ImageView.class);
    opusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvResumeDetailOpusCount = Utils.findRequiredViewAsType(source, R.id.tv_resume_detail_opus_count, "field 'tvResumeDetailOpusCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_resume, "field 'tvMoreResume' and method 'onClick'");
    target.tvMoreResume = Utils.castView(view, R.id.tv_more_resume, "field 'tvMoreResume'", TextView.class);
    moreResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llExpectedRegion = Utils.findRequiredViewAsType(source, R.id.ll_expected_region, "field 'llExpectedRegion'", LinearLayout.class);
    target.llArrivalDay = Utils.findRequiredViewAsType(source, R.id.ll_arrival_day, "field 'llArrivalDay'", LinearLayout.class);
    target.tvArrivalDay = Utils.findRequiredViewAsType(source, R.id.tv_arrival_day, "field 'tvArrivalDay'", TextView.class);
    target.llJobExperience = Utils.findRequiredViewAsType(source, R.id.layout_job_experience, "field 'llJobExperience'", LinearLayout.class);
    target.tvExpectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_expected_region, "field 'tvExpectedRegion'", TextView.class);
    // The layout id, not the field name, decides what is bound: the tv_personal_comment view fills
    // tvSpecialty.
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_personal_comment, "field 'tvSpecialty'", TextView.class);
    target.jobBaseInfoView = Utils.findRequiredViewAsType(source, R.id.view_job_base_info, "field 'jobBaseInfoView'", JobBaseInfoView.class);
    target.rlSpecialty = Utils.findRequiredViewAsType(source, R.id.rl_specialty, "field 'rlSpecialty'", RelativeLayout.class);
    target.jobExperienceView = Utils.findRequiredViewAsType(source, R.id.view_job_experience, "field 'jobExperienceView'", VerticalTextBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResumeDetailName = null;
    target.awlResumeSkillTags = null;
    target.ivResumeDetailAvatar = null;
    target.tvResumeDetailSubmit = null;
    target.ivResumeDetailOpus = null;
    target.tvResumeDetailOpusCount = null;
    target.tvMoreResume = null;
    target.llExpectedRegion = null;
    target.llArrivalDay = null;
    target.tvArrivalDay = null;
    target.llJobExperience = null;
    target.tvExpectedRegion = null;
    target.tvSpecialty = null;
    target.jobBaseInfoView = null;
    target.rlSpecialty = null;
    target.jobExperienceView = null;

    // The anonymous listeners capture the activity, so they are cleared from the kept views before
    // those references are dropped.
    avatarView.setOnClickListener(null);
    avatarView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    opusView.setOnClickListener(null);
    opusView = null;
    moreResumeView.setOnClickListener(null);
    moreResumeView = null;
  }
}
