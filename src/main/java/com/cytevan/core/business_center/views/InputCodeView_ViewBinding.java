/*
 * Binds InputCodeView's EditText field by looking the required view up in a source view, and nulls
 * it again on unbind.
 */
package com.cytevan.core.business_center.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class InputCodeView_ViewBinding implements Unbinder {
  private InputCodeView target;

  @UiThread
  public InputCodeView_ViewBinding(InputCodeView target) {
    // Uses the view itself as the root for the lookup.
    this(target, target);
  }

  @UiThread
  public InputCodeView_ViewBinding(InputCodeView target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is not an EditText, naming the quoted
    // field in the error.
    target.editMainText = Utils.findRequiredViewAsType(source, R.id.edt_mian, "field 'editMainText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCodeView target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMainText = null;
  }
}
