/*
 * Binds the video activity's single video field from a layout tree and clears it on unbind.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.views.widgets.CustomVideoView;

public class AppStartVideoActivity_ViewBinding implements Unbinder {
  private AppStartVideoActivity target;

  @UiThread
  public AppStartVideoActivity_ViewBinding(AppStartVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppStartVideoActivity_ViewBinding(AppStartVideoActivity target, View source) {
    this.target = target;

    // This lookup is required and type-checked, so a layout without vd_video_main, or with a
    // different view class there, fails during binding.
    target.video = Utils.findRequiredViewAsType(source, R.id.vd_video_main, "field 'video'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppStartVideoActivity target = this.target;
    // Because target is nulled just below, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
