/*
 * Binds eight views of a YanXiSheLessonPeriodFragment layout to the fragment's fields: the
 * subtitle container, the title and tip texts, the two divider views, and the assignment container
 * with its text and cover. The fragment fills and resizes these views itself. This class attaches
 * no listeners, so unbind clears the fields and the stored target.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class YanXiSheLessonPeriodFragment_ViewBinding implements Unbinder {
  private YanXiSheLessonPeriodFragment target;

  @UiThread
  public YanXiSheLessonPeriodFragment_ViewBinding(YanXiSheLessonPeriodFragment target, View source) {
    this.target = target;

    target.llSubTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_subtitle_container, "field 'llSubTitleContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The dividers are bound as plain View because the fragment only toggles their visibility.
    target.vLeftDivider = Utils.findRequiredView(source, R.id.tips_left_divider, "field 'vLeftDivider'");
    target.vRightDivider = Utils.findRequiredView(source, R.id.tips_right_divider, "field 'vRightDivider'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.clAssignment = Utils.findRequiredViewAsType(source, R.id.cl_assignment, "field 'clAssignment'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_assignment_content, "field 'tvContent'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_assignment_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanXiSheLessonPeriodFragment target = this.target;
    // The first call nulls target, so a second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, and the fragment must not touch them after this
    // point.
    target.llSubTitleContainer = null;
    target.tvTitle = null;
    target.vLeftDivider = null;
    target.vRightDivider = null;
    target.tvTips = null;
    target.clAssignment = null;
    target.tvContent = null;
    target.ivCover = null;
  }
}
