/*
 * Connects a UserFragment to the views of its layout. The constructor finds each view by id,
 * stores typed references in the fragment's fields and wires clicks; unbind reverses both. Some
 * views are only stored, some only clicked, and some both. Each clicked view is also kept in a
 * private field here so unbind can detach its listener. The fragment may read its fields between
 * construction and unbind, after which they are null. Every click lands in the fragment's single
 * onClick, which receives the tapped view.
 */
package com.cytevan.fragments.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;

/**
 * Holds the fragment's view references and click wiring. unbind releases them and may be called
 * only once.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first by unbind and then serves as the already-unbound flag. It is non-null only
   * between the constructor and the first unbind.
   */
  private UserFragment target;

  /**
   * One field per clicked view, kept only so unbind can remove its listener. Views that are merely
   * stored need none here, because nulling the fragment's field is enough for them.
   */
  private View viewFlToolbar;

  private View viewIvMessage;

  private View viewTvCoinsCount;

  private View viewTvCartCount;

  private View viewTvVoucherCount;

  private View viewTvGoodsCollectCount;

  private View viewLlMjbNewspaper;

  private View viewLlTalent;

  private View viewLlReview;

  private View viewTvVoucher;

  private View viewTvCart;

  private View viewTvGoodsCollect;

  private View viewLlUserCollect;

  private View viewLlUserPost;

  private View viewLlUnpaidOrder;

  private View viewTvCoins;

  private View viewLlNotReceiveOrder;

  private View viewLlUncommentOrder;

  private View viewLlAllOrder;

  private View viewIvSetting;

  /**
   * Must run on the UI thread. Every lookup is required, so an id missing from the layout throws
   * here. All clickable views share onClick through debouncing listeners.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    // Stored so unbind can reach the fragment's fields. The listeners below capture the
    // constructor parameter, not this field, so clearing the field alone would not release them.
    this.target = target;

    // Reused for each clicked view: looked up once, cast into the fragment field if there is one,
    // kept in a private field, then given a listener.
    View view;
    // The description string appears only in the exception thrown for a missing id. It names both
    // the field and the onClick the view serves.
    view = Utils.findRequiredView(source, R.id.fl_toolbar, "field 'flToolbar' and method 'onClick'");
    // castView throws if the found view is not a FrameLayout. A change of view type in the layout
    // therefore fails here at bind time, not later when the fragment first uses the field.
    target.flToolbar = Utils.castView(view, R.id.fl_toolbar, "field 'flToolbar'", FrameLayout.class);
    viewFlToolbar = view;
    // All DebouncingOnClickListener instances share one gate. A second tap in the same frame, even
    // on another of these views, is dropped before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so onClick must tell the views apart by their ids.
        target.onClick(p0);
      }
    });
    // Stored only: it gets no listener, so it needs no private field here either.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three order counts are display only. Clicks for those orders are wired on the ll_
    // containers further down.
    target.tvUnpaidOrder = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_order, "field 'tvUnpaidOrder'", TextView.class);
    target.tvNotReceiveOrder = Utils.findRequiredViewAsType(source, R.id.tv_not_receive_order, "field 'tvNotReceiveOrder'", TextView.class);
    target.tvUncommentOrder = Utils.findRequiredViewAsType(source, R.id.tv_uncomment_order, "field 'tvUncommentOrder'", TextView.class);
    // tv_coins_count is both stored and clicked. tv_coins, wired later, is clicked only, and both
    // reach the same onClick with different ids.
    view = Utils.findRequiredView(source, R.id.tv_coins_count, "field 'tvCoinCount' and method 'onClick'");
    target.tvCoinCount = Utils.castView(view, R.id.tv_coins_count, "field 'tvCoinCount'", TextView.class);
    viewTvCoinsCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_count, "field 'tvCartCount' and method 'onClick'");
    target.tvCartCount = Utils.castView(view, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    viewTvCartCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Example: if tv_voucher_count were a plain View in the layout, castView would throw here
    // naming field 'tvVoucherCount', and no later binding would run.
    view = Utils.findRequiredView(source, R.id.tv_voucher_count, "field 'tvVoucherCount' and method 'onClick'");
    target.tvVoucherCount = Utils.castView(view, R.id.tv_voucher_count, "field 'tvVoucherCount'", TextView.class);
    viewTvVoucherCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_collect_count, "field 'tvGoodsCollectCount' and method 'onClick'");
    target.tvGoodsCollectCount = Utils.castView(view, R.id.tv_goods_collect_count, "field 'tvGoodsCollectCount'", TextView.class);
    viewTvGoodsCollectCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The latest-news image and text are stored without listeners. Taps there reach onClick only
    // if they bubble to a clickable parent such as ll_mjb_newspaper.
    target.ivLatestNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_latest_news_image, "field 'ivLatestNewsImage'", ImageView.class);
    target.tvLatestNews = Utils.findRequiredViewAsType(source, R.id.tv_latest_news, "field 'tvLatestNews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mjb_newspaper, "field 'llMjbNewspaper' and method 'onClick'");
    target.llMjbNewspaper = Utils.castView(view, R.id.ll_mjb_newspaper, "field 'llMjbNewspaper'", LinearLayout.class);
    viewLlMjbNewspaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGoodsEntry = Utils.findRequiredViewAsType(source, R.id.ll_goods_entry, "field 'llGoodsEntry'", LinearLayout.class);
    target.llNavigators = Utils.findRequiredViewAsType(source, R.id.ll_navigators, "field 'llNavigators'", LinearLayout.class);
    target.llAdSense = Utils.findRequiredViewAsType(source, R.id.ll_ad_sense, "field 'llAdSense'", LinearLayout.class);
    // Typed as a plain View, so findRequiredView's result is stored without any cast.
    target.vLineBottomAdSense = Utils.findRequiredView(source, R.id.v_line_bottom_ad_sense, "field 'vLineBottomAdSense'");
    view = Utils.findRequiredView(source, R.id.ll_talent, "field 'llTalent' and method 'onClick'");
    target.llTalent = Utils.castView(view, R.id.ll_talent, "field 'llTalent'", LinearLayout.class);
    viewLlTalent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_review, "field 'llReview' and method 'onClick'");
    target.llReview = Utils.castView(view, R.id.ll_review, "field 'llReview'", LinearLayout.class);
    viewLlReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines and the talent notice are stored only, leaving the fragment free to show
    // or hide them.
    target.vLineTopReview = Utils.findRequiredView(source, R.id.v_line_top_review, "field 'vLineTopReview'");
    target.tvTalentNotice = Utils.findRequiredViewAsType(source, R.id.tv_usercontent_talent_notice, "field 'tvTalentNotice'", TextView.class);
    target.vLineTopTalent = Utils.findRequiredView(source, R.id.v_line_top_talent, "field 'vLineTopTalent'");
    // Unlike the other ids, this one comes from the education module's R class. The layout must
    // use that id for the lookup to find the view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.cytevan.education.R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
    target.llLoginInfo = Utils.findRequiredViewAsType(source, R.id.ll_login_info, "field 'llLoginInfo'", LinearLayout.class);
    // From here on, clicked views have no fragment field. The description names only onClick, and
    // the view is held only by this class.
    view = Utils.findRequiredView(source, R.id.tv_voucher, "method 'onClick'");
    viewTvVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart, "method 'onClick'");
    viewTvCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_collect, "method 'onClick'");
    viewTvGoodsCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_collect, "method 'onClick'");
    viewLlUserCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_post, "method 'onClick'");
    viewLlUserPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unpaid-order row takes the click, while its count tv_unpaid_order was stored earlier
    // without one.
    view = Utils.findRequiredView(source, R.id.ll_unpaid_order, "method 'onClick'");
    viewLlUnpaidOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on this coins label and on tv_coins_count both reach onClick, which sees two
    // different ids.
    view = Utils.findRequiredView(source, R.id.tv_coins, "method 'onClick'");
    viewTvCoins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_receive_order, "method 'onClick'");
    viewLlNotReceiveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uncomment_order, "method 'onClick'");
    viewLlUncommentOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'onClick'");
    viewLlAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewIvSetting = view;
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
    // Read into a local so the field can be cleared before the fragment's fields are. A second
    // call then sees null at once and throws.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's fields are null, so any fragment code that runs after unbind
    // must check them before use.
    target.flToolbar = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.tvUnpaidOrder = null;
    target.tvNotReceiveOrder = null;
    target.tvUncommentOrder = null;
    target.tvCoinCount = null;
    target.tvCartCount = null;
    target.tvVoucherCount = null;
    target.tvGoodsCollectCount = null;
    target.ivLatestNewsImage = null;
    target.tvLatestNews = null;
    target.llMjbNewspaper = null;
    target.llGoodsEntry = null;
    target.llNavigators = null;
    target.llAdSense = null;
    target.vLineBottomAdSense = null;
    target.llTalent = null;
    target.llReview = null;
    target.vLineTopReview = null;
    target.tvTalentNotice = null;
    target.vLineTopTalent = null;
    target.refreshLayout = null;
    target.llLoginInfo = null;

    // Removing each listener matters beyond nulling the fields. Every listener holds the fragment,
    // so a view kept alive elsewhere would otherwise keep the fragment alive too.
    viewFlToolbar.setOnClickListener(null);
    viewFlToolbar = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewTvCoinsCount.setOnClickListener(null);
    viewTvCoinsCount = null;
    viewTvCartCount.setOnClickListener(null);
    viewTvCartCount = null;
    viewTvVoucherCount.setOnClickListener(null);
    viewTvVoucherCount = null;
    viewTvGoodsCollectCount.setOnClickListener(null);
    viewTvGoodsCollectCount = null;
    viewLlMjbNewspaper.setOnClickListener(null);
    viewLlMjbNewspaper = null;
    viewLlTalent.setOnClickListener(null);
    viewLlTalent = null;
    viewLlReview.setOnClickListener(null);
    viewLlReview = null;
    viewTvVoucher.setOnClickListener(null);
    viewTvVoucher = null;
    viewTvCart.setOnClickListener(null);
    viewTvCart = null;
    viewTvGoodsCollect.setOnClickListener(null);
    viewTvGoodsCollect = null;
    viewLlUserCollect.setOnClickListener(null);
    viewLlUserCollect = null;
    viewLlUserPost.setOnClickListener(null);
    viewLlUserPost = null;
    viewLlUnpaidOrder.setOnClickListener(null);
    viewLlUnpaidOrder = null;
    viewTvCoins.setOnClickListener(null);
    viewTvCoins = null;
    viewLlNotReceiveOrder.setOnClickListener(null);
    viewLlNotReceiveOrder = null;
    viewLlUncommentOrder.setOnClickListener(null);
    viewLlUncommentOrder = null;
    viewLlAllOrder.setOnClickListener(null);
    viewLlAllOrder = null;
    // With the last listener removed, this object holds no views and no fragment; any further
    // unbind call only throws.
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
  }
}
