/*
 * Connects AuthenticationCompleteActivity's icon, title, description and submit fields to the
 * layout, and sends submit taps through a debouncing listener to the activity's onClick. unbind
 * nulls those fields, detaches the submit listener and can run only once.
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

public class AuthenticationCompleteActivity_ViewBinding implements Unbinder {
  private AuthenticationCompleteActivity target;

  private View viewAuthenticationcompleteSubmit;

  @UiThread
  public AuthenticationCompleteActivity_ViewBinding(AuthenticationCompleteActivity target) {
    // Searches the window's decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationCompleteActivity_ViewBinding(final AuthenticationCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // These three views have no click handler, so a single call finds each one, checks its type
    // and assigns it.
    target.ivAuthenticationcompleteIcon = Utils.findRequiredViewAsType(source, R.id.iv_authenticationcomplete_icon, "field 'ivAuthenticationcompleteIcon'", ImageView.class);
    target.tvAuthenticationcompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_authenticationcomplete_title, "field 'tvAuthenticationcompleteTitle'", TextView.class);
    target.tvAuthenticationcompleteDesc = Utils.findRequiredViewAsType(source, R.id.tv_authenticationcomplete_desc, "field 'tvAuthenticationcompleteDesc'", TextView.class);
    // The submit view is both a field and a click target, so it is found first, then cast, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_authenticationcomplete_submit, "field 'tvAuthenticationcompleteSubmit' and method 'onClick'");
    target.tvAuthenticationcompleteSubmit = Utils.castView(view, R.id.tv_authenticationcomplete_submit, "field 'tvAuthenticationcompleteSubmit'", TextView.class);
    viewAuthenticationcompleteSubmit = view;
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
    AuthenticationCompleteActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthenticationcompleteIcon = null;
    target.tvAuthenticationcompleteTitle = null;
    target.tvAuthenticationcompleteDesc = null;
    target.tvAuthenticationcompleteSubmit = null;

    // Detaching the listener drops the listener's reference to the activity.
    viewAuthenticationcompleteSubmit.setOnClickListener(null);
    viewAuthenticationcompleteSubmit = null;
  }
}
