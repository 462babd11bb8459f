/*
 * Binds the feed screen's views into a FeedActivity's fields and routes clicks on six of them to
 * the activity's click method, and unbind later undoes all of it. The constructor finds each
 * required view by id in the source view and casts it to the field's type. For each clickable view
 * it also keeps the view in a local field and attaches a debouncing listener. unbind may run only
 * once after construction: it nulls the activity's fields and then uses the kept views to detach
 * the six listeners.
 */
package com.cytevan.community.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.HeadLineView;
import com.cytevan.core.business_center.widgets.banner.MJBBannerView;
import com.cytevan.core.support.widget.refresh.BaseRefreshLayout;
import com.cytevan.core.support.widgets.DrawableCenterTextView;
import com.cytevan.core.support.widgets.scrollablelayout.ScrollableLayout;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

/**
 * Each instance serves one activity; clearing target in unbind marks the binding as used up.
 */
public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  /**
   * Kept only so unbind can remove the click listeners. The activity's own fields are nulled
   * first, so after that these are the only handles left to the clickable views.
   */
  private View tvSearchView;
  private View ivClassifyView;
  private View ivPhotoView;
  private View ivTopView;
  private View ctSelectShapeView;
  private View ctSelectColorView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public FeedActivity_ViewBinding(FeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedActivity_ViewBinding(final FeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'click'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // All six listeners pass the clicked view to the same click method, so that method must tell
    // the sources apart by the view, for example by its id. Debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.bvBanner = Utils.findRequiredViewAsType(source, R.id.bv_banner, "field 'bvBanner'", MJBBannerView.class);
    view = Utils.findRequiredView(source, R.id.iv_classify, "field 'ivClassify' and method 'click'");
    target.ivClassify = Utils.castView(view, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
    ivClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'click'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // The field hvLiveRoomHeadline is bound from the id tv_live_room_headline and must be a
    // HeadLineView.
    target.hvLiveRoomHeadline = Utils.findRequiredViewAsType(source, R.id.tv_live_room_headline, "field 'hvLiveRoomHeadline'", HeadLineView.class);
    target.tpiIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_indicator, "field 'tpiIndicator'", TitleIndicator.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_data, "field 'vpData'", ViewPager.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", ScrollableLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'click'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BaseRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ct_select_shape, "field 'ctSelectShape' and method 'click'");
    target.ctSelectShape = Utils.castView(view, R.id.ct_select_shape, "field 'ctSelectShape'", DrawableCenterTextView.class);
    ctSelectShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ct_select_color, "field 'ctSelectColor' and method 'click'");
    target.ctSelectColor = Utils.castView(view, R.id.ct_select_color, "field 'ctSelectColor'", DrawableCenterTextView.class);
    ctSelectColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.llSelectMain = Utils.findRequiredViewAsType(source, R.id.ll_select_main, "field 'llSelectMain'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first call has already set target to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    FeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.bvBanner = null;
    target.ivClassify = null;
    target.ivPhoto = null;
    target.hvLiveRoomHeadline = null;
    target.tpiIndicator = null;
    target.vpData = null;
    target.slLayout = null;
    target.ivTop = null;
    target.refreshLayout = null;
    target.ctSelectShape = null;
    target.ctSelectColor = null;
    target.llSelectMain = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which it
    // captured through the final target parameter.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClassifyView.setOnClickListener(null);
    ivClassifyView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ctSelectShapeView.setOnClickListener(null);
    ctSelectShapeView = null;
    ctSelectColorView.setOnClickListener(null);
    ctSelectColorView = null;
  }
}
