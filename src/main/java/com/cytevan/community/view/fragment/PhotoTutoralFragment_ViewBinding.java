/*
 * Binds the radio group of a PhotoTutoralFragment from its root view and clears it on unbind. The
 * lookup is required and typed, so a missing id or a wrong class fails at bind time. Calling
 * unbind twice throws, because the target is dropped on the first call.
 */
package com.cytevan.community.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;

public final class PhotoTutoralFragment_ViewBinding implements Unbinder {
  private PhotoTutoralFragment target;

  @UiThread
  public PhotoTutoralFragment_ViewBinding(PhotoTutoralFragment target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_phototutorialactivity_main, "field 'mRadioGroup'",  RadioGroup.class);
  }

  @Override
  public void unbind() {
    PhotoTutoralFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mRadioGroup = null;
  }
}
