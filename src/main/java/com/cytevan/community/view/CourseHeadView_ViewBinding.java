/*
 * Binds the views of a CourseHeadView layout onto the target's fields and routes clicks on eleven
 * of them to the target's onClick, using ButterKnife's Unbinder contract. The constructor looks up
 * each view by id in source, casts it and stores it on the target. Every view that gets a click
 * listener is also kept in a private field of this class, so unbind can detach the listener later.
 * Construction must happen on the UI thread after the layout exists, and unbind may run only once;
 * afterwards the target's bound fields are null again.
 */
package com.cytevan.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.BannerView;
import com.cytevan.core.business_center.widgets.webviews.MyWebView;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.core.support.widgets.RoundedImageView;

public class CourseHeadView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null here to detect a second call.
   */
  private CourseHeadView target;

  /**
   * Views holding click listeners, kept so unbind can remove each listener; they remain non-null
   * from construction until unbind.
   */
  private View viewTeacherName;

  private View viewTeacherAvatar;

  private View viewCollect;

  private View viewExpandSummary;

  private View viewHomeworkCount;

  private View viewPraise;

  private View viewBuy;

  private View viewFreeplay;

  private View viewCollectTip;

  private View viewFollow;

  private View viewShare;

  /**
   * Uses the target itself as the root to search, so the target must already have inflated its
   * layout.
   */
  @UiThread
  public CourseHeadView_ViewBinding(CourseHeadView target) {
    this(target, target);
  }

  /**
   * Lookups run in order, and the first missing id stops binding: ButterKnife's findRequiredView
   * throws IllegalStateException, and the quoted description names the field or method in the
   * message. castView throws in the same way if the view is not of the expected class.
   */
  @UiThread
  public CourseHeadView_ViewBinding(final CourseHeadView target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so it can be cast onto the
    // target and stored for unbinding.
    View view;
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_coursehead_comment_count, "field 'tvCommentCount'", TextView.class);
    target.bvAds = Utils.findRequiredViewAsType(source, R.id.bv_coursehead_ads, "field 'bvAds'", BannerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_coursehead_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName' and method 'onClick'");
    target.tvTeacherName = Utils.castView(view, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    viewTeacherName = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before it calls doClick;
    // all eleven listeners share the target's single onClick, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTeacherAvatar, "field 'ivTeacherAvatar' and method 'onClick'");
    target.ivTeacherAvatar = Utils.castView(view, R.id.ivTeacherAvatar, "field 'ivTeacherAvatar'", RoundedImageView.class);
    viewTeacherAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseheadHomeworkAdd = Utils.findRequiredViewAsType(source, R.id.tv_coursehead_homework_add, "field 'tvCourseheadHomeworkAdd'", TextView.class);
    target.tvCourseheadViewCount = Utils.findRequiredViewAsType(source, R.id.tv_coursehead_view_count, "field 'tvCourseheadViewCount'", TextView.class);
    // The id and the requested type come from the layout and the target's field; a mismatch fails
    // here at bind time, not at first use.
    view = Utils.findRequiredView(source, R.id.iv_coursehead_collect, "field 'tvCourseheadCollect' and method 'onClick'");
    target.tvCourseheadCollect = Utils.castView(view, R.id.iv_coursehead_collect, "field 'tvCourseheadCollect'", DrawableCenterTextView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCourseheadSummary = Utils.findRequiredViewAsType(source, R.id.tv_coursehead_summary, "field 'tvCourseheadSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coursehead_summary_all, "field 'tvExpandCoursehead' and method 'onClick'");
    target.tvExpandCoursehead = Utils.castView(view, R.id.tv_coursehead_summary_all, "field 'tvExpandCoursehead'", TextView.class);
    viewExpandSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coursehead_homework_count, "field 'tvCourseheadHomeworkCount' and method 'onClick'");
    target.tvCourseheadHomeworkCount = Utils.castView(view, R.id.tv_coursehead_homework_count, "field 'tvCourseheadHomeworkCount'", TextView.class);
    viewHomeworkCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNoBestHomework = Utils.findRequiredViewAsType(source, R.id.tv_no_best_homework, "field 'tvNoBestHomework'", TextView.class);
    target.ivNoBestHomework = Utils.findRequiredViewAsType(source, R.id.iv_no_homework, "field 'ivNoBestHomework'", ImageView.class);
    target.llCourseheadHomework = Utils.findRequiredViewAsType(source, R.id.ll_coursehead_homework, "field 'llCourseheadHomework'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coursehead_praise, "field 'ivPraise' and method 'onClick'");
    target.ivPraise = Utils.castView(view, R.id.iv_coursehead_praise, "field 'ivPraise'", DrawableCenterTextView.class);
    viewPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coursehead_buy, "field 'tvCourseheadBuy' and method 'onClick'");
    target.tvCourseheadBuy = Utils.castView(view, R.id.tv_coursehead_buy, "field 'tvCourseheadBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no listener are only cast and assigned; they need no entry in this class's fields
    // because unbind just nulls the target's field.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_coursehead_webview, "field 'mWebView'", MyWebView.class);
    target.llReferences = Utils.findRequiredViewAsType(source, R.id.ll_coursehead_references, "field 'llReferences'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coursehead_freeplay, "field 'tvFreeplay' and method 'onClick'");
    target.tvFreeplay = Utils.castView(view, R.id.tv_coursehead_freeplay, "field 'tvFreeplay'", TextView.class);
    viewFreeplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tip_collect, "field 'ivCollectTip' and method 'onClick'");
    target.ivCollectTip = Utils.castView(view, R.id.iv_tip_collect, "field 'ivCollectTip'", ImageView.class);
    viewCollectTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowTeacher, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tvFollowTeacher, "field 'tvFollow'", TextView.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReferences = Utils.findRequiredViewAsType(source, R.id.tv_coursehead_references, "field 'tvReferences'", TextView.class);
    target.llRecommendation = Utils.findRequiredViewAsType(source, R.id.ll_recommendation, "field 'llRecommendation'", LinearLayout.class);
    target.tvTeacherDescription = Utils.findRequiredViewAsType(source, R.id.tvTeacherDescription, "field 'tvTeacherDescription'", TextView.class);
    target.tvExpandIcon = Utils.findRequiredViewAsType(source, R.id.tvExpandIcon, "field 'tvExpandIcon'", TextView.class);
    target.rvTeacherCourses = Utils.findRequiredViewAsType(source, R.id.rvTeacherCourses, "field 'rvTeacherCourses'", RecyclerView.class);
    target.clTeacherCourseMore = Utils.findRequiredViewAsType(source, R.id.clTeacherCourseMore, "field 'clTeacherCourseMore'", ConstraintLayout.class);
    // The share icon has no field on the target; only its listener is bound, so viewShare is the
    // only reference to it that this class keeps.
    view = Utils.findRequiredView(source, R.id.iv_coursehead_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so this.target can be nulled before the fields are cleared; a second
    // call then throws instead of dereferencing null fields.
    CourseHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the target stop holding view references after unbinding.
    target.tvCommentCount = null;
    target.bvAds = null;
    target.tvTitle = null;
    target.tvTeacherName = null;
    target.ivTeacherAvatar = null;
    target.tvCourseheadHomeworkAdd = null;
    target.tvCourseheadViewCount = null;
    target.tvCourseheadCollect = null;
    target.tvCourseheadSummary = null;
    target.tvExpandCoursehead = null;
    target.tvCourseheadHomeworkCount = null;
    target.tvNoBestHomework = null;
    target.ivNoBestHomework = null;
    target.llCourseheadHomework = null;
    target.ivPraise = null;
    target.tvCourseheadBuy = null;
    target.mWebView = null;
    target.llReferences = null;
    target.tvFreeplay = null;
    target.ivCollectTip = null;
    target.tvFollow = null;
    target.tvReferences = null;
    target.llRecommendation = null;
    target.tvTeacherDescription = null;
    target.tvExpandIcon = null;
    target.rvTeacherCourses = null;
    target.clTeacherCourseMore = null;

    // Listeners are removed from the view objects themselves, because the views may still be
    // attached and could otherwise call onClick on an unbound target.
    viewTeacherName.setOnClickListener(null);
    viewTeacherName = null;
    viewTeacherAvatar.setOnClickListener(null);
    viewTeacherAvatar = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewExpandSummary.setOnClickListener(null);
    viewExpandSummary = null;
    viewHomeworkCount.setOnClickListener(null);
    viewHomeworkCount = null;
    viewPraise.setOnClickListener(null);
    viewPraise = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewFreeplay.setOnClickListener(null);
    viewFreeplay = null;
    viewCollectTip.setOnClickListener(null);
    viewCollectTip = null;
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
