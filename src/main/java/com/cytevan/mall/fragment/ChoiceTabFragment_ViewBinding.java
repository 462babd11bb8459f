/*
 * Connects ChoiceTabFragment's annotated fields to views in its inflated layout and sends clicks
 * on the top button, the ball and the service icon to its onClick. The constructor finds each
 * required view by id and assigns it, and unbind later clears those fields and the click
 * listeners.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.MallBallView;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.mall.R;

public class ChoiceTabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing twice.
   */
  private ChoiceTabFragment target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been set to null.
   */
  private View topView;
  private View ballView;
  private View serviceIconView;

  @UiThread
  public ChoiceTabFragment_ViewBinding(final ChoiceTabFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout has no view with this id; castView does the
    // same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_mall_top, "field 'ivTop' and method 'onClick'");
    target.ivTop = Utils.castView(view, R.id.iv_mall_top, "field 'ivTop'", ImageView.class);
    topView = view;
    // The debouncing listener drops repeated clicks that come in before the previous one has been
    // handled, then calls the fragment's single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mbv_mall_ball, "field 'mbvBall' and method 'onClick'");
    target.mbvBall = Utils.castView(view, R.id.mbv_mall_ball, "field 'mbvBall'", MallBallView.class);
    ballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_service_icon, "field 'ivServiceIcon' and method 'onClick'");
    target.ivServiceIcon = Utils.castView(view, R.id.iv_custom_service_icon, "field 'ivServiceIcon'", ImageView.class);
    serviceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list and the refresh layout have no click handler, so they are only looked up and cast.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.xlv_mall_view, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any further unbind call hits the check above.
    this.target = null;

    // After this, ChoiceTabFragment's rvList is null, which is the case topClick checks for.
    target.ivTop = null;
    target.mbvBall = null;
    target.ivServiceIcon = null;
    target.rvList = null;
    target.refreshLayout = null;

    topView.setOnClickListener(null);
    topView = null;
    ballView.setOnClickListener(null);
    ballView = null;
    serviceIconView.setOnClickListener(null);
    serviceIconView = null;
  }
}
