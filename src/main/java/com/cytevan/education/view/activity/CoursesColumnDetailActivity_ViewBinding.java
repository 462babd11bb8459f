/*
 * Binds the views that CoursesColumnDetailActivity marks with @BindView to its fields, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view;
 * the two-argument one searches any given root view.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class CoursesColumnDetailActivity_ViewBinding implements Unbinder {
  private CoursesColumnDetailActivity target;

  @UiThread
  public CoursesColumnDetailActivity_ViewBinding(CoursesColumnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursesColumnDetailActivity_ViewBinding(CoursesColumnDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    target.vCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_collapsing_toolbar, "field 'vCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.vAppBar = Utils.findRequiredViewAsType(source, R.id.abl_appbar, "field 'vAppBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesColumnDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivBg = null;
    target.tvName = null;
    target.tvDesc = null;
    target.recyclerView = null;
    target.vCollapsingToolbar = null;
    target.vAppBar = null;
  }
}
