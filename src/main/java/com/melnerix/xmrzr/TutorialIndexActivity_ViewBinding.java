/*
 * Butter Knife binding that sets TutorialIndexActivity's myContentView from its layout id and
 * clears it on unbind.
 */
package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TutorialIndexActivity_ViewBinding implements Unbinder {
  private TutorialIndexActivity target;

  @UiThread
  public TutorialIndexActivity_ViewBinding(TutorialIndexActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialIndexActivity_ViewBinding(TutorialIndexActivity target, View source) {
    this.target = target;

    // Throws at bind time if my_content_view is missing or is not a FrameLayout.
    target.myContentView = Utils.findRequiredViewAsType(source, R.id.my_content_view, "field 'myContentView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialIndexActivity target = this.target;
    // Unbinding twice throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myContentView = null;
  }
}
