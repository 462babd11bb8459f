/*
 * Wires the views of the live-lesson detail layout into fields of LiveLessonDetailFragment, then
 * releases them again. The constructor looks up each view by id under the given root and stores it
 * in the matching field of the target. unbind sets those same fields back to null and drops the
 * target. The constructor must run before the fragment touches any of these fields, and unbind may
 * be called only once per binding.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.business_center.widgets.ImagesHorizontalScrollView;
import com.cytevan.education.R;

public class LiveLessonDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept only until unbind; null here marks the bindings as already cleared.
   */
  private LiveLessonDetailFragment target;

  /**
   * ButterKnife's Utils.findRequiredViewAsType throws IllegalStateException if the id is missing
   * from source or the view is not of the given class. A layout without any of these ids therefore
   * fails here, not later with a null field. The quoted field names appear only in that error
   * message.
   */
  @UiThread
  public LiveLessonDetailFragment_ViewBinding(LiveLessonDetailFragment target, View source) {
    this.target = target;

    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", TextView.class);
    target.tvExpandIcon = Utils.findRequiredViewAsType(source, R.id.tv_expand_icon, "field 'tvExpandIcon'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_teacher_specialty, "field 'tvTeacherSpecialty'", TextView.class);
    target.tvTargetTitle = Utils.findRequiredViewAsType(source, R.id.tv_target_title, "field 'tvTargetTitle'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvContentText = Utils.findRequiredViewAsType(source, R.id.tv_content_text, "field 'tvContentText'", TextView.class);
    target.tvImageContent = Utils.findRequiredViewAsType(source, R.id.tv_image_content_title, "field 'tvImageContent'", TextView.class);
    target.llImageContent = Utils.findRequiredViewAsType(source, R.id.ll_image_content, "field 'llImageContent'", LinearLayout.class);
    target.tvPreviewImages = Utils.findRequiredViewAsType(source, R.id.tv_preview_images_title, "field 'tvPreviewImages'", TextView.class);
    target.bvPreviewImages = Utils.findRequiredViewAsType(source, R.id.bv_preview_images, "field 'bvPreviewImages'", BannerView.class);
    target.llNoticesContainer = Utils.findRequiredViewAsType(source, R.id.ll_notices_container, "field 'llNoticesContainer'", LinearLayout.class);
    target.clNotices = Utils.findRequiredViewAsType(source, R.id.cl_notices, "field 'clNotices'", ConstraintLayout.class);
    target.svSchoolImgs = Utils.findRequiredViewAsType(source, R.id.sv_school_images, "field 'svSchoolImgs'", ImagesHorizontalScrollView.class);
    target.tvGotoSchoolDetail = Utils.findRequiredViewAsType(source, R.id.tv_goto_school_detail, "field 'tvGotoSchoolDetail'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.clSchoolLayout = Utils.findRequiredViewAsType(source, R.id.cl_school_layout, "field 'clSchoolLayout'", ConstraintLayout.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // These three ids use camelCase names, unlike the rest, so the layout has to define them with
    // exactly this spelling.
    target.clTeacherCourses = Utils.findRequiredViewAsType(source, R.id.clTeacherCourses, "field 'clTeacherCourses'", ConstraintLayout.class);
    target.rvTeacherCourses = Utils.findRequiredViewAsType(source, R.id.rvTeacherCourses, "field 'rvTeacherCourses'", RecyclerView.class);
    target.clTeacherCourseMore = Utils.findRequiredViewAsType(source, R.id.clTeacherCourseMore, "field 'clTeacherCourseMore'", ConstraintLayout.class);
  }

  /**
   * Copies target into a local before clearing this.target, so the fields below can still be
   * reached after the binding itself has let go of the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveLessonDetailFragment target = this.target;
    // A second unbind call finds target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the old view tree be garbage-collected while the fragment
    // object itself lives on, for example after its view is destroyed.
    target.expandableTextView = null;
    target.tvExpandIcon = null;
    target.tvTeacherName = null;
    target.tvTeacherSpecialty = null;
    target.tvTargetTitle = null;
    target.tvTarget = null;
    target.tvContentText = null;
    target.tvImageContent = null;
    target.llImageContent = null;
    target.tvPreviewImages = null;
    target.bvPreviewImages = null;
    target.llNoticesContainer = null;
    target.clNotices = null;
    target.svSchoolImgs = null;
    target.tvGotoSchoolDetail = null;
    target.tvSchoolName = null;
    target.tvSchoolAddress = null;
    target.clSchoolLayout = null;
    target.tvFollow = null;
    target.clTeacherCourses = null;
    target.rvTeacherCourses = null;
    target.clTeacherCourseMore = null;
  }
}
