/*
 * Looks up fourteen views of the goods detail screen by id and stores them in the activity's
 * fields. Seven of those views also get a debouncing listener that forwards the clicked view to
 * the activity's single onClick, which has to tell them apart by that view. The seven clickable
 * views are also kept in this class's own fields, so unbind can detach their listeners after
 * clearing the activity's fields. unbind may run only once.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

/**
 * Binds the goods detail screen and sends clicks on its seven buttons to onClick.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * These hold the clickable views independently of the activity's fields, so their listeners can
   * still be removed after those fields are nulled.
   */
  private View viewTvGoodsdetailCollect;

  private View viewTvGoodsdetailService;

  private View viewRlGoodsdetatilCart;

  private View viewIvBack;

  private View viewIvShare;

  private View viewIvAddCartSuccess;

  private View viewTvRecommendTip;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each clickable view is found once, then cast for the field and given a listener. The
    // description string names both the field and the method, for the message thrown when the id
    // is missing.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_goods_detail, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the current
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick decides what to do from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsdetail_collect, "field 'tvGoodsCollect' and method 'onClick'");
    target.tvGoodsCollect = Utils.castView(view, R.id.tv_goodsdetail_collect, "field 'tvGoodsCollect'", TextView.class);
    viewTvGoodsdetailCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cart count text has no listener of its own; cart clicks are bound on the rlGoodsCart
    // container.
    target.tvGoodsCartCount = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_cart, "field 'tvGoodsCartCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goodsdetail_service, "field 'tvGoodsService' and method 'onClick'");
    target.tvGoodsService = Utils.castView(view, R.id.tv_goodsdetail_service, "field 'tvGoodsService'", TextView.class);
    viewTvGoodsdetailService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_tip, "field 'tvRecommendTip' and method 'onClick'");
    target.tvRecommendTip = Utils.castView(view, R.id.tv_recommend_tip, "field 'tvRecommendTip'", TextView.class);
    viewTvRecommendTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGoodsDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail_bottom, "field 'llGoodsDetailBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_goodsdetatil_cart, "field 'rlGoodsCart' and method 'onClick'");
    target.rlGoodsCart = Utils.castView(view, R.id.rl_goodsdetatil_cart, "field 'rlGoodsCart'", RelativeLayout.class);
    viewRlGoodsdetatilCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rl_goodsdetail, "field 'rlGoodsDetail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_cart_success, "field 'ivAddSuccessCart' and method 'onClick'");
    target.ivAddSuccessCart = Utils.castView(view, R.id.iv_add_cart_success, "field 'ivAddSuccessCart'", ImageView.class);
    viewIvAddCartSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
    target.vTopLine = Utils.findRequiredViewAsType(source, R.id.view_top_line, "field 'vTopLine'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.pager = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvGoodsCollect = null;
    target.tvGoodsCartCount = null;
    target.tvGoodsService = null;
    target.tvRecommendTip = null;
    target.llGoodsDetailBottom = null;
    target.rlGoodsCart = null;
    target.rlGoodsDetail = null;
    target.ivAddSuccessCart = null;
    target.flToolBar = null;
    target.vTopLine = null;

    // Each listener captures target, so clearing them stops these views from holding the activity.
    viewTvGoodsdetailCollect.setOnClickListener(null);
    viewTvGoodsdetailCollect = null;
    viewTvGoodsdetailService.setOnClickListener(null);
    viewTvGoodsdetailService = null;
    viewRlGoodsdetatilCart.setOnClickListener(null);
    viewRlGoodsdetatilCart = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvAddCartSuccess.setOnClickListener(null);
    viewIvAddCartSuccess = null;
    viewTvRecommendTip.setOnClickListener(null);
    viewTvRecommendTip = null;
  }
}
