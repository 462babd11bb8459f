/*
 * Binds the fragment's container field to the view with the given id, failing if the layout lacks
 * it, and clears that field again on unbind.
 */
package com.cytevan.community.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;

public class LiveRoomActionFragment_ViewBinding implements Unbinder {
  private LiveRoomActionFragment target;

  @UiThread
  public LiveRoomActionFragment_ViewBinding(LiveRoomActionFragment target, View source) {
    this.target = target;

    target.lyMain = Utils.findRequiredViewAsType(source, R.id.fl_liveroomactionfragment_mian, "field 'lyMain'", FrameLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    LiveRoomActionFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyMain = null;
  }
}
