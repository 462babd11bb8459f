/*
 * Connects CourseTagActivity's view fields to their layout views by id, failing fast if any
 * required view is missing or of the wrong type. The one-argument constructor looks the views up
 * from the window's decor view. unbind nulls the same six fields and drops the target, so a second
 * unbind call throws.
 */
package com.melnerix.xmrzr;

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

public class CourseTagActivity_ViewBinding implements Unbinder {
  private CourseTagActivity target;

  @UiThread
  public CourseTagActivity_ViewBinding(CourseTagActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseTagActivity_ViewBinding(CourseTagActivity target, View source) {
    this.target = target;

    target.ivCourseTagBg = Utils.findRequiredViewAsType(source, R.id.iv_course_tag_bg, "field 'ivCourseTagBg'", ImageView.class);
    target.tvCourseTagName = Utils.findRequiredViewAsType(source, R.id.tv_course_tag_name, "field 'tvCourseTagName'", TextView.class);
    target.tvCourseTagDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_tag_desc, "field 'tvCourseTagDesc'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rc_course_tag_recyclerView, "field 'listView'", PullToRefreshRecyclerView.class);
    target.ctlCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_course_tag_collapsing_toolbar, "field 'ctlCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_course_tag_appbar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTagActivity target = this.target;
    // The cleared target marks a finished unbind; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseTagBg = null;
    target.tvCourseTagName = null;
    target.tvCourseTagDesc = null;
    target.listView = null;
    target.ctlCollapsingToolbar = null;
    target.appBarLayout = null;
  }
}
