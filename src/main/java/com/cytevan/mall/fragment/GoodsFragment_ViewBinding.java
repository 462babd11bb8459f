/*
 * Connects GoodsFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each id in source, checks its type, assigns it to the fragment's
 * field, and gives the spec row and the return-to-top image click listeners that call
 * target.onClick. unbind reverses this: it forgets the target, sets every bound field to null and
 * removes both click listeners. A second unbind call throws.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;
import com.cytevan.mall.view.GoodsDetailCommentsView;
import com.cytevan.mall.view.ObservableScrollView;
import com.cytevan.mall.view.goods.GoodsBaseInfoView;
import com.cytevan.mall.view.goods.GoodsBrandView;
import com.cytevan.mall.view.goods.GoodsDetailHeadImgView;
import com.cytevan.mall.view.goods.GoodsFlashSaleTipView;
import com.cytevan.mall.view.goods.GoodsPromotionTipView;
import com.cytevan.mall.view.goods.GoodsPromotionsView;
import com.cytevan.mall.view.goods.GoodsRecommendView;
import com.cytevan.mall.view.goods.GoodsServiceLabelView;
import com.cytevan.mall.view.goods.GoodsTopStatusView;
import com.cytevan.mall.view.goods.GoodsVoucherBarView;

public class GoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private GoodsFragment target;

  /**
   * Keeps the two clickable views so unbind can still detach their listeners after the fragment's
   * own fields have been set to null.
   */
  private View rlGoodsSelectSpecView;
  private View ivReturnTopView;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method when the id is not in the layout; the view
    // is then cast and stored in three places.
    view = Utils.findRequiredView(source, R.id.rl_goods_select_spec, "field 'rlGoodsSelectSpec' and method 'onClick'");
    target.rlGoodsSelectSpec = Utils.castView(view, R.id.rl_goods_select_spec, "field 'rlGoodsSelectSpec'", RelativeLayout.class);
    rlGoodsSelectSpecView = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // pending, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vSpaceSpec = Utils.findRequiredView(source, R.id.v_space_spec, "field 'vSpaceSpec'");
    target.vPromotionsSpace = Utils.findRequiredView(source, R.id.v_space_promotion, "field 'vPromotionsSpace'");
    // Looks up the view and checks its class in one call, failing with the field name on a missing
    // id or a wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ObservableScrollView.class);
    target.goodsDetailHeadImgView = Utils.findRequiredViewAsType(source, R.id.ghv_img, "field 'goodsDetailHeadImgView'", GoodsDetailHeadImgView.class);
    target.goodsBaseInfoView = Utils.findRequiredViewAsType(source, R.id.v_goods_base_info, "field 'goodsBaseInfoView'", GoodsBaseInfoView.class);
    target.goodsVoucherBarView = Utils.findRequiredViewAsType(source, R.id.v_goods_voucher_bar, "field 'goodsVoucherBarView'", GoodsVoucherBarView.class);
    target.goodsPromotionsView = Utils.findRequiredViewAsType(source, R.id.v_goods_promotions, "field 'goodsPromotionsView'", GoodsPromotionsView.class);
    target.goodsServiceLabelView = Utils.findRequiredViewAsType(source, R.id.v_service_label, "field 'goodsServiceLabelView'", GoodsServiceLabelView.class);
    target.goodsTopStatusView = Utils.findRequiredViewAsType(source, R.id.v_top_status, "field 'goodsTopStatusView'", GoodsTopStatusView.class);
    target.flashSaleTipView = Utils.findRequiredViewAsType(source, R.id.v_flash_sale_tip, "field 'flashSaleTipView'", GoodsFlashSaleTipView.class);
    target.goodsPromotionTipView = Utils.findRequiredViewAsType(source, R.id.v_promotion_tip, "field 'goodsPromotionTipView'", GoodsPromotionTipView.class);
    view = Utils.findRequiredView(source, R.id.iv_goods_top, "field 'ivReturnTop' and method 'onClick'");
    target.ivReturnTop = Utils.castView(view, R.id.iv_goods_top, "field 'ivReturnTop'", ImageView.class);
    ivReturnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.goodsBrandView = Utils.findRequiredViewAsType(source, R.id.v_goods_brand, "field 'goodsBrandView'", GoodsBrandView.class);
    target.goodsRecommendView = Utils.findRequiredViewAsType(source, R.id.v_goods_recommend, "field 'goodsRecommendView'", GoodsRecommendView.class);
    target.goodsDetailCommentsView = Utils.findRequiredViewAsType(source, R.id.grpv_goodscomments, "field 'goodsDetailCommentsView'", GoodsDetailCommentsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.rlGoodsSelectSpec = null;
    target.vSpaceSpec = null;
    target.vPromotionsSpace = null;
    target.scrollView = null;
    target.goodsDetailHeadImgView = null;
    target.goodsBaseInfoView = null;
    target.goodsVoucherBarView = null;
    target.goodsPromotionsView = null;
    target.goodsServiceLabelView = null;
    target.goodsTopStatusView = null;
    target.flashSaleTipView = null;
    target.goodsPromotionTipView = null;
    target.ivReturnTop = null;
    target.goodsBrandView = null;
    target.goodsRecommendView = null;
    target.goodsDetailCommentsView = null;

    // Uses the saved references because the fragment's matching fields are already null; removing
    // the listeners stops them from calling onClick after unbind.
    rlGoodsSelectSpecView.setOnClickListener(null);
    rlGoodsSelectSpecView = null;
    ivReturnTopView.setOnClickListener(null);
    ivReturnTopView = null;
  }
}
