/*
 * Binds LiveLessonJoinButton's five view fields to their layout ids and clears them again on
 * unbind. Each lookup throws when an id is missing or the view has a different type, so the layout
 * must keep all five ids.
 */
package com.cytevan.education.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class LiveLessonJoinButton_ViewBinding implements Unbinder {
  private LiveLessonJoinButton target;

  @UiThread
  public LiveLessonJoinButton_ViewBinding(LiveLessonJoinButton target) {
    // The button itself is the root its views were inflated into, so it also serves as the source
    // to search.
    this(target, target);
  }

  @UiThread
  public LiveLessonJoinButton_ViewBinding(LiveLessonJoinButton target, View source) {
    this.target = target;

    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlDialPhone = Utils.findRequiredViewAsType(source, R.id.rl_dial_phone, "field 'rlDialPhone'", RelativeLayout.class);
    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.cl_join_lesson, "field 'rlJoin'", ConstraintLayout.class);
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
    target.tvJoinCoins = Utils.findRequiredViewAsType(source, R.id.tv_join_coins, "field 'tvJoinCoins'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonJoinButton target = this.target;
    // A second unbind throws, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.rlDialPhone = null;
    target.rlJoin = null;
    target.tvFull = null;
    target.tvJoinCoins = null;
  }
}
