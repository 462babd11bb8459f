/*
 * Connects GoodsSearchFragment to its layout. The constructor looks up nine views by id, stores
 * them in the fragment's fields and gives four row views click listeners that forward to the
 * fragment's onClick. unbind undoes this by clearing those fields and listeners, and a second call
 * throws.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.mall.R;

public class GoodsSearchFragment_ViewBinding implements Unbinder {
  private GoodsSearchFragment target;

  /**
   * The four clickable rows are kept so that unbind can remove their listeners.
   */
  private View viewPrice;

  private View viewSalesVolume;

  private View viewComment;

  private View viewRecommend;

  @UiThread
  public GoodsSearchFragment_ViewBinding(final GoodsSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout lacking any of these views fails at bind time rather than later.
    target.cbRecommend = Utils.findRequiredViewAsType(source, R.id.cb_recommend, "field 'cbRecommend'", CheckBox.class);
    target.cbSalesVolume = Utils.findRequiredViewAsType(source, R.id.cb_sales_volume, "field 'cbSalesVolume'", CheckBox.class);
    target.cbComment = Utils.findRequiredViewAsType(source, R.id.cb_comment, "field 'cbComment'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.xListView = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'xListView'", PullToRefreshRecyclerView.class);
    target.rvAd = Utils.findRequiredViewAsType(source, R.id.rvAd, "field 'rvAd'", RecyclerView.class);
    target.gvAttrs = Utils.findRequiredViewAsType(source, R.id.gv_attrs, "field 'gvAttrs'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", BaseRefreshLayout.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.sl, "field 'scrollableLayout'", ScrollableLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onClick'");
    viewPrice = view;
    // DebouncingOnClickListener collapses a burst of taps, so a quick double tap on a sort row
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sales_volume, "method 'onClick'");
    viewSalesVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onClick'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchFragment target = this.target;
    // target is nulled first, so a repeat call hits the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRecommend = null;
    target.cbSalesVolume = null;
    target.cbComment = null;
    target.cbPrice = null;
    target.xListView = null;
    target.rvAd = null;
    target.gvAttrs = null;
    target.refreshLayout = null;
    target.scrollableLayout = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment.
    viewPrice.setOnClickListener(null);
    viewPrice = null;
    viewSalesVolume.setOnClickListener(null);
    viewSalesVolume = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
  }
}
