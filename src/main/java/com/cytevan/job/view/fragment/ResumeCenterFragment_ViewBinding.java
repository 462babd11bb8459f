/*
 * Finds the tab host and the tip image in a fragment's inflated view and stores them in its
 * fields, then clears both on unbind.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.FragmentTabHost;
import com.cytevan.job.R;

public class ResumeCenterFragment_ViewBinding implements Unbinder {
  private ResumeCenterFragment target;

  @UiThread
  public ResumeCenterFragment_ViewBinding(ResumeCenterFragment target, View source) {
    this.target = target;

    // Uses the platform tab host id, not an app id, so the layout must declare its tab host with
    // android:id/tabhost.
    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", FragmentTabHost.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeCenterFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.ivTip = null;
  }
}
