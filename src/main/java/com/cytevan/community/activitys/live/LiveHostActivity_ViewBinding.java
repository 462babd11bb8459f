/*
 * Binds LiveHostActivity's pusher view and main frame from the window's decor view; each ID is
 * required, so a layout missing either fails at bind time. unbind nulls both fields, and a second
 * call throws because target is already cleared.
 */
package com.cytevan.community.activitys.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrania.LivePusherView;
import com.cytevan.community.R;

public class LiveHostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a repeated call.
   */
  private LiveHostActivity target;

  @UiThread
  public LiveHostActivity_ViewBinding(LiveHostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveHostActivity_ViewBinding(LiveHostActivity target, View source) {
    this.target = target;

    // Assigned directly to the activity fields, which initAllData and the lifecycle methods then
    // use.
    target.livePusherView = Utils.findRequiredViewAsType(source, R.id.txv_livehost_video, "field 'livePusherView'", LivePusherView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_livehost_main, "field 'lyMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePusherView = null;
    target.lyMain = null;
  }
}
