package com.melnerix.xmrzr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerLayout;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerMaskingLoading;

/**
 * ButterKnife binding for the Kotlin MJLSearchActivity: its six lateinit @BindView fields. The head
 * view's views are looked up by the activity itself, not here.
 */
public class MJLSearchActivity_ViewBinding implements Unbinder {
  private MJLSearchActivity target;

  @UiThread
  public MJLSearchActivity_ViewBinding(MJLSearchActivity target) {
    // Binds against the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MJLSearchActivity_ViewBinding(MJLSearchActivity target, View source) {
    this.target = target;

    // Each one throws if its view is missing or of another class.
    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_searchactivity_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_history_search, "field 'lvSearchHistory'", ListView.class);
    target.btnSpeechRecognizer = Utils.findRequiredViewAsType(source, R.id.btn_speech_recognizer, "field 'btnSpeechRecognizer'", SpeechRecognizerLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.masking_loading, "field 'loadingLayout'", SpeechRecognizerMaskingLoading.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MJLSearchActivity target = this.target;
    // A second unbind throws; the target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.lvSearchHistory = null;
    target.btnSpeechRecognizer = null;
    target.loadingLayout = null;
  }
}
