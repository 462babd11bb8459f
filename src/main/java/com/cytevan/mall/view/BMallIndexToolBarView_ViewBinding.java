/*
 * Binds a BMallIndexToolBarView's child views to its fields by resource id and sends clicks on
 * five image views to the target's single onClick method, then undoes all of it in unbind. The
 * two-argument constructor looks views up under a given source view, and the one-argument form
 * uses the target itself as that source. The five View fields keep the clickable views so unbind
 * can still detach their listeners after the target's fields are nulled.
 */
package com.cytevan.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytevan.mall.R;

public class BMallIndexToolBarView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private BMallIndexToolBarView target;

  /**
   * Holds the same view as target.ivMsg, kept separately so its listener can be removed in unbind.
   */
  private View msgView;

  private View searchBgView;

  private View cartView;

  private View categoryView;

  private View customCategoryView;

  @UiThread
  public BMallIndexToolBarView_ViewBinding(BMallIndexToolBarView target) {
    // Searches the target's own children, for a toolbar that holds its layout itself.
    this(target, target);
  }

  @UiThread
  public BMallIndexToolBarView_ViewBinding(final BMallIndexToolBarView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source; the quoted text names the field in that error.
    target.cyTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cyTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    msgView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five listeners call the same onClick, so the target must tell the views apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    // tvSearch gets no listener; only ivSearchBg reports clicks for the search area.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_bg, "field 'ivSearchBg' and method 'onClick'");
    target.ivSearchBg = Utils.castView(view, R.id.iv_search_bg, "field 'ivSearchBg'", ImageView.class);
    searchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_cart, "field 'ivCart' and method 'onClick'");
    target.ivCart = Utils.castView(view, R.id.iv_toolbar_cart, "field 'ivCart'", ImageView.class);
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory' and method 'onClick'");
    target.ivCategory = Utils.castView(view, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_category, "field 'ivCustomCategory' and method 'onClick'");
    target.ivCustomCategory = Utils.castView(view, R.id.iv_custom_category, "field 'ivCustomCategory'", ImageView.class);
    customCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BMallIndexToolBarView target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cyTitle = null;
    target.ivMsg = null;
    target.tvSearch = null;
    target.ivSearchBg = null;
    target.ivCart = null;
    target.ivCategory = null;
    target.ivCustomCategory = null;

    // Removing each listener drops the anonymous class's reference back to target.
    msgView.setOnClickListener(null);
    msgView = null;
    searchBgView.setOnClickListener(null);
    searchBgView = null;
    cartView.setOnClickListener(null);
    cartView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    customCategoryView.setOnClickListener(null);
    customCategoryView = null;
  }
}
