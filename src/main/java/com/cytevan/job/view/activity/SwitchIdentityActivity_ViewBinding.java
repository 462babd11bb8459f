/*
 * Binds SwitchIdentityActivity's four @BindView fields with ButterKnife and clears them again on
 * unbind; there are no click bindings here, because the activity sets its button listener itself
 * in initView.
 */
package com.cytevan.job.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

public class SwitchIdentityActivity_ViewBinding implements Unbinder {
  private SwitchIdentityActivity target;

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has a different class.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvSwitchIdentityTip1 = Utils.findRequiredViewAsType(source, R.id.tv_switch_identity_tip1, "field 'tvSwitchIdentityTip1'", TextView.class);
    target.btnSwitchIdentity = Utils.findRequiredViewAsType(source, R.id.btn_switch_identity, "field 'btnSwitchIdentity'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchIdentityActivity target = this.target;
    // Nulling this.target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.tvIdentity = null;
    target.tvSwitchIdentityTip1 = null;
    target.btnSwitchIdentity = null;
  }
}
