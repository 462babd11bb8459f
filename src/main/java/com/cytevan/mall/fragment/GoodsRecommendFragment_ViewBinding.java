/*
 * Looks up the view with id list in the given root, checks that it is a PullToRefreshRecyclerView,
 * and assigns it to the fragment's mXListView field, throwing if it is missing or has another
 * type. unbind clears the field and the target, and rejects a second call.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;

public class GoodsRecommendFragment_ViewBinding implements Unbinder {
  private GoodsRecommendFragment target;

  @UiThread
  public GoodsRecommendFragment_ViewBinding(GoodsRecommendFragment target, View source) {
    this.target = target;

    target.mXListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mXListView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXListView = null;
  }
}
