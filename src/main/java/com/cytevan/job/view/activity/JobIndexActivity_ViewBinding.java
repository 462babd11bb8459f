/*
 * Looks up the activity's fragment container by id and stores it in the activity's field, then
 * clears that field on unbind. The one-argument constructor searches the window's decor view. The
 * lookup is required, so a layout without that id fails at bind time.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class JobIndexActivity_ViewBinding implements Unbinder {
  private JobIndexActivity target;

  @UiThread
  public JobIndexActivity_ViewBinding(JobIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobIndexActivity_ViewBinding(JobIndexActivity target, View source) {
    this.target = target;

    target.flFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'flFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobIndexActivity target = this.target;
    // The target is nulled before the field is cleared, so a second unbind call throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFragmentContainer = null;
  }
}
