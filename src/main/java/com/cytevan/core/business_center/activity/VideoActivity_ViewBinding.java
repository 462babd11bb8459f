/*
 * Binds the video player and back icon into VideoActivity's fields and clears both on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws if its id is
 * missing or the view has a different type.
 */
package com.cytevan.core.business_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrania.SkinVideoView;
import com.cytevan.core.business_center.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.skinVideoView = Utils.findRequiredViewAsType(source, R.id.sv_video, "field 'skinVideoView'", SkinVideoView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // The first call nulls target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skinVideoView = null;
    target.ivBack = null;
  }
}
