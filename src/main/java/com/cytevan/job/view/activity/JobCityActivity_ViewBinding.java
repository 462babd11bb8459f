/*
 * Finds the city list view by id in a root view and stores it in the activity's field, then clears
 * that field on unbind. A second unbind call throws.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshPinnedSectionListView;
import com.cytevan.job.R;

public class JobCityActivity_ViewBinding implements Unbinder {
  private JobCityActivity target;

  @UiThread
  public JobCityActivity_ViewBinding(JobCityActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobCityActivity_ViewBinding(JobCityActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PullToRefreshPinnedSectionListView.
    target.prsJobCityList = Utils.findRequiredViewAsType(source, R.id.prs_jobcity_list, "field 'prsJobCityList'", PullToRefreshPinnedSectionListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prsJobCityList = null;
  }
}
