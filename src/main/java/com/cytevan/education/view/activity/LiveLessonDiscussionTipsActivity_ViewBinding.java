/*
 * Binds the tips activity's join button field by looking up a required view by id, and clears that
 * field on unbind.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;
import com.cytevan.education.view.view.LiveLessonJoinButton;

public class LiveLessonDiscussionTipsActivity_ViewBinding implements Unbinder {
  private LiveLessonDiscussionTipsActivity target;

  @UiThread
  public LiveLessonDiscussionTipsActivity_ViewBinding(LiveLessonDiscussionTipsActivity target) {
    // Looks up views in the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonDiscussionTipsActivity_ViewBinding(LiveLessonDiscussionTipsActivity target,
      View source) {
    this.target = target;

    // Throws if join_button is absent or is not a LiveLessonJoinButton.
    target.mJoinBtn = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'mJoinBtn'", LiveLessonJoinButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonDiscussionTipsActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJoinBtn = null;
  }
}
