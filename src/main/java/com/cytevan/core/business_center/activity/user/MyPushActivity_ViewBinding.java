/*
 * Fills MyPushActivity's annotated view fields. The constructor looks up each required view by id
 * in a source view and stores it in the matching field, and unbind sets those fields back to null.
 * Binding from the activity alone uses its window's decor view as the source.
 */
package com.cytevan.core.business_center.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.widgets.SwitchButton;

public class MyPushActivity_ViewBinding implements Unbinder {
  private MyPushActivity target;

  @UiThread
  public MyPushActivity_ViewBinding(MyPushActivity target) {
    // Uses the decor view as the search root, so every bound id must exist in the activity's
    // current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPushActivity_ViewBinding(MyPushActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the error raised when the view is missing or has another type.
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.stb_setting_push, "field 'mSwitchButton'", SwitchButton.class);
    target.rlSettingPush = Utils.findRequiredViewAsType(source, R.id.rl_setting_push, "field 'rlSettingPush'", RelativeLayout.class);
    target.stbSettingComment = Utils.findRequiredViewAsType(source, R.id.stb_setting_comment, "field 'stbSettingComment'", SwitchButton.class);
    target.rlSettingComment = Utils.findRequiredViewAsType(source, R.id.rl_setting_comment, "field 'rlSettingComment'", RelativeLayout.class);
    target.stbSettingShareCollect = Utils.findRequiredViewAsType(source, R.id.stb_setting_share_collect, "field 'stbSettingShareCollect'", SwitchButton.class);
    target.rlSettingShareCollect = Utils.findRequiredViewAsType(source, R.id.rl_setting_share_collect, "field 'rlSettingShareCollect'", RelativeLayout.class);
    target.stbSettingNewFollowers = Utils.findRequiredViewAsType(source, R.id.stb_setting_new_followers, "field 'stbSettingNewFollowers'", SwitchButton.class);
    target.rlSettingNewFollowers = Utils.findRequiredViewAsType(source, R.id.rl_setting_new_followers, "field 'rlSettingNewFollowers'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPushActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views through them.
    target.mSwitchButton = null;
    target.rlSettingPush = null;
    target.stbSettingComment = null;
    target.rlSettingComment = null;
    target.stbSettingShareCollect = null;
    target.rlSettingShareCollect = null;
    target.stbSettingNewFollowers = null;
    target.rlSettingNewFollowers = null;
  }
}
