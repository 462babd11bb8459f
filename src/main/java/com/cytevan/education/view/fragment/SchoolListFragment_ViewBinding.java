/*
 * Copies the six views of SchoolListFragment from a root view into the fragment's fields, and sets
 * them back to null on unbind.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;
import com.cytevan.education.view.view.sticky_header.StickySwitchCityHeader;

public class SchoolListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private SchoolListFragment target;

  @UiThread
  public SchoolListFragment_ViewBinding(SchoolListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the layout or the view has a different type.
    target.lytRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'lytRefresh'", SwipeRefreshView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    target.lytStickyHeader = Utils.findRequiredViewAsType(source, R.id.lyt_sticky_header, "field 'lytStickyHeader'", StickySwitchCityHeader.class);
    target.ivScrollToTop = Utils.findRequiredViewAsType(source, R.id.iv_scroll_to_top, "field 'ivScrollToTop'", ImageView.class);
    target.ivCooperation = Utils.findRequiredViewAsType(source, R.id.iv_cooperation, "field 'ivCooperation'", ImageView.class);
    target.llAdIconContainer = Utils.findRequiredViewAsType(source, R.id.ll_ad_icon_container, "field 'llAdIconContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListFragment target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view hierarchy is
    // released.
    target.lytRefresh = null;
    target.recyclerView = null;
    target.lytStickyHeader = null;
    target.ivScrollToTop = null;
    target.ivCooperation = null;
    target.llAdIconContainer = null;
  }
}
