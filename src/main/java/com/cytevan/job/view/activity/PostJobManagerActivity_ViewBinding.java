/*
 * Fills the activity's list and create-button fields with views looked up by id, and nulls them
 * again in unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class PostJobManagerActivity_ViewBinding implements Unbinder {
  private PostJobManagerActivity target;

  @UiThread
  public PostJobManagerActivity_ViewBinding(PostJobManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostJobManagerActivity_ViewBinding(PostJobManagerActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout as the given type; the quoted field name
    // is used in the error if it does not.
    target.rvJobList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvJobList'", RecyclerView.class);
    target.tvCreateJob = Utils.findRequiredViewAsType(source, R.id.tv_create_job, "field 'tvCreateJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostJobManagerActivity target = this.target;
    // Because target is cleared below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJobList = null;
    target.tvCreateJob = null;
  }
}
