/*
 * Looks up the search result screen's check boxes, app bar, goods list, sort bar, ball view,
 * loading mask and brand view in a source view and assigns them to the activity's fields. It also
 * wires four clickable rows (price, sales volume, recommend, all attributes) so that each forwards
 * clicks to the activity's single onClick. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. Construct it on the UI thread and
 * call unbind once; a second unbind throws.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.business_center.widgets.MallBallView;
import com.cytevan.core.support.widgets.pulltorefresh.PullToRefreshRecyclerView;
import com.cytevan.mall.R;
import com.cytevan.mall.view.goods.GoodsBrandView;

public class GoodsSearchResultActivity_ViewBinding implements Unbinder {
  private GoodsSearchResultActivity target;

  /**
   * These four row views are kept only so that unbind can detach their click listeners.
   */
  private View priceView;

  private View salesVolumeView;

  private View recommendView;

  private View allAttrsView;

  @UiThread
  public GoodsSearchResultActivity_ViewBinding(GoodsSearchResultActivity target) {
    // With no source given, the search covers the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchResultActivity_ViewBinding(final GoodsSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain all eleven views.
    target.cbRecommend = Utils.findRequiredViewAsType(source, R.id.cb_recommend, "field 'cbRecommend'", CheckBox.class);
    target.cbSalesVolume = Utils.findRequiredViewAsType(source, R.id.cb_sales_volume, "field 'cbSalesVolume'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.cbAllAttrs = Utils.findRequiredViewAsType(source, R.id.cb_all_attrs, "field 'cbAllAttrs'", CheckBox.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl, "field 'appBarLayout'", AppBarLayout.class);
    target.xListView = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'xListView'", PullToRefreshRecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.bvBall = Utils.findRequiredViewAsType(source, R.id.mbv_goods_search_ball, "field 'bvBall'", MallBallView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.masking_loading, "field 'loadingLayout'", SpeechRecognizerMaskingLoading.class);
    target.goodsBrandView = Utils.findRequiredViewAsType(source, R.id.v_brand, "field 'goodsBrandView'", GoodsBrandView.class);
    // All four rows share target.onClick, so that method must tell them apart by the clicked
    // view's id; renaming a row id here means updating it there too.
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onClick'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sales_volume, "method 'onClick'");
    salesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onClick'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_attrs, "method 'onClick'");
    allAttrsView = view;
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
    GoodsSearchResultActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRecommend = null;
    target.cbSalesVolume = null;
    target.cbPrice = null;
    target.cbAllAttrs = null;
    target.appBarLayout = null;
    target.xListView = null;
    target.rlRoot = null;
    target.llSort = null;
    target.bvBall = null;
    target.loadingLayout = null;
    target.goodsBrandView = null;

    // The anonymous listeners capture the activity, so removing them drops those references to it.
    priceView.setOnClickListener(null);
    priceView = null;
    salesVolumeView.setOnClickListener(null);
    salesVolumeView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    allAttrsView.setOnClickListener(null);
    allAttrsView = null;
  }
}
