/*
 * Binds the pull-to-refresh list of a PlaybackListFragment from its root view and releases it on
 * unbind. The lookup is required and typed, so a wrong id or class fails at bind time. A second
 * unbind throws, because the target is cleared on the first.
 */
package com.cytevan.community.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class PlaybackListFragment_ViewBinding implements Unbinder {
  private PlaybackListFragment target;

  @UiThread
  public PlaybackListFragment_ViewBinding(PlaybackListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.xlv_pull_to_refresh, "field 'mRecyclerView'",  PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybackListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.mRecyclerView = null;
  }
}
