/*
 * Looks up the page's refresh list, the city, district and job selectors, the tip icon and tip
 * text, and the app bar layouts, and stores them in the activity's fields. Five of these views
 * also get a debouncing click listener that forwards to the activity's single onClick, which must
 * tell them apart by view id. The one-argument constructor searches the window's decor view, so
 * binding has to follow setting the content view. unbind() nulls every field, detaches the five
 * listeners, and throws IllegalStateException if called again.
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

/**
 * Binds the activity's views and click handlers. unbind() releases them.
 */
public class ResumeActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private ResumeActivityActivity target;

  /**
   * This field and the next four hold the clickable views apart from the activity's fields, so
   * unbind() can still detach their listeners after clearing those fields.
   */
  private View tvCitySelectorView;

  private View tvDistrictSelectorView;

  private View tvJobSelectorView;

  private View ivTipView;

  private View tvTipView;

  @UiThread
  public ResumeActivityActivity_ViewBinding(ResumeActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeActivityActivity_ViewBinding(final ResumeActivityActivity target, View source) {
    this.target = target;

    View view;
    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.lyt_refresh, "field 'lytRefresh'", SwipeRefreshRecyclerView.class);
    // findRequiredView throws when the id is missing. castView then checks that the found view is
    // a DrawableCenterTextView, and the quoted text names the field in any error.
    view = Utils.findRequiredView(source, R.id.tv_city_selector, "field 'tvCitySelector' and method 'onClick'");
    target.tvCitySelector = Utils.castView(view, R.id.tv_city_selector, "field 'tvCitySelector'", DrawableCenterTextView.class);
    tvCitySelectorView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Uses the same find, cast, store and listen steps as the city selector, and every selector
    // shares one onClick.
    view = Utils.findRequiredView(source, R.id.tv_district_selector, "field 'tvDistrictSelector' and method 'onClick'");
    target.tvDistrictSelector = Utils.castView(view, R.id.tv_district_selector, "field 'tvDistrictSelector'", DrawableCenterTextView.class);
    tvDistrictSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_selector, "field 'tvJobSelector' and method 'onClick'");
    target.tvJobSelector = Utils.castView(view, R.id.tv_job_selector, "field 'tvJobSelector'", DrawableCenterTextView.class);
    tvJobSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelector = Utils.findRequiredViewAsType(source, R.id.ll_selector, "field 'llSelector'", LinearLayout.class);
    // Bound as a plain View, so a view of any type with this id is accepted.
    target.vLineBottomSelector = Utils.findRequiredViewAsType(source, R.id.v_line_bottom_selector, "field 'vLineBottomSelector'", View.class);
    // The tip icon and tip text get separate listeners but forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'ivTip' and method 'onClick'");
    target.ivTip = Utils.castView(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    ivTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views take no listener and are only stored.
    target.lytAppBar = Utils.findRequiredViewAsType(source, R.id.lyt_app_bar, "field 'lytAppBar'", AppBarLayout.class);
    target.lytToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lyt_toolbar_layout, "field 'lytToolbarLayout'", CollapsingToolbarLayout.class);
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lyt_main, "field 'lytMain'", CoordinatorLayout.class);
    target.rvHeaderAdSenseGroup = Utils.findRequiredViewAsType(source, R.id.rv_header_ad_sense_group, "field 'rvHeaderAdSenseGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() call hit the exception above.
    this.target = null;

    target.lytRefresh = null;
    target.tvCitySelector = null;
    target.tvDistrictSelector = null;
    target.tvJobSelector = null;
    target.llSelector = null;
    target.vLineBottomSelector = null;
    target.ivTip = null;
    target.tvTip = null;
    target.lytAppBar = null;
    target.lytToolbarLayout = null;
    target.lytMain = null;
    target.rvHeaderAdSenseGroup = null;

    // Listeners are removed through the stored views because the activity's fields were just set
    // to null.
    tvCitySelectorView.setOnClickListener(null);
    tvCitySelectorView = null;
    tvDistrictSelectorView.setOnClickListener(null);
    tvDistrictSelectorView = null;
    tvJobSelectorView.setOnClickListener(null);
    tvJobSelectorView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
