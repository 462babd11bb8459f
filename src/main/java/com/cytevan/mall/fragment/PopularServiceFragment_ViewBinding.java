/*
 * Binds PopularServiceFragment's list, empty-state layout and empty-state button from the inflated
 * layout, and clears all three on unbind. Each lookup throws if its id is missing or the view has
 * another type, and a second unbind throws IllegalStateException.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class PopularServiceFragment_ViewBinding implements Unbinder {
  private PopularServiceFragment target;

  @UiThread
  public PopularServiceFragment_ViewBinding(PopularServiceFragment target, View source) {
    this.target = target;

    target.prsList = Utils.findRequiredViewAsType(source, R.id.prs_list, "field 'prsList'", PullToRefreshRecyclerView.class);
    target.rlPopularEmpty = Utils.findRequiredViewAsType(source, R.id.rl_popular_empty, "field 'rlPopularEmpty'", RelativeLayout.class);
    target.tvEmptySubmit = Utils.findRequiredViewAsType(source, R.id.tv_popular_empty_submit, "field 'tvEmptySubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above reject any later call. The three
    // views are then nulled so the fragment holds no references to views from a discarded layout.
    this.target = null;

    target.prsList = null;
    target.rlPopularEmpty = null;
    target.tvEmptySubmit = null;
  }
}
