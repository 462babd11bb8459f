/*
 * Binds the country list view into SelectCountryCodeActivity.prsJobcityList and clears it on
 * unbind. The one-argument constructor searches the window's decor view. The lookup throws if
 * R.id.prs_jobcity_list is absent or is not a PullToRefreshPinnedSectionListView.
 */
package com.cytevan.core.business_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshPinnedSectionListView;

public class SelectCountryCodeActivity_ViewBinding implements Unbinder {
  private SelectCountryCodeActivity target;

  @UiThread
  public SelectCountryCodeActivity_ViewBinding(SelectCountryCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCountryCodeActivity_ViewBinding(SelectCountryCodeActivity target, View source) {
    this.target = target;

    target.prsJobcityList = Utils.findRequiredViewAsType(source, R.id.prs_jobcity_list, "field 'prsJobcityList'", PullToRefreshPinnedSectionListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryCodeActivity target = this.target;
    // The first call nulls target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prsJobcityList = null;
  }
}
