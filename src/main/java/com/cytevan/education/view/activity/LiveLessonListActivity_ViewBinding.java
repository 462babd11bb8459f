/*
 * Binds and clears the view fields of a LiveLessonListActivity with ButterKnife. The constructor
 * looks up the list view by id in the given root, or in the window's decor view when no root is
 * given, and stores it in mRecyclerView. unbind nulls that field and the target.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.education.R;

public class LiveLessonListActivity_ViewBinding implements Unbinder {
  private LiveLessonListActivity target;

  @UiThread
  public LiveLessonListActivity_ViewBinding(LiveLessonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonListActivity_ViewBinding(LiveLessonListActivity target, View source) {
    this.target = target;

    // Throws if R.id.list is absent or is not a PullToRefreshRecyclerView; the quoted field name
    // is used in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonListActivity target = this.target;
    // Only the first unbind succeeds; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
