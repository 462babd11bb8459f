/*
 * Binds the category fragment's level-one LinearLayout and VerticalViewPager from an inflated root
 * view, and clears them again on unbind. Construct it after inflation and call unbind only once.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.VerticalViewPager;
import com.cytevan.mall.R;

public class GoodsCategoryFragment_ViewBinding implements Unbinder {
  private GoodsCategoryFragment target;

  @UiThread
  public GoodsCategoryFragment_ViewBinding(GoodsCategoryFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field's type, so a missing or
    // wrongly typed view fails here rather than leaving a null field.
    target.llGoodsCategoryLevel1 = Utils.findRequiredViewAsType(source, R.id.ll_goods_category_level1, "field 'llGoodsCategoryLevel1'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryFragment target = this.target;
    // Because target is cleared first, a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGoodsCategoryLevel1 = null;
    target.viewPager = null;
  }
}
