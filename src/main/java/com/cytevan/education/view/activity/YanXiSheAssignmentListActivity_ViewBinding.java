/*
 * Connects the activity's title, day label, two arrows and pager fields to their views, and
 * disconnects them again. The constructor looks up each view by id under a root view and assigns
 * it. unbind nulls every field and refuses to run twice.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class YanXiSheAssignmentListActivity_ViewBinding implements Unbinder {
  private YanXiSheAssignmentListActivity target;

  @UiThread
  public YanXiSheAssignmentListActivity_ViewBinding(YanXiSheAssignmentListActivity target) {
    // The decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanXiSheAssignmentListActivity_ViewBinding(YanXiSheAssignmentListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type, so binding stops
    // at the first layout mismatch.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanXiSheAssignmentListActivity target = this.target;
    // this.target is cleared just after, so a second unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all five bound fields so the activity keeps no references to the views.
    target.tvTitle = null;
    target.tvDays = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
    target.viewPager = null;
  }
}
