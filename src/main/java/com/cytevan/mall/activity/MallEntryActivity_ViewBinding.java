/*
 * Assigns the activity's fragment container to flContainer from a source view, by default the
 * window's decor view, and clears it again on unbind.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class MallEntryActivity_ViewBinding implements Unbinder {
  private MallEntryActivity target;

  @UiThread
  public MallEntryActivity_ViewBinding(MallEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallEntryActivity_ViewBinding(MallEntryActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks fl_container or it is not a
    // FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallEntryActivity target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
