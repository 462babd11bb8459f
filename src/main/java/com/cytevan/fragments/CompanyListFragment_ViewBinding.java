/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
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
import com.cytevan.core.support.widget.refresh.ClassicRefreshLayout;

public class CompanyListFragment_ViewBinding implements Unbinder {
  private CompanyListFragment target;

  @UiThread
  public CompanyListFragment_ViewBinding(CompanyListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or of another type, naming the field in
    // the message.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.rvCompanyList = Utils.findRequiredViewAsType(source, R.id.rv_company_list, "field 'rvCompanyList'", RecyclerView.class);
    // The refresh layout id comes from a different R class than the other three, matching the
    // fragment's own annotation.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.cytevan.education.R.id.refreshLayout, "field 'refreshLayout'", ClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the fragment is no longer held even though its
    // fields are then nulled one by one.
    this.target = null;

    target.tvLocation = null;
    target.tvAll = null;
    target.rvCompanyList = null;
    target.refreshLayout = null;
  }
}
