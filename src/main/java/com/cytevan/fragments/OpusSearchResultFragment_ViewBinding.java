/*
 * Binds the two extra fields of OpusSearchResultFragment on top of what
 * BaseSearchOpusFragment_ViewBinding binds; super runs first in the constructor and last in
 * unbind.
 */
package com.cytevan.fragments;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;
import com.cytevan.core.support.widgets.StatusLayout;

public class OpusSearchResultFragment_ViewBinding extends BaseSearchOpusFragment_ViewBinding {
  private OpusSearchResultFragment target;

  @UiThread
  public OpusSearchResultFragment_ViewBinding(OpusSearchResultFragment target, View source) {
    super(target, source);

    this.target = target;

    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'statusLayout'", StatusLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.masking_loading, "field 'loadingLayout'", SpeechRecognizerMaskingLoading.class);
  }

  @Override
  public void unbind() {
    OpusSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before the superclass bindings are touched again.
    this.target = null;

    target.statusLayout = null;
    target.loadingLayout = null;

    // Superclass fields are cleared after this class's own fields.
    super.unbind();
  }
}
