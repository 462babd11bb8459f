/*
 * Connects the fragment's indicator, pager and back view by id, and routes back clicks to onBack.
 * unbind clears the fields and removes the click listener.
 */
package com.cytevan.education.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.core.support.widgets.titleindicator.UnderlineTitleIndicator;
import com.cytevan.education.R;

public class EducationParticipatedFragment_ViewBinding implements Unbinder {
  private EducationParticipatedFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View ivBackView;

  @UiThread
  public EducationParticipatedFragment_ViewBinding(final EducationParticipatedFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = view;
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so onBack is not called
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", UnderlineTitleIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Can run only once; a second call throws. The fields are cleared first, then the back view's
   * listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    EducationParticipatedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.indicator = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
