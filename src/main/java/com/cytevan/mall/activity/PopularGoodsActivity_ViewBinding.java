/*
 * Fills PopularGoodsActivity's annotated view fields from a root view and routes clicks on the
 * three tab layouts to clickView, then undoes both in unbind. The one-argument constructor uses
 * the window's decor view as that root. Every lookup is required, and each description string
 * names the field, and method where one is bound, for the error raised when an id is absent or of
 * the wrong type. The three clickable views are also kept in their own fields so unbind can remove
 * their listeners without going through the activity.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class PopularGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private PopularGoodsActivity target;

  private View viewRlGoods;

  private View viewRlBrand;

  private View viewRlServe;

  @UiThread
  public PopularGoodsActivity_ViewBinding(PopularGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularGoodsActivity_ViewBinding(final PopularGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    // Clickable layouts are looked up as plain views and cast separately so the raw view can be
    // stored and given a listener; DebouncingOnClickListener filters rapid repeated clicks before
    // calling doClick.
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'clickView'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    viewRlGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_brand, "field 'rlBrand' and method 'clickView'");
    target.rlBrand = Utils.castView(view, R.id.rl_brand, "field 'rlBrand'", RelativeLayout.class);
    viewRlBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serve, "field 'rlServe' and method 'clickView'");
    target.rlServe = Utils.castView(view, R.id.rl_serve, "field 'rlServe'", RelativeLayout.class);
    viewRlServe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'ivBrand'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.ivServe = Utils.findRequiredViewAsType(source, R.id.iv_serve, "field 'ivServe'", ImageView.class);
    target.tvServe = Utils.findRequiredViewAsType(source, R.id.tv_serve, "field 'tvServe'", TextView.class);
  }

  /**
   * target is nulled before anything else, so a repeated call throws IllegalStateException; the
   * listeners are then detached so the layouts no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PopularGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.rlGoods = null;
    target.rlBrand = null;
    target.rlServe = null;
    target.ivBrand = null;
    target.tvBrand = null;
    target.ivServe = null;
    target.tvServe = null;

    viewRlGoods.setOnClickListener(null);
    viewRlGoods = null;
    viewRlBrand.setOnClickListener(null);
    viewRlBrand = null;
    viewRlServe.setOnClickListener(null);
    viewRlServe = null;
  }
}
