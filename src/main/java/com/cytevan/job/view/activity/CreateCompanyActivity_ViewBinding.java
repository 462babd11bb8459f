/*
 * Finds each required view under a root view and assigns it to the matching field of
 * CreateCompanyActivity. Clicks on the location and submit views are routed to its onClick through
 * ButterKnife's debouncing listeners. unbind() undoes all of this once and throws if called a
 * second time.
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
import com.cytevan.job.R;

public class CreateCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null to mark the bindings as cleared.
   */
  private CreateCompanyActivity target;

  /**
   * Kept so unbind() can remove the click listener from each of these views.
   */
  private View tvLocationView;

  private View tvSubmitView;

  @UiThread
  public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCompanyActivity_ViewBinding(final CreateCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string goes into the error message.
    target.svCompany = Utils.findRequiredViewAsType(source, R.id.sv_company, "field 'svCompany'", SimpleScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // The debouncing listener drops a click that follows too closely after the previous one before
    // calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    target.lytImages = Utils.findRequiredViewAsType(source, R.id.lyt_images, "field 'lytImages'", ImagesHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCompanyActivity target = this.target;
    // A second call throws. The target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svCompany = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvAddress = null;
    target.lytImages = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
