/*
 * Binds six view fields of OpusDetailFragment and routes taps on the product-tips and share views
 * to its onClick through debouncing listeners, which ignore a tap that comes too soon after the
 * previous one. Those two views are kept so unbind can remove the listeners as well as null the
 * fields.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.community.view.views.BottomActionLayout;

public class OpusDetailFragment_ViewBinding implements Unbinder {
  private OpusDetailFragment target;

  private View productTipsView;
  private View shareView;

  @UiThread
  public OpusDetailFragment_ViewBinding(final OpusDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_opus, "field 'mRecyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBang = Utils.findRequiredViewAsType(source, R.id.iv_collect_bang, "field 'ivBang'", ImageView.class);
    target.vbottomLayout = Utils.findRequiredViewAsType(source, R.id.vbottomLayout, "field 'vbottomLayout'", BottomActionLayout.class);
    // Looked up as a plain view and then cast, because this view gets both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_product_tips, "field 'ivProductTips' and method 'onClick'");
    target.ivProductTips = Utils.castView(view, R.id.iv_product_tips, "field 'ivProductTips'", ImageView.class);
    productTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShareTips = Utils.findRequiredViewAsType(source, R.id.iv_share_tips, "field 'ivShareTips'", ImageView.class);
    // The share view has no field on the target; it is only kept here so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpusDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivBack = null;
    target.ivBang = null;
    target.vbottomLayout = null;
    target.ivProductTips = null;
    target.ivShareTips = null;

    // Removing the listeners stops the views from keeping the cleared target reachable through the
    // click callbacks.
    productTipsView.setOnClickListener(null);
    productTipsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
