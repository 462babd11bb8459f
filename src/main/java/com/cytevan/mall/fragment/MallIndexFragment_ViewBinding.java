/*
 * Fills MallIndexFragment's bound view fields from a root view and clears them again. The
 * constructor looks up each id as a required view of the expected type and assigns it to the
 * target. unbind drops the target, then nulls each of the six fields; calling it a second time
 * throws IllegalStateException.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.titleindicator.WrapTitleIndicator;
import com.cytevan.mall.R;
import com.cytevan.mall.view.TipView;

public class MallIndexFragment_ViewBinding implements Unbinder {
  private MallIndexFragment target;

  @UiThread
  public MallIndexFragment_ViewBinding(MallIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from the layout or the view has another type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.vpMall = Utils.findRequiredViewAsType(source, R.id.vp_mall, "field 'vpMall'", ViewPager.class);
    target.vMallTipView = Utils.findRequiredViewAsType(source, R.id.v_mall_tip_view, "field 'vMallTipView'", TipView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", WrapTitleIndicator.class);
    target.hsvIndicator = Utils.findRequiredViewAsType(source, R.id.hsv_indicator, "field 'hsvIndicator'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallIndexFragment target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.flTitle = null;
    target.vpMall = null;
    target.vMallTipView = null;
    target.indicator = null;
    target.hsvIndicator = null;
  }
}
