/*
 * Fills WebActivity's three view fields from its layout and clears them again. The one-argument
 * constructor searches the window's decor view, and findRequiredViewAsType looks up each id and
 * casts the view to the field's type. unbind first sets the target reference to null, so a second
 * call throws IllegalStateException, and then sets the fields to null.
 */
package com.cytevan.core.business_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.widgets.webviews.X5WebView;
import com.cytevan.core.support.widgets.MyProgressBar;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
    target.rlmain = Utils.findRequiredViewAsType(source, R.id.main, "field 'rlmain'", RelativeLayout.class);
    target.pbWebpb = Utils.findRequiredViewAsType(source, R.id.pb_webpb, "field 'pbWebpb'", MyProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.rlmain = null;
    target.pbWebpb = null;
  }
}
