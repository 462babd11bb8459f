/*
 * Finds the daily promotion screen's views by id in the given source view and assigns them to the
 * fragment's fields: the today and tomorrow tabs and their texts, the list, the app bar and the
 * coordinator root. Only the two-argument constructor exists, so the caller must pass the
 * fragment's inflated view. unbind nulls the target and every field, so a second call throws.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class DailyPromotionFragment_ViewBinding implements Unbinder {
  private DailyPromotionFragment target;

  @UiThread
  public DailyPromotionFragment_ViewBinding(DailyPromotionFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so a layout lacking
    // any of these seven views fails when binding.
    target.llToday = Utils.findRequiredViewAsType(source, R.id.ll_daily_promotion_today, "field 'llToday'", LinearLayout.class);
    target.llTomorrow = Utils.findRequiredViewAsType(source, R.id.ll_daily_promotion_tomorrow, "field 'llTomorrow'", LinearLayout.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_daily_promotion_today, "field 'tvToday'", TextView.class);
    target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_daily_promotion_tomorrow, "field 'tvTomorrow'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_daily_promotion, "field 'rv'", RecyclerView.class);
    target.abl = Utils.findRequiredViewAsType(source, R.id.abl_daily_promotion, "field 'abl'", AppBarLayout.class);
    target.cdlMain = Utils.findRequiredViewAsType(source, R.id.cdl_daily_promotion, "field 'cdlMain'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyPromotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind all seven view fields are null, so fragment code that runs later must not use
    // them.
    target.llToday = null;
    target.llTomorrow = null;
    target.tvToday = null;
    target.tvTomorrow = null;
    target.rv = null;
    target.abl = null;
    target.cdlMain = null;
  }
}
