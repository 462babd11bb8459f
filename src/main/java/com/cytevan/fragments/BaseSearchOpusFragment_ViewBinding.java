/*
 * Binds the search fragment's views by id into its fields and routes clicks on the shape and
 * colour sort rows to the fragment's onClick. unbind reverses this: it clears every bound field
 * and removes both click listeners. unbind may run only once per binding.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class BaseSearchOpusFragment_ViewBinding implements Unbinder {
  private BaseSearchOpusFragment target;

  private View viewSortShape;

  private View viewSortColor;

  @UiThread
  public BaseSearchOpusFragment_ViewBinding(final BaseSearchOpusFragment target, View source) {
    this.target = target;

    View view;
    target.ivSortShapeArrow = Utils.findRequiredViewAsType(source, R.id.iv_sort_shape_arrow, "field 'ivSortShapeArrow'", ImageView.class);
    target.ivSortColorArrow = Utils.findRequiredViewAsType(source, R.id.iv_sort_color_arrow, "field 'ivSortColorArrow'", ImageView.class);
    target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", RadioGroup.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_opus, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.tvSortShape = Utils.findRequiredViewAsType(source, R.id.tv_sort_shape, "field 'tvSortShape'", TextView.class);
    // The view is looked up once, cast for the field, and kept so unbind can detach its listener
    // later.
    view = Utils.findRequiredView(source, R.id.rl_sort_shape, "field 'rlSortShape' and method 'onClick'");
    target.rlSortShape = Utils.castView(view, R.id.rl_sort_shape, "field 'rlSortShape'", RelativeLayout.class);
    viewSortShape = view;
    // The debouncing listener ignores a click that arrives before its posted reset has run on the
    // main thread, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSortColor = Utils.findRequiredViewAsType(source, R.id.tv_sort_color, "field 'tvSortColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_color, "field 'rlSortColor' and method 'onClick'");
    target.rlSortColor = Utils.castView(view, R.id.rl_sort_color, "field 'rlSortColor'", RelativeLayout.class);
    viewSortColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchOpusFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortShapeArrow = null;
    target.ivSortColorArrow = null;
    target.rgSort = null;
    target.pullToRefreshRecyclerView = null;
    target.tvSortShape = null;
    target.rlSortShape = null;
    target.tvSortColor = null;
    target.rlSortColor = null;

    // Listeners are removed through the stored views rather than the fragment fields, since those
    // fields were just set to null.
    viewSortShape.setOnClickListener(null);
    viewSortShape = null;
    viewSortColor.setOnClickListener(null);
    viewSortColor = null;
  }
}
