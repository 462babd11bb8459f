/*
 * Connects TutorialFragment's four annotated view fields to the views of an inflated layout and
 * clears them again. The constructor fills the fields from the source view, and unbind nulls them.
 * unbind may run only once for each binding.
 */
package com.cytevan.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.support.widgets.titleindicator.TitleIndicator;

public class TutorialFragment_ViewBinding implements Unbinder {
  private TutorialFragment target;

  @UiThread
  public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the source or the view has
    // another type, so all four ids must exist in the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_tutorialindex_content, "field 'viewPager'", ViewPager.class);
    target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond, "field 'tvDiamond'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_search, "field 'tvSearch'", TextView.class);
    target.tpiIndicator = Utils.findRequiredViewAsType(source, R.id.tpi_tutorialindex_indicator, "field 'tpiIndicator'", TitleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvDiamond = null;
    target.tvSearch = null;
    target.tpiIndicator = null;
  }
}
