/*
 * Connects the five TextView fields of RefreshCompaniesActivity to views in its layout and sends
 * taps on ll_refresh to the activity's onClick. The constructor searches under the decor view or a
 * given root and keeps the ll_refresh view, so unbind() can detach its listener and null the
 * fields. unbind() can run only once.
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

public class RefreshCompaniesActivity_ViewBinding implements Unbinder {
  private RefreshCompaniesActivity target;

  private View viewLlRefresh;

  @UiThread
  public RefreshCompaniesActivity_ViewBinding(RefreshCompaniesActivity target) {
    // The activity's content must already be set, because every lookup below is required and
    // throws if the id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefreshCompaniesActivity_ViewBinding(final RefreshCompaniesActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCurrentRefreshTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_current_refresh_time_tip, "field 'tvCurrentRefreshTimeTip'", TextView.class);
    target.tvCurrentRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_current_refresh_time, "field 'tvCurrentRefreshTime'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The activity has no field for ll_refresh, so viewLlRefresh is the only reference unbind()
    // has to clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onClick'");
    viewLlRefresh = view;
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
    RefreshCompaniesActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentRefreshTimeTip = null;
    target.tvCurrentRefreshTime = null;
    target.tvRank = null;
    target.tvRefresh = null;
    target.tvDesc = null;

    viewLlRefresh.setOnClickListener(null);
    viewLlRefresh = null;
  }
}
