/*
 * Binds SchoolDetailActivity's list view and share button by id and clears both in unbind. When no
 * root is given, the lookup runs under the activity's window decor view. A second unbind throws,
 * because the first one sets target to null.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class SchoolDetailActivity_ViewBinding implements Unbinder {
  private SchoolDetailActivity target;

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // The layout must already be set on the activity, because both ids are required under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xlv_pull_to_refresh, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
    target.ivToolbarShare = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailActivity target = this.target;
    // Detects a repeated unbind through the target that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivToolbarShare = null;
  }
}
