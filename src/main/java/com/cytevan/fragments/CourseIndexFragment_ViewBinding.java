/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type throws an error
 * naming the field. Unbind may run only once.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

public class CourseIndexFragment_ViewBinding implements Unbinder {
  private CourseIndexFragment target;

  @UiThread
  public CourseIndexFragment_ViewBinding(CourseIndexFragment target, View source) {
    this.target = target;

    // ivBack is declared as a plain View, so it is found without a type check.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_search, "field 'tvSearch'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tpi_indicator, "field 'indicator'", TitleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPagerCompat.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.tcbl_community_main, "field 'scrollableLayout'", ScrollableLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BaseRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    this.target = null;

    // Once these are null, fragment code that runs later, such as onResume, must null-check the
    // views before using them.
    target.ivBack = null;
    target.tvDiamond = null;
    target.tvSearch = null;
    target.indicator = null;
    target.viewPager = null;
    target.scrollableLayout = null;
    target.refreshLayout = null;
    target.rvList = null;
  }
}
