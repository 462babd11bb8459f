package com.cytevan.fragments.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.widgets.SwipeRefreshView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A required lookup, so a layout without one of these ids or with a wrong view type fails
    // here.
    target.tvOnlyComment = Utils.findRequiredViewAsType(source, R.id.tv_only_comment, "field 'tvOnlyComment'", TextView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", PullToRefreshRecyclerView.class);
    target.vRefresh = Utils.findRequiredViewAsType(source, R.id.v_refresh, "field 'vRefresh'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind trips the check above.
    this.target = null;

    target.tvOnlyComment = null;
    target.rvMsg = null;
    target.vRefresh = null;
  }
}
