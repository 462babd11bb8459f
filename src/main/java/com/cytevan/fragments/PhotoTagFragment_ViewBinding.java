/*
 * Looks up main_rl and sv_img in the given root view and assigns them to rlMain and mLyimg on
 * PhotoTagFragment. unbind nulls both fields and the stored target.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class PhotoTagFragment_ViewBinding implements Unbinder {
  private PhotoTagFragment target;

  @UiThread
  public PhotoTagFragment_ViewBinding(PhotoTagFragment target, View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.main_rl, "field 'rlMain'", RelativeLayout.class);
    target.mLyimg = Utils.findRequiredViewAsType(source, R.id.sv_img, "field 'mLyimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoTagFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.mLyimg = null;
  }
}
