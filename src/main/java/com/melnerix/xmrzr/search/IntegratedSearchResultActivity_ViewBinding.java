/*
 * Binds six views of IntegratedSearchResultActivity by resource id into its fields, and clears
 * them again on unbind. Utils.findRequiredViewAsType throws if an id is missing from the source
 * view or the view has another type, so every field listed here must exist in the layout.
 */
package com.melnerix.xmrzr.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;

public class IntegratedSearchResultActivity_ViewBinding implements Unbinder {
  private IntegratedSearchResultActivity target;

  @UiThread
  public IntegratedSearchResultActivity_ViewBinding(IntegratedSearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegratedSearchResultActivity_ViewBinding(IntegratedSearchResultActivity target,
      View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", ConstraintLayout.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.masking_loading, "field 'mLoadingLayout'", SpeechRecognizerMaskingLoading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegratedSearchResultActivity target = this.target;
    // A second unbind call throws instead of passing silently, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.ivCancel = null;
    target.etSearch = null;
    target.mEmptyView = null;
    target.tvEmptyTips = null;
    target.mLoadingLayout = null;
  }
}
