/*
 * Butterknife view binding for SubCourseIndexFragment. The constructor finds the refresh layout
 * and list in the inflated view and stores them in the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.education.R;

public class SubCourseIndexFragment_ViewBinding implements Unbinder {
  private SubCourseIndexFragment target;

  @UiThread
  public SubCourseIndexFragment_ViewBinding(SubCourseIndexFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.cytevan.job.R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCourseIndexFragment target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvList = null;
  }
}
