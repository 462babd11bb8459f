/*
 * Binds an InterestDialog's three check boxes and its submit text view to views found under a root
 * view, and sends clicks on the close view to the dialog's back method through a debouncing
 * listener. The one-argument constructor uses the dialog window's decor view as that root. unbind
 * undoes this once: it clears the fields and the close listener, and a second call throws.
 */
package com.cytevan.views.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class InterestDialog_ViewBinding implements Unbinder {
  private InterestDialog target;

  /**
   * Kept only so unbind can remove the click listener it sets.
   */
  private View viewAlertInterestClose;

  @UiThread
  public InterestDialog_ViewBinding(InterestDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestDialog_ViewBinding(final InterestDialog target, View source) {
    this.target = target;

    View view;
    target.cbMall = Utils.findRequiredViewAsType(source, R.id.cb_mall, "field 'cbMall'", CheckBox.class);
    target.cbJob = Utils.findRequiredViewAsType(source, R.id.cb_job, "field 'cbJob'", CheckBox.class);
    target.cbEducation = Utils.findRequiredViewAsType(source, R.id.cb_education, "field 'cbEducation'", CheckBox.class);
    target.alertInterestSubmit = Utils.findRequiredViewAsType(source, R.id.alert_interest_submit, "field 'alertInterestSubmit'", TextView.class);
    // A required lookup throws if the id is missing, naming back in the message, so a layout
    // without the close view fails here rather than on click.
    view = Utils.findRequiredView(source, R.id.alert_interest_close, "method 'back'");
    viewAlertInterestClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestDialog target = this.target;
    // The null target marks a finished unbind, so a repeated call fails loudly instead of touching
    // freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbMall = null;
    target.cbJob = null;
    target.cbEducation = null;
    target.alertInterestSubmit = null;

    viewAlertInterestClose.setOnClickListener(null);
    viewAlertInterestClose = null;
  }
}
