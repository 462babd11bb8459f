/*
 * Connects StudentLiveActivity's views to its fields and click handler. The constructor looks up
 * each id under a root view (the window's decor view by default), casts it to the field's type,
 * and for four clickable ids installs a debouncing listener that forwards to target.onClick.
 * unbind reverses this only once: it nulls the fields and detaches the listeners, and a second
 * call throws.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrania.LivePlayerView;
import com.cytevan.education.R;

public class StudentLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses null as its already-cleared marker.
   */
  private StudentLiveActivity target;

  /**
   * These view references are kept only so unbind can remove their listeners.
   */
  private View viewAskQuestion;

  private View viewRoot;

  private View viewAssignment;

  private View viewClose;

  @UiThread
  public StudentLiveActivity_ViewBinding(StudentLiveActivity target) {
    // Defaults the search root to the decor view, which contains the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLiveActivity_ViewBinding(final StudentLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has the wrong type, and its message
    // names the field.
    target.mLivePlayerView = Utils.findRequiredViewAsType(source, R.id.live_player_view, "field 'mLivePlayerView'", LivePlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ask_question, "field 'mIvAskQuestion' and method 'onClick'");
    target.mIvAskQuestion = Utils.castView(view, R.id.iv_ask_question, "field 'mIvAskQuestion'", ImageView.class);
    viewAskQuestion = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current click has
    // been handled, so one tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLyUnStart = Utils.findRequiredViewAsType(source, R.id.ll_livelesson_unstatrt, "field 'mLyUnStart'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.llTeacherNotReady = Utils.findRequiredViewAsType(source, R.id.ll_teacher_not_ready, "field 'llTeacherNotReady'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_student_live, "field 'mRootView' and method 'onClick'");
    target.mRootView = Utils.castView(view, R.id.rl_student_live, "field 'mRootView'", RelativeLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llMainBg = Utils.findRequiredViewAsType(source, R.id.ff_main_bg, "field 'llMainBg'", FrameLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_im, "field 'viewPager'", ViewPager.class);
    target.ivOval = Utils.findRequiredViewAsType(source, R.id.iv_assignment_oval, "field 'ivOval'", ImageView.class);
    // For live rooms the activity later replaces this listener in initAssignmentClickEvent.
    view = Utils.findRequiredView(source, R.id.iv_assignment, "field 'ivAssignment' and method 'onClick'");
    target.ivAssignment = Utils.castView(view, R.id.iv_assignment, "field 'ivAssignment'", ImageView.class);
    viewAssignment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_close has no field, only a click listener, so it is bound with findRequiredView and never
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLiveActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLivePlayerView = null;
    target.mIvAskQuestion = null;
    target.mLyUnStart = null;
    target.mTvStartTime = null;
    target.llTeacherNotReady = null;
    target.mRootView = null;
    target.llMainBg = null;
    target.viewPager = null;
    target.ivOval = null;
    target.ivAssignment = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity after unbind.
    viewAskQuestion.setOnClickListener(null);
    viewAskQuestion = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewAssignment.setOnClickListener(null);
    viewAssignment = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
