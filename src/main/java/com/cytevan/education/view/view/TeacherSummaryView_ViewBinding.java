/*
 * Looks up TeacherSummaryView's name, title, award and avatar views by id, assigns them to its
 * fields, and clears all four on unbind. Any missing id or wrong view type makes construction
 * throw, so the layout must define all four.
 */
package com.cytevan.education.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class TeacherSummaryView_ViewBinding implements Unbinder {
  private TeacherSummaryView target;

  @UiThread
  public TeacherSummaryView_ViewBinding(TeacherSummaryView target) {
    // Passing the view as its own source searches the children that were inflated into it.
    this(target, target);
  }

  @UiThread
  public TeacherSummaryView_ViewBinding(TeacherSummaryView target, View source) {
    this.target = target;

    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherTitle = Utils.findRequiredViewAsType(source, R.id.tv_teacher_title, "field 'tvTeacherTitle'", TextView.class);
    target.tvTeacherAward = Utils.findRequiredViewAsType(source, R.id.tv_teacher_award, "field 'tvTeacherAward'", TextView.class);
    target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSummaryView target = this.target;
    // Nulling target first makes a repeated unbind fail with IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeacherName = null;
    target.tvTeacherTitle = null;
    target.tvTeacherAward = null;
    target.ivTeacherAvatar = null;
  }
}
