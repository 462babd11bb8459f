/*
 * Binds the activity's annotated view fields and its click handler. The constructor looks up each
 * required view by id under the source view, casts it, stores it on the target, and sends clicks
 * on the cart, search, back and category icons to target.onClick. Those four clickable views are
 * kept so unbind can detach their listeners; unbind also nulls every bound field and may run only
 * once.
 */
package com.cytevan.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.core.support.widgets.titleindicator.WrapTitleIndicator;
import com.cytevan.mall.R;

public class SubResourceActivity_ViewBinding implements Unbinder {
  private SubResourceActivity target;

  private View viewCart;

  private View viewSearch;

  private View viewBack;

  private View viewCategory;

  @UiThread
  public SubResourceActivity_ViewBinding(SubResourceActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubResourceActivity_ViewBinding(final SubResourceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, naming the
    // field in the message.
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vpGoods, "field 'vpGoods'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", WrapTitleIndicator.class);
    target.hsvIndicator = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsvIndicator'", HorizontalScrollView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.sl, "field 'scrollableLayout'", ScrollableLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", BaseRefreshLayout.class);
    target.rvAd = Utils.findRequiredViewAsType(source, R.id.rvAd, "field 'rvAd'", RecyclerView.class);
    target.rvAd1 = Utils.findRequiredViewAsType(source, R.id.rvAd1, "field 'rvAd1'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The cart icon is both a field and a click target, so it is looked up once, cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.ivCart, "field 'ivCart' and method 'onClick'");
    target.ivCart = Utils.castView(view, R.id.ivCart, "field 'ivCart'", ImageView.class);
    viewCart = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCategory, "method 'onClick'");
    viewCategory = view;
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
    SubResourceActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGoods = null;
    target.indicator = null;
    target.hsvIndicator = null;
    target.scrollableLayout = null;
    target.refreshLayout = null;
    target.rvAd = null;
    target.rvAd1 = null;
    target.tvTitle = null;
    target.ivCart = null;

    // Clearing the listeners drops their hold on the activity through target.onClick.
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCategory.setOnClickListener(null);
    viewCategory = null;
  }
}
