/*
 * Finds the required R.id.main LinearLayout and assigns it to the activity's llContainer field;
 * unbind sets the field back to null. Unbinding a second time throws because the target is already
 * cleared.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class EditCompanyActivity_ViewBinding implements Unbinder {
  private EditCompanyActivity target;

  @UiThread
  public EditCompanyActivity_ViewBinding(EditCompanyActivity target) {
    // With no view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyActivity_ViewBinding(EditCompanyActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.main, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
