/*
 * Connects the login screen's layout to LoginActivity by storing five views in the activity's
 * fields and routing clicks on seven views to the activity's single onClick(View). The constructor
 * finds each view by resource id under a source view. A required lookup throws if the id is
 * missing or has the wrong type, and the quoted string names the field or method in that error.
 * Views that only carry a listener are also kept in private fields so unbind can detach them.
 * unbind reverses both steps and may run only once.
 */
package com.cytevan.core.business_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.views.PasswordLoginView;
import com.cytevan.core.business_center.views.VerificationCodeLoginView;

/**
 * Keeps the target and every view that received a listener, because unbind needs all of them after
 * construction has finished.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvLoginMode;

  private View viewTvInputCountryCode;

  private View viewIvLoginWeibo;

  private View viewIvLoginQq;

  private View viewIvLoginWchat;

  private View viewTvBack;

  private View viewLlBottom;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the window's decor view reaches every view in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_codetitle, "field 'tvCodeTitle'", TextView.class);
    target.tvPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_passwordtitle, "field 'tvPasswordTitle'", TextView.class);
    // tv_loginmode is both a bound field and a click source, so it is fetched once as a plain View
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_loginmode, "field 'tvLoginMode' and method 'onClick'");
    target.tvLoginMode = Utils.castView(view, R.id.tv_loginmode, "field 'tvLoginMode'", TextView.class);
    viewTvLoginMode = view;
    // DebouncingOnClickListener ignores a click that arrives while a click from any such listener
    // is still pending, so a fast double tap gives one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginVerificationcode = Utils.findRequiredViewAsType(source, R.id.login_verificationcode, "field 'loginVerificationcode'", VerificationCodeLoginView.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", PasswordLoginView.class);
    // All seven listeners call the same target.onClick, so the View passed in is the only way the
    // activity can tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_input_country_code, "method 'onClick'");
    viewTvInputCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weibo, "method 'onClick'");
    viewIvLoginWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'onClick'");
    viewIvLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_wchat, "method 'onClick'");
    viewIvLoginWchat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    viewLlBottom = view;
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
    LoginActivity target = this.target;
    // The first call nulls target, so a second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views from the bound layout.
    target.tvCodeTitle = null;
    target.tvPasswordTitle = null;
    target.tvLoginMode = null;
    target.loginVerificationcode = null;
    target.loginPassword = null;

    // Each listener holds target, so each is removed before its view reference is dropped;
    // otherwise the view tree would still reach the activity.
    viewTvLoginMode.setOnClickListener(null);
    viewTvLoginMode = null;
    viewTvInputCountryCode.setOnClickListener(null);
    viewTvInputCountryCode = null;
    viewIvLoginWeibo.setOnClickListener(null);
    viewIvLoginWeibo = null;
    viewIvLoginQq.setOnClickListener(null);
    viewIvLoginQq = null;
    viewIvLoginWchat.setOnClickListener(null);
    viewIvLoginWchat = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewLlBottom.setOnClickListener(null);
    viewLlBottom = null;
  }
}
