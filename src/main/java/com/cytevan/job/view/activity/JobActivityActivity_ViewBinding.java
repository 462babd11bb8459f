/*
 * Looks up the job activity screen's views by id in a root view, stores them in the activity's
 * fields, and sends clicks on five of them to the activity's single onClick method. The
 * constructor does all lookups and listener wiring in one pass. It keeps its own reference to each
 * clickable view so that unbind can later detach the listeners. After unbind the binding holds
 * nothing, and a second unbind call fails.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.job.R;

public class JobActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses null here to detect that it has
   * already run.
   */
  private JobActivityActivity target;

  /**
   * Kept only so unbind can remove the click listener from the city selector; the same holds for
   * the four view fields below.
   */
  private View citySelectorView;

  private View districtSelectorView;

  private View jobSelectorView;

  private View tipTextView;

  private View tipImageView;

  @UiThread
  public JobActivityActivity_ViewBinding(JobActivityActivity target) {
    // Uses the window's decor view as the root, so every id must be found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobActivityActivity_ViewBinding(final JobActivityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.lytToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lyt_toolbar_layout, "field 'lytToolbarLayout'", CollapsingToolbarLayout.class);
    target.lytAppBar = Utils.findRequiredViewAsType(source, R.id.lyt_app_bar, "field 'lytAppBar'", AppBarLayout.class);
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lyt_main, "field 'lytMain'", CoordinatorLayout.class);
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header_ad_sense_group, "field 'rvHeader'", RecyclerView.class);
    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.lyt_refresh, "field 'lytRefresh'", SwipeRefreshRecyclerView.class);
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    target.vLineBottomSelector = Utils.findRequiredView(source, R.id.v_line_bottom_selector, "field 'vLineBottomSelector'");
    // The view is looked up once and then cast, because the same instance is needed for the field,
    // the holder field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_city_selector, "field 'tvCitySelector' and method 'onClick'");
    target.tvCitySelector = Utils.castView(view, R.id.tv_city_selector, "field 'tvCitySelector'", DrawableCenterTextView.class);
    citySelectorView = view;
    // The debounced listener drops a click that comes in while an earlier debounced click is still
    // pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same target.onClick, so the activity must tell the views
        // apart by the view it receives.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_district_selector, "field 'tvDistrictSelector' and method 'onClick'");
    target.tvDistrictSelector = Utils.castView(view, R.id.tv_district_selector, "field 'tvDistrictSelector'", DrawableCenterTextView.class);
    districtSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_selector, "field 'tvJobSelector' and method 'onClick'");
    target.tvJobSelector = Utils.castView(view, R.id.tv_job_selector, "field 'tvJobSelector'", DrawableCenterTextView.class);
    jobSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tipTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'ivTip' and method 'onClick'");
    target.ivTip = Utils.castView(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    tipImageView = view;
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
    JobActivityActivity target = this.target;
    // Guards against a second call, which would otherwise dereference the holder fields after they
    // were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytToolbarLayout = null;
    target.lytAppBar = null;
    target.lytMain = null;
    target.rvHeader = null;
    target.lytRefresh = null;
    target.llSelector = null;
    target.vLineBottomSelector = null;
    target.tvCitySelector = null;
    target.tvDistrictSelector = null;
    target.tvJobSelector = null;
    target.tvTip = null;
    target.ivTip = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the activity.
    citySelectorView.setOnClickListener(null);
    citySelectorView = null;
    districtSelectorView.setOnClickListener(null);
    districtSelectorView = null;
    jobSelectorView.setOnClickListener(null);
    jobSelectorView = null;
    tipTextView.setOnClickListener(null);
    tipTextView = null;
    tipImageView.setOnClickListener(null);
    tipImageView = null;
  }
}
