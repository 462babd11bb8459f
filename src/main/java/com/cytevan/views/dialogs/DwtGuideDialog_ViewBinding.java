/*
 * ButterKnife binding for DwtGuideDialog. The constructor finds each required view in the given
 * source view and assigns it to the dialog's matching field. The one-argument form uses the dialog
 * window's decor view as the source. unbind nulls those fields and drops the target, so a second
 * unbind throws.
 */
package com.cytevan.views.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class DwtGuideDialog_ViewBinding implements Unbinder {
  private DwtGuideDialog target;

  @UiThread
  public DwtGuideDialog_ViewBinding(DwtGuideDialog target) {
    // Needs the dialog's content set already, since the lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DwtGuideDialog_ViewBinding(DwtGuideDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has a different type.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGuidePhoto = Utils.findRequiredViewAsType(source, R.id.iv_guide_photo, "field 'ivGuidePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DwtGuideDialog target = this.target;
    // Clearing target first makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.ivClose = null;
    target.tvConfirm = null;
    target.tvTitle = null;
    target.ivGuidePhoto = null;
  }
}
