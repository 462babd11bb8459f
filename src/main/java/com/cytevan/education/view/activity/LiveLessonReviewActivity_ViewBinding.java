/*
 * Binds the video view of a LiveLessonReviewActivity with ButterKnife. The constructor finds
 * R.id.sv_video in the given root, or in the window's decor view, and stores it in skinVideoView.
 * unbind clears that field and the target.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrania.SkinVideoView;
import com.cytevan.education.R;

public class LiveLessonReviewActivity_ViewBinding implements Unbinder {
  private LiveLessonReviewActivity target;

  @UiThread
  public LiveLessonReviewActivity_ViewBinding(LiveLessonReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveLessonReviewActivity_ViewBinding(LiveLessonReviewActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SkinVideoView, so the layout must contain it.
    target.skinVideoView = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'skinVideoView'", SkinVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveLessonReviewActivity target = this.target;
    // Only the first unbind succeeds; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skinVideoView = null;
  }
}
