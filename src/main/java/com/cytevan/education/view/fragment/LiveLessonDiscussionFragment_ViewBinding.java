/*
 * Binds the four @BindView fields of LiveLessonDiscussionFragment to views of its layout and
 * clears them on unbind. lessonEndView is a plain View, so it is fetched with findRequiredView and
 * no cast; the other three are cast to their field types. Any missing id makes the constructor
 * throw.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.SendMessageLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class LiveLessonDiscussionFragment_ViewBinding implements Unbinder {
  private LiveLessonDiscussionFragment target;

  @UiThread
  public LiveLessonDiscussionFragment_ViewBinding(LiveLessonDiscussionFragment target,
      View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullToRefreshRecyclerView.class);
    target.smlEdit = Utils.findRequiredViewAsType(source, R.id.sml_topic_commentdetail_edit, "field 'smlEdit'", SendMessageLayout.class);
    target.lessonEndView = Utils.findRequiredView(source, R.id.v_lesson_end, "field 'lessonEndView'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonDiscussionFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.smlEdit = null;
    target.lessonEndView = null;
    target.rootView = null;
  }
}
