/*
 * Fills the view fields of a LessonDetailActivity by looking each one up by id in a view tree, and
 * later clears them again. The one-argument constructor passes the activity's window decor view to
 * the two-argument constructor, which does every lookup in one pass. The unbind method then
 * releases the activity and nulls the same fields. Calls must go construct, then unbind once: a
 * second unbind throws, and after unbind the activity's fields stay null until a new binding is
 * built.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.education.R;

/**
 * Implements ButterKnife's Unbinder so the owner can hold this as that interface and call unbind
 * when the views are no longer needed.
 */
public class LessonDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were set. It is non-null from construction until unbind, which sets
   * it to null to mark the binding as cleared.
   */
  private LessonDetailActivity target;

  @UiThread
  public LessonDetailActivity_ViewBinding(LessonDetailActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout. This only works after the activity's content view has been set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the lookups can be limited to any given view tree instead of the
   * window.
   */
  @UiThread
  public LessonDetailActivity_ViewBinding(LessonDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. If the id is absent or the view has another type, it throws with the
    // quoted field text in the message. A layout change that removes or retypes one of these views
    // therefore fails here rather than at first use.
    target.lytToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lyt_toolbar_layout, "field 'lytToolbarLayout'", CollapsingToolbarLayout.class);
    target.lytAppBar = Utils.findRequiredViewAsType(source, R.id.lyt_app_bar, "field 'lytAppBar'", AppBarLayout.class);
    target.lytMain = Utils.findRequiredViewAsType(source, R.id.lyt_main, "field 'lytMain'", CoordinatorLayout.class);
    target.tvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'tvLessonTitle'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.ivSchoolIcon = Utils.findRequiredViewAsType(source, R.id.iv_school_icon, "field 'ivSchoolIcon'", RoundedImageView.class);
    target.tvLessonPeriod = Utils.findRequiredViewAsType(source, R.id.tv_lesson_period, "field 'tvLessonPeriod'", TextView.class);
    target.tvLessonTuition = Utils.findRequiredViewAsType(source, R.id.tv_lesson_tuition, "field 'tvLessonTuition'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_course_target, "field 'tvTarget'", TextView.class);
    target.tvObjective = Utils.findRequiredViewAsType(source, R.id.tv_lesson_objective, "field 'tvObjective'", TextView.class);
    target.tvLessonContent = Utils.findRequiredViewAsType(source, R.id.tv_lesson_content_text, "field 'tvLessonContent'", TextView.class);
    target.llLessonContent = Utils.findRequiredViewAsType(source, R.id.ll_lesson_content, "field 'llLessonContent'", LinearLayout.class);
    target.llTeacherContent = Utils.findRequiredViewAsType(source, R.id.ll_teachers_content, "field 'llTeacherContent'", LinearLayout.class);
    // Bound as a TextView, so the view with this id must be a TextView (or a subclass) in the
    // layout.
    target.llTeacherContentTitle = Utils.findRequiredViewAsType(source, R.id.ll_teachers_content_title, "field 'llTeacherContentTitle'", TextView.class);
    target.tvDetailSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_detail_school_name, "field 'tvDetailSchoolName'", TextView.class);
    target.tvDetailSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_school_address, "field 'tvDetailSchoolAddress'", TextView.class);
    // These two lookups cast to custom widget classes, so the layout must declare those exact
    // classes or subclasses for the casts to succeed.
    target.svSchoolImgs = Utils.findRequiredViewAsType(source, R.id.sv_school_images, "field 'svSchoolImgs'", ImagesHorizontalScrollView.class);
    target.bvBanner = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bvBanner'", BannerView.class);
    target.clDialPhone = Utils.findRequiredViewAsType(source, R.id.cl_dial_phone, "field 'clDialPhone'", ConstraintLayout.class);
    target.ivLessonTag = Utils.findRequiredViewAsType(source, R.id.iv_lesson_tag, "field 'ivLessonTag'", ImageView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvGotoSchoolDetail = Utils.findRequiredViewAsType(source, R.id.tv_goto_school_detail, "field 'tvGotoSchoolDetail'", TextView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MJBToolbar.class);
    target.ivToolbarShare = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
    target.llPeriodDesc = Utils.findRequiredViewAsType(source, R.id.ll_period_description, "field 'llPeriodDesc'", LinearLayout.class);
    target.clPeriodDescTitle = Utils.findRequiredViewAsType(source, R.id.cl_period_description_title, "field 'clPeriodDescTitle'", ConstraintLayout.class);
    target.tvPeriodDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_period_description_title, "field 'tvPeriodDescTitle'", TextView.class);
    // Lookups run in order, and a throw partway through leaves the fields assigned before it still
    // set on the activity.
    target.ivPeriodDescArrow = Utils.findRequiredViewAsType(source, R.id.iv_period_desc_arrow, "field 'ivPeriodDescArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below act on the same
    // reference.
    LessonDetailActivity target = this.target;
    // A second call finds null here and throws, so unbind may be called only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views so the view tree can be
    // collected. Activity code that reads these fields afterwards gets null.
    target.lytToolbarLayout = null;
    target.lytAppBar = null;
    target.lytMain = null;
    target.tvLessonTitle = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.ivSchoolIcon = null;
    target.tvLessonPeriod = null;
    target.tvLessonTuition = null;
    target.tvTarget = null;
    target.tvObjective = null;
    target.tvLessonContent = null;
    target.llLessonContent = null;
    target.llTeacherContent = null;
    target.llTeacherContentTitle = null;
    target.tvDetailSchoolName = null;
    target.tvDetailSchoolAddress = null;
    target.svSchoolImgs = null;
    target.bvBanner = null;
    target.clDialPhone = null;
    target.ivLessonTag = null;
    target.tvCourseTime = null;
    target.tvGotoSchoolDetail = null;
    target.tvSignUp = null;
    target.scrollView = null;
    target.toolbar = null;
    target.ivToolbarShare = null;
    target.llPeriodDesc = null;
    target.clPeriodDescTitle = null;
    target.tvPeriodDescTitle = null;
    target.ivPeriodDescArrow = null;
  }
}
