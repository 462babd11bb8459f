/*
 * Binds the lesson-detail activity's views by resource id and sends clicks on four bottom views to
 * the activity's onBottomClick. unbind undoes all of this. The two-argument constructor does the
 * lookups under a given root view, and the one-argument form uses the window's decor view as that
 * root. Each clickable view is also kept in a field of this class, so unbind can detach its
 * listener after the target's fields are nulled. unbind works once: it clears target, and a second
 * call finds null and throws.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.education.R;

public class MyYanXiSheLessonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MyYanXiSheLessonDetailActivity target;

  /**
   * Kept only so unbind can remove the listener. The homework view has no field on the target, so
   * this is the only reference to it.
   */
  private View viewStudentHandInHomework;

  private View viewTeacherComment;

  private View viewStudentSignin;

  private View viewStudentComment;

  @UiThread
  public MyYanXiSheLessonDetailActivity_ViewBinding(MyYanXiSheLessonDetailActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYanXiSheLessonDetailActivity_ViewBinding(final MyYanXiSheLessonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class. The quoted text only names the field in that failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    // The field names and ids differ here: tvPeriodSummary takes tv_days_title, and tvSchoolAlias
    // on the next line takes tv_alias.
    target.tvPeriodSummary = Utils.findRequiredViewAsType(source, R.id.tv_days_title, "field 'tvPeriodSummary'", TextView.class);
    target.tvSchoolAlias = Utils.findRequiredViewAsType(source, R.id.tv_alias, "field 'tvSchoolAlias'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    target.clDays = Utils.findRequiredViewAsType(source, R.id.cl_days, "field 'clDays'", ConstraintLayout.class);
    // A view that is both a field and a click target is looked up once and then cast. The same
    // View object gets the field, the retained reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_teacher_comment, "field 'tvTeacherComment' and method 'onBottomClick'");
    target.tvTeacherComment = Utils.castView(view, R.id.tv_teacher_comment, "field 'tvTeacherComment'", DrawableCenterTextView.class);
    viewTeacherComment = view;
    // All four bottom views forward to the one onBottomClick handler, which receives the clicked
    // view and must tell them apart from it. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    target.rlStudentBottom = Utils.findRequiredViewAsType(source, R.id.rl_student_bottom, "field 'rlStudentBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_student_signin, "field 'tvStudentSignin' and method 'onBottomClick'");
    target.tvStudentSignin = Utils.castView(view, R.id.tv_student_signin, "field 'tvStudentSignin'", DrawableCenterTextView.class);
    viewStudentSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_comment, "field 'tvStudentComment' and method 'onBottomClick'");
    target.tvStudentComment = Utils.castView(view, R.id.tv_student_comment, "field 'tvStudentComment'", DrawableCenterTextView.class);
    viewStudentComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
    // The homework view is wired for clicks only; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.tv_student_hand_in_homework, "method 'onBottomClick'");
    viewStudentHandInHomework = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyYanXiSheLessonDetailActivity target = this.target;
    // A second unbind lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCourseTime = null;
    target.tvPeriodSummary = null;
    target.tvSchoolAlias = null;
    target.tvDays = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
    target.viewPager = null;
    target.clDays = null;
    target.tvTeacherComment = null;
    target.rlStudentBottom = null;
    target.tvStudentSignin = null;
    target.tvStudentComment = null;

    // The anonymous listeners capture target, so they are removed from the retained views before
    // those references are dropped.
    viewTeacherComment.setOnClickListener(null);
    viewTeacherComment = null;
    viewStudentSignin.setOnClickListener(null);
    viewStudentSignin = null;
    viewStudentComment.setOnClickListener(null);
    viewStudentComment = null;
    viewStudentHandInHomework.setOnClickListener(null);
    viewStudentHandInHomework = null;
  }
}
