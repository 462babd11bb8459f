/*
 * Binds the catalog RecyclerView of a LiveLessonCatalogsFragment from a source view and clears it
 * again on unbind.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.education.R;

public class LiveLessonCatalogsFragment_ViewBinding implements Unbinder {
  private LiveLessonCatalogsFragment target;

  @UiThread
  public LiveLessonCatalogsFragment_ViewBinding(LiveLessonCatalogsFragment target, View source) {
    this.target = target;

    // Required lookup: a missing rv_live_lesson_catalog id or a view that is not a RecyclerView
    // throws here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_live_lesson_catalog, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonCatalogsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind hit the null check above and throw.
    this.target = null;

    target.mRecyclerView = null;
  }
}
