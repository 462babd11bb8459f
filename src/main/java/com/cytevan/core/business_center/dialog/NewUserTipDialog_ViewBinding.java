/*
 * Connects NewUserTipDialog's fields and click handlers to its views. The constructor finds each
 * required view under the source view, assigns the dialog's fields, and routes taps on the
 * background and close images to OnClick through debouncing listeners. unbind reverses both and
 * may run only once.
 */
package com.cytevan.core.business_center.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;

public class NewUserTipDialog_ViewBinding implements Unbinder {
  private NewUserTipDialog target;

  private View ivBgView;

  @UiThread
  public NewUserTipDialog_ViewBinding(NewUserTipDialog target) {
    // Without an explicit source, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserTipDialog_ViewBinding(final NewUserTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing iv_bg
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'OnClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // The view is kept so unbind can detach its listener.
    ivBgView = view;
    // The debouncing listener drops rapid repeat taps, so one fast double tap does not open the
    // gift route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvWorth = Utils.findRequiredViewAsType(source, R.id.tv_worth, "field 'tvWorth'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserTipDialog target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvWorth = null;
    target.tvTip = null;

    ivBgView.setOnClickListener(null);
    ivBgView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }

  /**
   * Holds the close image only so unbind can clear its listener; no dialog field is bound to it.
   */
  private View ivCloseView;
}
