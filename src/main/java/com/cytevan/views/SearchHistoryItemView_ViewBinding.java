/*
 * Binds the TextView with id tv_search_text into the target's tvSearchText field, and clears that
 * field on unbind; the one-argument constructor searches the target itself as the source view.
 */
package com.cytevan.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;

public class SearchHistoryItemView_ViewBinding implements Unbinder {
  private SearchHistoryItemView target;

  @UiThread
  public SearchHistoryItemView_ViewBinding(SearchHistoryItemView target) {
    this(target, target);
  }

  @UiThread
  public SearchHistoryItemView_ViewBinding(SearchHistoryItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when source has no tv_search_text,
    // so a layout without that id fails at bind time.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryItemView target = this.target;
    // Nulling target below makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
  }
}
