/*
 * Binds the seventeen view fields of a LiveLessonActivity to views in its layout, and clears them
 * again. The one-argument constructor searches the activity's whole window. The two-argument
 * constructor looks up each id under the given root with Utils.findRequiredViewAsType, which
 * throws when a view is missing or has another type. unbind nulls every field and releases the
 * target, so it works once per binding and throws on a second call.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.widgets.ViewPagerCompat;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.education.R;
import com.cytevan.education.view.view.LiveLessonJoinButton;

public class LiveLessonActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private LiveLessonActivity target;

  @UiThread
  public LiveLessonActivity_ViewBinding(LiveLessonActivity target) {
    // The decor view roots the entire window, so the activity's content view must already be set
    // or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonActivity_ViewBinding(LiveLessonActivity target, View source) {
    // Kept so unbind can reach the same activity later.
    this.target = target;

    // The quoted string only names the field in the exception message when this id is absent or
    // has the wrong view type.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPagerCompat.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tpi_indicator, "field 'indicator'", TitleIndicator.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.lyt_toolbar_layout, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.lyt_app_bar, "field 'appBar'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.lyt_main, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvDiscussionTab = Utils.findRequiredViewAsType(source, R.id.tv_discussion_tab, "field 'tvDiscussionTab'", TextView.class);
    target.ivTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherAward = Utils.findRequiredViewAsType(source, R.id.tv_teacher_award, "field 'tvTeacherAward'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_lesson_title, "field 'tvTitle'", TextView.class);
    target.tvParticipateTips = Utils.findRequiredViewAsType(source, R.id.tv_participate_tips, "field 'tvParticipateTips'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // Field and id names differ here: tvSalePriceJoin is bound to the view with id tv_join_lesson.
    target.tvSalePriceJoin = Utils.findRequiredViewAsType(source, R.id.tv_join_lesson, "field 'tvSalePriceJoin'", TextView.class);
    // The found view must be a LiveLessonJoinButton; a plain button with this id fails the type
    // check.
    target.mJoinButton = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'mJoinButton'", LiveLessonJoinButton.class);
    target.llTeacherIntro = Utils.findRequiredViewAsType(source, R.id.teacher_intro_header, "field 'llTeacherIntro'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MJBToolbar.class);
    target.ivToolbarShare = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that later calls fail fast even if nulling below were
    // interrupted.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so nothing reaches stale
    // views after unbinding.
    target.vpContent = null;
    target.indicator = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.coordinatorLayout = null;
    target.tvDiscussionTab = null;
    target.ivTeacherAvatar = null;
    target.tvTeacherName = null;
    target.tvTeacherAward = null;
    target.tvTitle = null;
    target.tvParticipateTips = null;
    target.ivShare = null;
    target.tvSalePriceJoin = null;
    target.mJoinButton = null;
    target.llTeacherIntro = null;
    target.mToolbar = null;
    target.ivToolbarShare = null;
  }
}
