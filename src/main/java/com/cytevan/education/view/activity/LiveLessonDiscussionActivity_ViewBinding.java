package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

/**
 * Binds the four view fields of a LiveLessonDiscussionActivity and clears them on unbind. The
 * one-argument constructor searches the activity's whole window, and the other searches the given
 * root. A missing view, or one of the wrong type, makes the lookup throw. lessonEndView is a plain
 * View, so it uses findRequiredView with no type check. unbind works once per binding, because a
 * second call finds the target already null and throws.
 */
public class LiveLessonDiscussionActivity_ViewBinding implements Unbinder {
  private LiveLessonDiscussionActivity target;

  @UiThread
  public LiveLessonDiscussionActivity_ViewBinding(LiveLessonDiscussionActivity target) {
    // The decor view covers the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonDiscussionActivity_ViewBinding(LiveLessonDiscussionActivity target,
      View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshRecyclerView.class);
    target.smlEdit = Utils.findRequiredViewAsType(source, R.id.sml_topic_commentdetail_edit, "field 'smlEdit'", SendMessageLayout.class);
    // No cast is needed, so any view type with this id is accepted.
    target.lessonEndView = Utils.findRequiredView(source, R.id.v_lesson_end, "field 'lessonEndView'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonDiscussionActivity target = this.target;
    // Guards against a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.listview = null;
    target.smlEdit = null;
    target.lessonEndView = null;
    target.rootView = null;
  }
}
