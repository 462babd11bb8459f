/*
 * Binds VoteGoodsActivity's views by id and routes clicks on the back, dislike, like and add views
 * to its onClick through debouncing listeners. The two-argument constructor does the lookups
 * against a given root, the one-argument form uses the activity's decor view, and unbind clears
 * the fields and listeners again; unbind works only once per binding.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.RoundedImageView;
import com.cytevan.mall.R;

public class VoteGoodsActivity_ViewBinding implements Unbinder {
  private VoteGoodsActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View unLikeView;

  private View likeView;

  private View addView;

  private View backView;

  @UiThread
  public VoteGoodsActivity_ViewBinding(VoteGoodsActivity target) {
    // The decor view is the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteGoodsActivity_ViewBinding(final VoteGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_un_like, "field 'ivUnLike' and method 'onClick'");
    target.ivUnLike = Utils.castView(view, R.id.iv_un_like, "field 'ivUnLike'", ImageView.class);
    unLikeView = view;
    // Debouncing drops a further click that arrives before the first one has been handled; all
    // four views share the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onClick'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPriceMode = Utils.findRequiredViewAsType(source, R.id.tv_price_mode, "field 'tvPriceMode'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    // fl_back gets no field on the activity; only its listener is bound, and backView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteGoodsActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnLike = null;
    target.ivLike = null;
    target.ivAdd = null;
    target.tvAdd = null;
    target.rlGoods = null;
    target.tvName = null;
    target.tvPriceMode = null;
    target.tvSalePrice = null;
    target.ivCover = null;

    // Detaching the listeners stops the views from reaching the activity through them.
    unLikeView.setOnClickListener(null);
    unLikeView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
