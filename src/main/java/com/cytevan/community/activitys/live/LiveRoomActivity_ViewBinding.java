/*
 * Fills LiveRoomActivity's player view, main frame, background image and pager fields by id under
 * a root view, the window's decor view by default. Each lookup is required and type-checked.
 * unbind nulls the four fields and throws if it is called a second time.
 */
package com.cytevan.community.activitys.live;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrania.LivePlayerView;
import com.cytevan.community.R;

public final class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    // The decor view is searched, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
    this.target = target;

    target.livePlayerView = Utils.findRequiredViewAsType(source, R.id.txv_liveroom_video, "field 'livePlayerView'", LivePlayerView.class);
    target.lyMain = Utils.findRequiredViewAsType(source, R.id.ly_liveroom_main, "field 'lyMain'", FrameLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_liveroom_bg, "field 'ivBg'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_liveroom_action, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LiveRoomActivity target = this.target;
    // target is cleared before the fields are nulled, so any repeat call takes this branch and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePlayerView = null;
    target.lyMain = null;
    target.ivBg = null;
    target.viewPager = null;
  }
}
