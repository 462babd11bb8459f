/*
 * Binds SchoolSummaryActivity's tab indicator, pager and back button by resource id. When no root
 * view is given, the lookup runs under the activity's window decor view, so the layout must
 * already be set. unbind nulls those three fields, and it throws on a second call because target
 * is cleared.
 */
package com.cytevan.education.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;
import com.cytevan.education.R;

public class SchoolSummaryActivity_ViewBinding implements Unbinder {
  private SchoolSummaryActivity target;

  @UiThread
  public SchoolSummaryActivity_ViewBinding(SchoolSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSummaryActivity_ViewBinding(SchoolSummaryActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view is not of the given class. The quoted
    // text only names the field in that failure message.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TitleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSummaryActivity target = this.target;
    // The first unbind cleared target, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.ivBack = null;
  }
}
