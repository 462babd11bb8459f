/*
 * Connects MineFragment to its inflated layout. The constructor looks up five hint text views and
 * stores them in the fragment's fields. It then looks up eight clickable views and routes every
 * click to the fragment's single onClick(View), which receives the clicked view to tell them
 * apart. The clickable views are also kept here so unbind can detach their listeners. Construct
 * once per inflated view on the UI thread and call unbind once; a second call throws.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null as its already-cleared marker.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the click listener; the seven view fields below serve the same
   * purpose for their views.
   */
  private View viewCoupon;

  private View viewCoin;

  private View viewOrder;

  private View viewPaymentPending;

  private View viewReceivePending;

  private View viewReviewPending;

  private View viewInventory;

  private View viewFavorites;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or the view is not a TextView. A
    // layout edit that drops one therefore fails here rather than later through a null field. The
    // quoted text names the field in that error.
    target.tvCouponMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_coupon_message_hint, "field 'tvCouponMessageHint'", TextView.class);
    target.tvCoinMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_coin_message_hint, "field 'tvCoinMessageHint'", TextView.class);
    target.tvPaymentPendingMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_payment_pending_message_hint, "field 'tvPaymentPendingMessageHint'", TextView.class);
    target.tvReceivePendingMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_receive_pending_message_hint, "field 'tvReceivePendingMessageHint'", TextView.class);
    target.tvReviewPendingMessageHint = Utils.findRequiredViewAsType(source, R.id.tv_review_pending_message_hint, "field 'tvReviewPendingMessageHint'", TextView.class);
    // One local is reused for every clickable view, and each is stored in its own field before its
    // listener is attached. The listener filters rapid repeat clicks, and doClick then passes the
    // clicked view itself to onClick so the fragment can branch on it.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onClick'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin, "method 'onClick'");
    viewCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onClick'");
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payment_pending, "method 'onClick'");
    viewPaymentPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_pending, "method 'onClick'");
    viewReceivePending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review_pending, "method 'onClick'");
    viewReviewPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inventory, "method 'onClick'");
    viewInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorites, "method 'onClick'");
    viewFavorites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call fails here with a clear message instead of with a NullPointerException on the
    // already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponMessageHint = null;
    target.tvCoinMessageHint = null;
    target.tvPaymentPendingMessageHint = null;
    target.tvReceivePendingMessageHint = null;
    target.tvReviewPendingMessageHint = null;

    // Removing the listeners matters because each anonymous listener captures the constructor's
    // target parameter, not this field. Nulling this.target alone would leave the views still
    // holding the fragment.
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewCoin.setOnClickListener(null);
    viewCoin = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
    viewPaymentPending.setOnClickListener(null);
    viewPaymentPending = null;
    viewReceivePending.setOnClickListener(null);
    viewReceivePending = null;
    viewReviewPending.setOnClickListener(null);
    viewReviewPending = null;
    viewInventory.setOnClickListener(null);
    viewInventory = null;
    viewFavorites.setOnClickListener(null);
    viewFavorites = null;
  }
}
