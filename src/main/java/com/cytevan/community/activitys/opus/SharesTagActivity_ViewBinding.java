/*
 * Binds SharesTagActivity's annotated fields and share-click handler in ButterKnife's pattern. The
 * constructor looks up each view by id in the given root and assigns it to the activity, then
 * connects both share buttons to onShareClick. It keeps the two button views so that unbind can
 * detach their listeners, and unbind clears every field it set.
 */
package com.cytevan.community.activitys.opus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;

public class SharesTagActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private SharesTagActivity target;

  private View wechatView;

  private View circleView;

  @UiThread
  public SharesTagActivity_ViewBinding(SharesTagActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharesTagActivity_ViewBinding(final SharesTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if a view is absent or of another type, rather
    // than leaving a null field.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_shares_tag_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.ivSharesTagBg = Utils.findRequiredViewAsType(source, R.id.iv_shares_tag_bg, "field 'ivSharesTagBg'", ImageView.class);
    target.tvSharesTagName = Utils.findRequiredViewAsType(source, R.id.tv_shares_tag_name, "field 'tvSharesTagName'", TextView.class);
    target.tvSharesTagDesc = Utils.findRequiredViewAsType(source, R.id.tv_shares_tag_desc, "field 'tvSharesTagDesc'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rc_shares_tag_recyclerView, "field 'listView'", PullToRefreshRecyclerView.class);
    target.ctlCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.ctl_shares_tag_collapsing_toolbar, "field 'ctlCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_shares_tag_main, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sharetag_wechat, "method 'onShareClick'");
    wechatView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly. Both
    // buttons share onShareClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sharetag_circle, "method 'onShareClick'");
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharesTagActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.ivSharesTagBg = null;
    target.tvSharesTagName = null;
    target.tvSharesTagDesc = null;
    target.listView = null;
    target.ctlCollapsingToolbar = null;
    target.coordinatorLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // hold through target.
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
  }
}
