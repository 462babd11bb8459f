/*
 * ButterKnife binding for AMallIndexToolBarView. The constructor looks up four bound views and
 * five click targets in the source view, assigns the target's fields and wires each click target
 * to target.onClick through a debouncing listener. It keeps every clicked view so unbind can
 * detach the listeners and null each field. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.cytevan.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class AMallIndexToolBarView_ViewBinding implements Unbinder {
  private AMallIndexToolBarView target;

  private View viewMsg;

  private View viewSearchBg;

  private View viewCategory;

  private View viewCustomCategory;

  private View viewBack;

  @UiThread
  public AMallIndexToolBarView_ViewBinding(AMallIndexToolBarView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public AMallIndexToolBarView_ViewBinding(final AMallIndexToolBarView target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is missing from the layout; the quoted text names the
    // field or method in that error.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory' and method 'onClick'");
    target.ivCategory = Utils.castView(view, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    viewCategory = view;
    // The debouncing listener drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_category, "field 'ivCustomCategory' and method 'onClick'");
    target.ivCustomCategory = Utils.castView(view, R.id.iv_custom_category, "field 'ivCustomCategory'", ImageView.class);
    viewCustomCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    viewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The search background and back views are click-only, so no field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_search_bg, "method 'onClick'");
    viewSearchBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    AMallIndexToolBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call hits the check above.
    this.target = null;

    target.tvSearch = null;
    target.ivCategory = null;
    target.ivCustomCategory = null;
    target.ivMsg = null;

    // Removing the listeners stops these views from calling into a target that is already
    // released.
    viewCategory.setOnClickListener(null);
    viewCategory = null;
    viewCustomCategory.setOnClickListener(null);
    viewCustomCategory = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewSearchBg.setOnClickListener(null);
    viewSearchBg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
