/*
 * Connects AuthenticationActivity's annotated view fields to the layout, and routes taps on the
 * two images, the submit button and both upload buttons to the activity's onClick. Each clickable
 * view is also kept in a private field, so unbind can detach its listener. unbind clears the
 * activity's fields and every listener, and can run only once.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View viewAuthenticationBusiness;
  private View viewAuthenticationIdcard;
  private View viewAuthenticationSubmit;
  private View viewAuthenticationUploadbusiness;
  private View viewAuthenticationUploadidcard;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root when searching for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_authentication_business, "field 'ivAuthenticationBusiness' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the activity's
    // field.
    target.ivAuthenticationBusiness = Utils.castView(view, R.id.iv_authentication_business, "field 'ivAuthenticationBusiness'", ImageView.class);
    viewAuthenticationBusiness = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // processed, then forwards the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_idcard, "field 'ivAuthenticationIdcard' and method 'onClick'");
    target.ivAuthenticationIdcard = Utils.castView(view, R.id.iv_authentication_idcard, "field 'ivAuthenticationIdcard'", ImageView.class);
    viewAuthenticationIdcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication_submit, "field 'tvAuthenticationSubmit' and method 'onClick'");
    target.tvAuthenticationSubmit = Utils.castView(view, R.id.tv_authentication_submit, "field 'tvAuthenticationSubmit'", TextView.class);
    viewAuthenticationSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The upload buttons have no activity field, so only this private reference is kept, for
    // unbind to clear.
    view = Utils.findRequiredView(source, R.id.tv_authentication_uploadbusiness, "method 'onClick'");
    viewAuthenticationUploadbusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authentication_uploadidcard, "method 'onClick'");
    viewAuthenticationUploadidcard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to these views.
    target.ivAuthenticationBusiness = null;
    target.ivAuthenticationIdcard = null;
    target.tvAuthenticationSubmit = null;

    // Removes each listener, since every listener refers back to the activity.
    viewAuthenticationBusiness.setOnClickListener(null);
    viewAuthenticationBusiness = null;
    viewAuthenticationIdcard.setOnClickListener(null);
    viewAuthenticationIdcard = null;
    viewAuthenticationSubmit.setOnClickListener(null);
    viewAuthenticationSubmit = null;
    viewAuthenticationUploadbusiness.setOnClickListener(null);
    viewAuthenticationUploadbusiness = null;
    viewAuthenticationUploadidcard.setOnClickListener(null);
    viewAuthenticationUploadidcard = null;
  }
}
