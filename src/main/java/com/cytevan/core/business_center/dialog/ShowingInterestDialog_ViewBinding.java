/*
 * Connects ShowingInterestDialog's submit text and interest container to its views. The
 * constructor looks up both required views under the source view and routes submit taps through a
 * debouncing listener to submit. unbind nulls the fields and the listener and may run only once.
 */
package com.cytevan.core.business_center.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class ShowingInterestDialog_ViewBinding implements Unbinder {
  private ShowingInterestDialog target;

  private View tvSubmitView;

  @UiThread
  public ShowingInterestDialog_ViewBinding(ShowingInterestDialog target) {
    // The dialog itself binds through the two-argument form, passing its inflated content view as
    // the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowingInterestDialog_ViewBinding(final ShowingInterestDialog target, View source) {
    this.target = target;

    View view;
    // Throws with this description if tv_submit is absent, so a broken layout fails as soon as the
    // dialog binds.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing drops rapid repeat taps, so a fast double tap does not post the interest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowingInterestDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.llInterest = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
