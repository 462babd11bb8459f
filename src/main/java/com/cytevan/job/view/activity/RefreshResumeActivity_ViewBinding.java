/*
 * Looks up the refresh-resume page's views by id and stores them in the activity's fields. Clicks
 * on the refresh row go to the activity's onClick through a debouncing listener. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 * unbind() clears the fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.job.R;

/**
 * Binds the activity's views and click handlers. unbind() releases them.
 */
public class RefreshResumeActivity_ViewBinding implements Unbinder {
  private RefreshResumeActivity target;

  /**
   * Kept only so unbind() can remove its click listener, because the row has no field in the
   * activity.
   */
  private View llRefreshView;

  @UiThread
  public RefreshResumeActivity_ViewBinding(RefreshResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefreshResumeActivity_ViewBinding(final RefreshResumeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCurrentRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_current_refresh_time, "field 'tvCurrentRefreshTime'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and the quoted text
    // describes the binding in the error.
    view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
    llRefreshView = view;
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
    RefreshResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentRefreshTime = null;
    target.tvRank = null;
    target.tvRefresh = null;
    target.tvDesc = null;

    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
  }
}
