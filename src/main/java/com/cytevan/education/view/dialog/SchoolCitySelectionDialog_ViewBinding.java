/*
 * Connects the dialog's four view fields to views found by id in its layout, and clears them again
 * on unbind.
 */
package com.cytevan.education.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.ClickSelectIndicatorAutoWrapView;
import com.cytevan.education.R;

public class SchoolCitySelectionDialog_ViewBinding implements Unbinder {
  private SchoolCitySelectionDialog target;

  @UiThread
  public SchoolCitySelectionDialog_ViewBinding(SchoolCitySelectionDialog target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCitySelectionDialog_ViewBinding(SchoolCitySelectionDialog target, View source) {
    this.target = target;

    target.dummyNavigator = Utils.findRequiredView(source, R.id.dummy_navigator, "field 'dummyNavigator'");
    target.dummyBackground = Utils.findRequiredView(source, R.id.dummy_background, "field 'dummyBackground'");
    target.autoWrapRadioGroup = Utils.findRequiredViewAsType(source, R.id.csv_cities, "field 'autoWrapRadioGroup'", ClickSelectIndicatorAutoWrapView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  /**
   * Can run only once; a second call throws. The target reference is dropped first, then each
   * field is nulled so the views can be freed.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolCitySelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dummyNavigator = null;
    target.dummyBackground = null;
    target.autoWrapRadioGroup = null;
    target.pbLoading = null;
  }
}
