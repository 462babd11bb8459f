/*
 * Wires the seven view fields of the goods description fragment to views in the inflated layout,
 * and nulls them on unbind so the fragment stops holding those views. The constructor must run
 * before the fragment touches any of these fields.
 */
package com.cytevan.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.widgets.webviews.MyWebView;
import com.cytevan.mall.R;

public class GoodsDescFragment_ViewBinding implements Unbinder {
  private GoodsDescFragment target;

  @UiThread
  public GoodsDescFragment_ViewBinding(GoodsDescFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_web_view, "field 'webView'", MyWebView.class);
    target.ivReturnTop = Utils.findRequiredViewAsType(source, R.id.iv_goodsdesc_top, "field 'ivReturnTop'", ImageView.class);
    target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_goodsdesc_recommend, "field 'rbRecommend'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_goodsdesc_tab, "field 'radioGroup'", RadioGroup.class);
    target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_goodsdesc_evaluation, "field 'rbEvaluation'", RadioButton.class);
    target.rbParams = Utils.findRequiredViewAsType(source, R.id.rb_goodsdesc_params, "field 'rbParams'", RadioButton.class);
    // vSpace is a plain View, so no type cast is checked for it. The other six must match their
    // declared widget classes or the lookup throws.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDescFragment target = this.target;
    // Clearing target first makes any later unbind call throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment no longer refers to views from the inflated
    // layout.
    target.webView = null;
    target.ivReturnTop = null;
    target.rbRecommend = null;
    target.radioGroup = null;
    target.rbEvaluation = null;
    target.rbParams = null;
    target.vSpace = null;
  }
}
