/*
 * Binds CreateJobActivity's skip TextView and close ImageView by id into the activity's
 * package-visible fields, and clears both fields in unbind.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class CreateJobActivity_ViewBinding implements Unbinder {
  private CreateJobActivity target;

  @UiThread
  public CreateJobActivity_ViewBinding(CreateJobActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateJobActivity_ViewBinding(CreateJobActivity target, View source) {
    this.target = target;

    // A missing view or wrong type makes the lookup fail, and the field name goes into the
    // message.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'tvClose'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CreateJobActivity target = this.target;
    // unbind may run only once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.tvClose = null;
  }
}
