/*
 * Looks up the conversation fragment's waiting layout and tip text inside the given view, stores
 * them in the fragment's fields, and on unbind sets both fields back to null.
 */
package com.cytevan.job.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.job.R;

/**
 * Binds the fragment's views. unbind() releases them.
 */
public class YWConversationFragment_ViewBinding implements Unbinder {
  private YWConversationFragment target;

  @UiThread
  public YWConversationFragment_ViewBinding(YWConversationFragment target, View source) {
    this.target = target;

    target.llWait = Utils.findRequiredViewAsType(source, R.id.ll_wait, "field 'llWait'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YWConversationFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWait = null;
    target.tvTip = null;
  }
}
