/*
 * Looks up the company form's views within the fragment's root view: four EditText inputs, the
 * image strip, nine clickable text rows, the chain switch, the scroll view and the submit button.
 * The nine rows and the submit button each get a debouncing listener that forwards to the
 * fragment's one onClick, which has to branch on the view id. Each clickable view is also kept in
 * a field of this class, so unbind() can detach its listener after nulling the fragment's fields.
 * There is no one-argument constructor, so the caller passes the root view explicitly.
 */
package com.cytevan.job.view.fragment;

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
import com.cytevan.core.support.widgets.SwitchButton;
import com.cytevan.job.R;

/**
 * Binds the fragment's views and click handlers. unbind() releases them.
 */
public class CompanyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and a null value marks the bindings as already cleared.
   */
  private CompanyInfoFragment target;

  /**
   * This field and the following nine mirror the clickable views, because unbind() clears the
   * fragment's own fields before detaching listeners.
   */
  private View tvCreatecompanyLocationView;

  private View tvCreatecompanyCompanyStyleView;

  private View tvCreatecompanyEmployeeCountView;

  private View tvCreatecompanyOpeningYearsView;

  private View tvCreatecompanyAreaView;

  private View tvCreatecompanyLocationTypeView;

  private View tvCreatecompanyBusinessView;

  private View tvCreatecompanyBenefitView;

  private View tvCreatecompanyOpeningTimeView;

  private View tvSubmitView;

  /**
   * The target is final so the anonymous listeners can call the fragment's onClick.
   */
  @UiThread
  public CompanyInfoFragment_ViewBinding(final CompanyInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or is not an EditText, naming the
    // quoted field in the message.
    target.tvCreatecompanyName = Utils.findRequiredViewAsType(source, R.id.tv_createcompany_name, "field 'tvCreatecompanyName'", EditText.class);
    target.llCreatecompanyImages = Utils.findRequiredViewAsType(source, R.id.ll_createcompany_images, "field 'llCreatecompanyImages'", ImagesHorizontalScrollView.class);
    // A view with both a field and a click handler is found once, cast and stored, then given its
    // listener, in that order.
    view = Utils.findRequiredView(source, R.id.tv_createcompany_location, "field 'tvCreatecompanyLocation' and method 'onClick'");
    target.tvCreatecompanyLocation = Utils.castView(view, R.id.tv_createcompany_location, "field 'tvCreatecompanyLocation'", TextView.class);
    tvCreatecompanyLocationView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These inputs are stored without listeners.
    target.tvCreatecompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_createcompany_address, "field 'tvCreatecompanyAddress'", EditText.class);
    target.tvCreatecompanyTel = Utils.findRequiredViewAsType(source, R.id.tv_createcompany_tel, "field 'tvCreatecompanyTel'", EditText.class);
    target.tvCreatecompanyWechat = Utils.findRequiredViewAsType(source, R.id.tv_createcompany_wechat, "field 'tvCreatecompanyWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_createcompany_company_style, "field 'tvCreatecompanyCompanyStyle' and method 'onClick'");
    target.tvCreatecompanyCompanyStyle = Utils.castView(view, R.id.tv_createcompany_company_style, "field 'tvCreatecompanyCompanyStyle'", TextView.class);
    tvCreatecompanyCompanyStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same find, cast, store and listen steps as the location row.
    view = Utils.findRequiredView(source, R.id.tv_createcompany_employee_count, "field 'tvCreatecompanyEmployeeCount' and method 'onClick'");
    target.tvCreatecompanyEmployeeCount = Utils.castView(view, R.id.tv_createcompany_employee_count, "field 'tvCreatecompanyEmployeeCount'", TextView.class);
    tvCreatecompanyEmployeeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompany_opening_years, "field 'tvCreatecompanyOpeningYears' and method 'onClick'");
    target.tvCreatecompanyOpeningYears = Utils.castView(view, R.id.tv_createcompany_opening_years, "field 'tvCreatecompanyOpeningYears'", TextView.class);
    tvCreatecompanyOpeningYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompany_area, "field 'tvCreatecompanyArea' and method 'onClick'");
    target.tvCreatecompanyArea = Utils.castView(view, R.id.tv_createcompany_area, "field 'tvCreatecompanyArea'", TextView.class);
    tvCreatecompanyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompany_location_type, "field 'tvCreatecompanyLocationType' and method 'onClick'");
    target.tvCreatecompanyLocationType = Utils.castView(view, R.id.tv_createcompany_location_type, "field 'tvCreatecompanyLocationType'", TextView.class);
    tvCreatecompanyLocationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompany_business, "field 'tvCreatecompanyBusiness' and method 'onClick'");
    target.tvCreatecompanyBusiness = Utils.castView(view, R.id.tv_createcompany_business, "field 'tvCreatecompanyBusiness'", TextView.class);
    tvCreatecompanyBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompany_benefit, "field 'tvCreatecompanyBenefit' and method 'onClick'");
    target.tvCreatecompanyBenefit = Utils.castView(view, R.id.tv_createcompany_benefit, "field 'tvCreatecompanyBenefit'", TextView.class);
    tvCreatecompanyBenefitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_createcompany_opening_time, "field 'tvCreatecompanyOpeningTime' and method 'onClick'");
    target.tvCreatecompanyOpeningTime = Utils.castView(view, R.id.tv_createcompany_opening_time, "field 'tvCreatecompanyOpeningTime'", TextView.class);
    tvCreatecompanyOpeningTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch and the scroll view are stored without listeners.
    target.stbChainSwitch = Utils.findRequiredViewAsType(source, R.id.stb_chain, "field 'stbChainSwitch'", SwitchButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.createcompany_scroll_view, "field 'scrollView'", SimpleScrollView.class);
    // The submit button shares the fragment's onClick with the other rows, so onClick must check
    // for this id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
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
    // Copied to a local so the field can be cleared before the fragment's fields are.
    CompanyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first makes any repeat call fail at the check above.
    this.target = null;

    target.tvCreatecompanyName = null;
    target.llCreatecompanyImages = null;
    target.tvCreatecompanyLocation = null;
    target.tvCreatecompanyAddress = null;
    target.tvCreatecompanyTel = null;
    target.tvCreatecompanyWechat = null;
    target.tvCreatecompanyCompanyStyle = null;
    target.tvCreatecompanyEmployeeCount = null;
    target.tvCreatecompanyOpeningYears = null;
    target.tvCreatecompanyArea = null;
    target.tvCreatecompanyLocationType = null;
    target.tvCreatecompanyBusiness = null;
    target.tvCreatecompanyBenefit = null;
    target.tvCreatecompanyOpeningTime = null;
    target.stbChainSwitch = null;
    target.scrollView = null;
    target.tvSubmit = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    tvCreatecompanyLocationView.setOnClickListener(null);
    tvCreatecompanyLocationView = null;
    tvCreatecompanyCompanyStyleView.setOnClickListener(null);
    tvCreatecompanyCompanyStyleView = null;
    tvCreatecompanyEmployeeCountView.setOnClickListener(null);
    tvCreatecompanyEmployeeCountView = null;
    tvCreatecompanyOpeningYearsView.setOnClickListener(null);
    tvCreatecompanyOpeningYearsView = null;
    tvCreatecompanyAreaView.setOnClickListener(null);
    tvCreatecompanyAreaView = null;
    tvCreatecompanyLocationTypeView.setOnClickListener(null);
    tvCreatecompanyLocationTypeView = null;
    tvCreatecompanyBusinessView.setOnClickListener(null);
    tvCreatecompanyBusinessView = null;
    tvCreatecompanyBenefitView.setOnClickListener(null);
    tvCreatecompanyBenefitView = null;
    tvCreatecompanyOpeningTimeView.setOnClickListener(null);
    tvCreatecompanyOpeningTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
