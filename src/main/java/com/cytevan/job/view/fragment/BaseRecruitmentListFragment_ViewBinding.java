/*
 * Looks up the list fragment's refresh list and identity-switch text within the given root view
 * and stores them in the fragment's fields. No click handlers are attached here. unbind() nulls
 * both fields, and a second call throws IllegalStateException.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SwipeRefreshRecyclerView;
import com.cytevan.job.R;

/**
 * Binds the fragment's views. unbind() releases them.
 */
public class BaseRecruitmentListFragment_ViewBinding implements Unbinder {
  private BaseRecruitmentListFragment target;

  @UiThread
  public BaseRecruitmentListFragment_ViewBinding(BaseRecruitmentListFragment target, View source) {
    this.target = target;

    // Each lookup throws when its view is missing or is not of the requested type.
    target.vRefresh = Utils.findRequiredViewAsType(source, 2131494816, "field 'vRefresh'", SwipeRefreshRecyclerView.class);
    target.tvSwitchIdentity = Utils.findRequiredViewAsType(source, R.id.tv_switch_identity, "field 'tvSwitchIdentity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecruitmentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRefresh = null;
    target.tvSwitchIdentity = null;
  }
}
