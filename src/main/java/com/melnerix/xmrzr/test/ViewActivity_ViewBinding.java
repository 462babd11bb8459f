/*
 * Binds ViewActivity's clickSelectIndicatorView by looking it up under a root view, and clears it
 * on unbind.
 */
package com.melnerix.xmrzr.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.views.widgets.ClickSelectIndicatorView;

public class ViewActivity_ViewBinding implements Unbinder {
  private ViewActivity target;

  @UiThread
  public ViewActivity_ViewBinding(ViewActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewActivity_ViewBinding(ViewActivity target, View source) {
    this.target = target;

    target.clickSelectIndicatorView = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'clickSelectIndicatorView'", ClickSelectIndicatorView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ViewActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clickSelectIndicatorView = null;
  }
}
