/*
 * Binds MyResumeFragment's annotated fields to views in an inflated layout and routes four click
 * targets to the fragment's onClick, using ButterKnife's runtime helpers. The constructor does all
 * lookups and listener wiring, and unbind reverses them. The four clickable views are kept in
 * fields of their own, so unbind can remove their listeners after the fragment's fields are
 * cleared. Binding must come before the fragment reads its view fields, and unbind may run only
 * once.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;

/**
 * Holds the fragment while bound; unbind sets it to null, and a later unbind call throws.
 */
public class MyResumeFragment_ViewBinding implements Unbinder {
  private MyResumeFragment target;

  private View llCompleteResumeView;

  private View tvCollectCompanyView;

  private View tvFeedbackView;

  private View clResumeCardView;

  @UiThread
  public MyResumeFragment_ViewBinding(final MyResumeFragment target, View source) {
    this.target = target;

    target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'tvHello'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_complete_resume, "field 'llCompleteResume' and method 'onClick'");
    target.llCompleteResume = view;
    llCompleteResumeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_company, "field 'tvCollectCompany' and method 'onClick'");
    target.tvCollectCompany = view;
    tvCollectCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = view;
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbNotActiveSwitch = Utils.findRequiredViewAsType(source, R.id.sb_not_active_switch, "field 'sbNotActiveSwitch'", SwitchButton.class);
    target.flUpdateActiveLoading = Utils.findRequiredViewAsType(source, R.id.fl_update_active_loading, "field 'flUpdateActiveLoading'", FrameLayout.class);
    target.lytActiveSetting = Utils.findRequiredViewAsType(source, R.id.lyt_active_setting, "field 'lytActiveSetting'", ConstraintLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvExpectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_expected_region, "field 'tvExpectedRegion'", TextView.class);
    target.tvSwitchIdentityTip1 = Utils.findRequiredViewAsType(source, R.id.tv_switch_identity_tip1, "field 'tvSwitchIdentityTip1'", TextView.class);
    target.clSwitchIdentity = Utils.findRequiredViewAsType(source, R.id.cl_switch_identity, "field 'clSwitchIdentity'", ConstraintLayout.class);
    // The resume card is bound only for clicks and has no field on the fragment, so its view is
    // kept only here.
    view = Utils.findRequiredView(source, R.id.cl_resume_card, "method 'onClick'");
    clResumeCardView = view;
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
    MyResumeFragment target = this.target;
    // The target field is read and cleared first, so a second call fails fast instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHello = null;
    target.llCompleteResume = null;
    target.tvCollectCompany = null;
    target.tvFeedback = null;
    target.sbNotActiveSwitch = null;
    target.flUpdateActiveLoading = null;
    target.lytActiveSetting = null;
    target.imgAvatar = null;
    target.tvName = null;
    target.tvWork = null;
    target.tvExperience = null;
    target.tvExpectedRegion = null;
    target.tvSwitchIdentityTip1 = null;
    target.clSwitchIdentity = null;

    // Listeners are removed from the four clickable views so they no longer hold the fragment
    // after unbinding.
    llCompleteResumeView.setOnClickListener(null);
    llCompleteResumeView = null;
    tvCollectCompanyView.setOnClickListener(null);
    tvCollectCompanyView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    clResumeCardView.setOnClickListener(null);
    clResumeCardView = null;
  }
}
