/*
 * Binds CartFragment's view fields to views found in the given layout root and sends clicks from
 * seven of those views to the fragment's single onClick method. The constructor looks up each id
 * as required, and a missing view or wrong type fails there with the quoted field description.
 * unbind reverses the binding: it clears the fragment's fields and listeners and may be called
 * only once.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private CartFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including the service
   * icon, which has no fragment field.
   */
  private View collectView;
  private View addonTipView;
  private View cbDataView;
  private View submitView;
  private View straightDownTipView;
  private View menuEditView;
  private View serviceView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llContainer'", LinearLayout.class);
    target.tvCartSelect = Utils.findRequiredViewAsType(source, R.id.tv_cart_edit, "field 'tvCartSelect'", TextView.class);
    // The description string names the field and method, and it appears in the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_cart_collect, "field 'tvCartCollect' and method 'onClick'");
    target.tvCartCollect = Utils.castView(view, R.id.tv_cart_collect, "field 'tvCartCollect'", TextView.class);
    collectView = view;
    // Every listener forwards to the same target.onClick, so the fragment must tell the views
    // apart by id. The debouncing base class ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddonTip, "field 'tvAddonTip' and method 'onClick'");
    target.tvAddonTip = Utils.castView(view, R.id.tvAddonTip, "field 'tvAddonTip'", TextView.class);
    addonTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vCoordinator = Utils.findRequiredViewAsType(source, R.id.vCoordinator, "field 'vCoordinator'", CoordinatorLayout.class);
    target.vAppBar = Utils.findRequiredViewAsType(source, R.id.vAppBar, "field 'vAppBar'", AppBarLayout.class);
    target.xlvList = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'xlvList'", RecyclerView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ivPriceGrade = Utils.findRequiredViewAsType(source, R.id.iv_cart_pricegrade, "field 'ivPriceGrade'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cb_cart_data, "field 'cbData' and method 'onClick'");
    target.cbData = Utils.castView(view, R.id.cb_cart_data, "field 'cbData'", CheckBox.class);
    cbDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_submit, "field 'tvCartSubmit' and method 'onClick'");
    target.tvCartSubmit = Utils.castView(view, R.id.tv_cart_submit, "field 'tvCartSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_cart_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_straight_down_tip, "field 'tvStraightDownTip' and method 'onClick'");
    target.tvStraightDownTip = Utils.castView(view, R.id.tv_straight_down_tip, "field 'tvStraightDownTip'", TextView.class);
    straightDownTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_edit, "field 'tvMenuEdit' and method 'onClick'");
    target.tvMenuEdit = Utils.castView(view, R.id.tv_menu_edit, "field 'tvMenuEdit'", TextView.class);
    menuEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCartAll = Utils.findRequiredViewAsType(source, R.id.tv_cart_all, "field 'tvCartAll'", TextView.class);
    target.vsCouponIcon = Utils.findRequiredViewAsType(source, R.id.vsCouponIcon, "field 'vsCouponIcon'", ViewStub.class);
    // Bound only for its click, so unbind clears its listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_menu_service, "method 'onClick'");
    serviceView = view;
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
    CartFragment target = this.target;
    // A second call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is torn down.
    target.llContainer = null;
    target.tvCartSelect = null;
    target.tvCartCollect = null;
    target.tvAddonTip = null;
    target.vCoordinator = null;
    target.vAppBar = null;
    target.xlvList = null;
    target.tvPayPrice = null;
    target.tvDiscount = null;
    target.ivPriceGrade = null;
    target.cbData = null;
    target.tvCartSubmit = null;
    target.tvTip = null;
    target.tvStraightDownTip = null;
    target.tvMenuEdit = null;
    target.tvCartAll = null;
    target.vsCouponIcon = null;

    // Each listener holds the fragment, so detaching them stops the views from keeping the
    // fragment reachable.
    collectView.setOnClickListener(null);
    collectView = null;
    addonTipView.setOnClickListener(null);
    addonTipView = null;
    cbDataView.setOnClickListener(null);
    cbDataView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    straightDownTipView.setOnClickListener(null);
    straightDownTipView = null;
    menuEditView.setOnClickListener(null);
    menuEditView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
