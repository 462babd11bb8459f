/*
 * Copies the views of a BaseFindDataFragment, found under a source view, into its fields, and
 * sends clicks on the three sort labels to the fragment's onClick. Lookups run in constructor
 * order, and each required lookup fails at once if its id is absent or has the wrong type. The
 * binding keeps its own references to the three clickable views. unbind can then detach their
 * listeners after it has nulled the fragment's fields. unbind works once per binding and throws on
 * any later call.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.job.R;

public class BaseFindDataFragment_ViewBinding implements Unbinder {
  private BaseFindDataFragment target;

  /**
   * Held apart from the fragment field so that unbind can still reach this view to remove its
   * listener after target.tvJobSortCity is nulled.
   */
  private View viewJobSortCity;

  private View viewJobSortArea;

  private View viewJobSortWork;

  @UiThread
  public BaseFindDataFragment_ViewBinding(final BaseFindDataFragment target, View source) {
    this.target = target;

    View view;
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.lyt_refresh, "field 'vRefresh'", SwipeRefreshRecyclerView.class);
    // One lookup serves both the field and the click binding. The description names both so that
    // an error message shows which uses need this id.
    view = Utils.findRequiredView(source, R.id.tv_job_sort_city, "field 'tvJobSortCity' and method 'onClick'");
    target.tvJobSortCity = Utils.castView(view, R.id.tv_job_sort_city, "field 'tvJobSortCity'", DrawableCenterTextView.class);
    viewJobSortCity = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap reaches target.onClick once. All three labels share that one onClick, which
    // must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_sort_area, "field 'tvJobSortArea' and method 'onClick'");
    target.tvJobSortArea = Utils.castView(view, R.id.tv_job_sort_area, "field 'tvJobSortArea'", DrawableCenterTextView.class);
    viewJobSortArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_sort_work, "field 'tvJobSortWork' and method 'onClick'");
    target.tvJobSortWork = Utils.castView(view, R.id.tv_job_sort_work, "field 'tvJobSortWork'", DrawableCenterTextView.class);
    viewJobSortWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llJobSort = Utils.findRequiredViewAsType(source, R.id.ll_job_sort, "field 'llJobSort'", LinearLayout.class);
    // vLine is bound as a plain View, so any view type is accepted for this id.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFindDataFragment target = this.target;
    // this.target is cleared before the fields, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRefresh = null;
    target.tvJobSortCity = null;
    target.tvJobSortArea = null;
    target.tvJobSortWork = null;
    target.llJobSort = null;
    target.vLine = null;

    // Removing the listeners stops these views from keeping the fragment alive through the
    // anonymous classes, which capture target.
    viewJobSortCity.setOnClickListener(null);
    viewJobSortCity = null;
    viewJobSortArea.setOnClickListener(null);
    viewJobSortArea = null;
    viewJobSortWork.setOnClickListener(null);
    viewJobSortWork = null;
  }
}
