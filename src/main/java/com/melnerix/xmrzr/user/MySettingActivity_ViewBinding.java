/*
 * Binds the two @BindView fields of MySettingActivity to views in its layout and clears them again
 * in unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws when an id is missing or the view has the wrong type.
 */
package com.melnerix.xmrzr.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widgets.PullToRefreshXListView;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.setting_scroll_view, "field 'mListview'", PullToRefreshXListView.class);
    target.rlSettingMain = Utils.findRequiredViewAsType(source, R.id.rl_setting_main, "field 'rlSettingMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any second unbind call hits the check
    // above and throws.
    this.target = null;

    target.mListview = null;
    target.rlSettingMain = null;
  }
}
