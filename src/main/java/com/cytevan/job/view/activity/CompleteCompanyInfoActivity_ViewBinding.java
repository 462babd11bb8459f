/*
 * Connects a CompleteCompanyInfoActivity to its layout. The constructor finds each required view
 * by id under a source view and stores it in the activity's field. For nine text views and a skip
 * view, it also attaches a debouncing click listener that forwards to the activity's single
 * onClick, and keeps that view so unbind can detach the listener. unbind clears every activity
 * field and may run only once.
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

import com.cytevan.core.support.widgets.SimpleScrollView;
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;

/**
 * Binds the activity's views and click handlers. unbind() releases them.
 */
public class CompleteCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as already released and
   * throws.
   */
  private CompleteCompanyInfoActivity target;

  /**
   * Each View field below holds a clickable view so unbind can detach its listener, which refers
   * to the activity through the captured target.
   */
  private View tvAreaView;

  private View tvBenefitView;

  private View tvBusinessView;

  private View tvCompanyStyleView;

  private View tvEmployeeCountView;

  private View tvLocationTypeView;

  private View tvOpeningTimeView;

  private View tvOpeningYearsView;

  private View tvSubmitView;

  /**
   * Has no matching activity field; it exists only so the skip listener can be removed.
   */
  private View tvSkipView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * first lookup throws.
   */
  @UiThread
  public CompleteCompanyInfoActivity_ViewBinding(CompleteCompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field from its description string when the
   * id is missing or the view has another class. Fields bound before the failure stay assigned on
   * the activity.
   */
  @UiThread
  public CompleteCompanyInfoActivity_ViewBinding(final CompleteCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances until a posted
    // reset runs, so two taps in that window, even on different views here, give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick with the clicked view, so that method must
        // branch on the view, for example its id, to tell tv_area from tv_submit.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_benefit, "field 'tvBenefit' and method 'onClick'");
    target.tvBenefit = Utils.castView(view, R.id.tv_benefit, "field 'tvBenefit'", TextView.class);
    tvBenefitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business, "field 'tvBusiness' and method 'onClick'");
    target.tvBusiness = Utils.castView(view, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    tvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_style, "field 'tvCompanyStyle' and method 'onClick'");
    target.tvCompanyStyle = Utils.castView(view, R.id.tv_company_style, "field 'tvCompanyStyle'", TextView.class);
    tvCompanyStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_employee_count, "field 'tvEmployeeCount' and method 'onClick'");
    target.tvEmployeeCount = Utils.castView(view, R.id.tv_employee_count, "field 'tvEmployeeCount'", TextView.class);
    tvEmployeeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_type, "field 'tvLocationType' and method 'onClick'");
    target.tvLocationType = Utils.castView(view, R.id.tv_location_type, "field 'tvLocationType'", TextView.class);
    tvLocationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opening_time, "field 'tvOpeningTime' and method 'onClick'");
    target.tvOpeningTime = Utils.castView(view, R.id.tv_opening_time, "field 'tvOpeningTime'", TextView.class);
    tvOpeningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opening_years, "field 'tvOpeningYears' and method 'onClick'");
    target.tvOpeningYears = Utils.castView(view, R.id.tv_opening_years, "field 'tvOpeningYears'", TextView.class);
    tvOpeningYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two EditText fields and the next two widgets get no listener, so unbind clears their
    // fields but has nothing to detach.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", EditText.class);
    // Field stbChainSwitch pairs with id sc_chain_switch, so the names do not line up; keep both
    // sides in step when renaming.
    target.stbChainSwitch = Utils.findRequiredViewAsType(source, R.id.sc_chain_switch, "field 'stbChainSwitch'", SwitchButton.class);
    target.svCompany = Utils.findRequiredViewAsType(source, R.id.sv_company, "field 'svCompany'", SimpleScrollView.class);
    // The description names only the method, so a missing tv_skip is reported against onClick
    // rather than a field.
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
    CompleteCompanyInfoActivity target = this.target;
    // Without this check a second call would reach the listener fields, already null, and fail
    // with NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvBenefit = null;
    target.tvBusiness = null;
    target.tvCompanyStyle = null;
    target.tvEmployeeCount = null;
    target.tvLocationType = null;
    target.tvOpeningTime = null;
    target.tvOpeningYears = null;
    target.tvSubmit = null;
    target.tvTel = null;
    target.tvWechat = null;
    target.stbChainSwitch = null;
    target.svCompany = null;

    // Listener removal comes before dropping each reference; swapped, setOnClickListener would be
    // called on null.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvBenefitView.setOnClickListener(null);
    tvBenefitView = null;
    tvBusinessView.setOnClickListener(null);
    tvBusinessView = null;
    tvCompanyStyleView.setOnClickListener(null);
    tvCompanyStyleView = null;
    tvEmployeeCountView.setOnClickListener(null);
    tvEmployeeCountView = null;
    tvLocationTypeView.setOnClickListener(null);
    tvLocationTypeView = null;
    tvOpeningTimeView.setOnClickListener(null);
    tvOpeningTimeView = null;
    tvOpeningYearsView.setOnClickListener(null);
    tvOpeningYearsView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
