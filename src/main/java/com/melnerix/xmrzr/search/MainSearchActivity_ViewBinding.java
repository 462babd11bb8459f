/*
 * Connects MainSearchActivity's view fields to the views of its layout. The constructors look up
 * each view by id under a root view and store it in the activity, and unbind later nulls those
 * fields so the activity stops holding the views. The activity must already have its content view
 * set, because the lookups run as soon as the binding is built. unbind may run only once per
 * binding.
 */
package com.melnerix.xmrzr.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerLayout;
import com.cytevan.core.business_center.widgets.AutoWrapLayout;

public class MainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MainSearchActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id below must be found somewhere in
   * the activity's whole view tree.
   */
  @UiThread
  public MainSearchActivity_ViewBinding(MainSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or its view is not of the requested
   * class, Butter Knife throws IllegalStateException naming the quoted field, so layout ids and
   * field types must change together.
   */
  @UiThread
  public MainSearchActivity_ViewBinding(MainSearchActivity target, View source) {
    this.target = target;

    target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.clSpeechRecognizer = Utils.findRequiredViewAsType(source, R.id.cl_speech_recognizer, "field 'clSpeechRecognizer'", ConstraintLayout.class);
    target.btnSpeechRecognizer = Utils.findRequiredViewAsType(source, R.id.btn_speech_recognizer, "field 'btnSpeechRecognizer'", SpeechRecognizerLayout.class);
    target.svSearchData = Utils.findRequiredViewAsType(source, R.id.sv_search_data, "field 'svSearchData'", ScrollView.class);
    target.flMasking = Utils.findRequiredViewAsType(source, R.id.fl_masking, "field 'flMasking'", FrameLayout.class);
    target.tvSpeechResult = Utils.findRequiredViewAsType(source, R.id.tv_speech_result, "field 'tvSpeechResult'", TextView.class);
    // The field name and the view id differ here: ivLoading is the view with id
    // speech_loading_anim.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.speech_loading_anim, "field 'ivLoading'", ImageView.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.tvOpusSearchEntrance = Utils.findRequiredViewAsType(source, R.id.tv_opus_entrance, "field 'tvOpusSearchEntrance'", TextView.class);
    target.tvTutorialEntrance = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_entrance, "field 'tvTutorialEntrance'", TextView.class);
    target.tvTopicEntrance = Utils.findRequiredViewAsType(source, R.id.tv_topic_entrance, "field 'tvTopicEntrance'", TextView.class);
    target.tvGoodsEntrance = Utils.findRequiredViewAsType(source, R.id.tv_goods_entrance, "field 'tvGoodsEntrance'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.awSearch = Utils.findRequiredViewAsType(source, R.id.awl_search_history, "field 'awSearch'", AutoWrapLayout.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    // Bound with findRequiredView rather than the typed lookup because the field is a plain View,
    // so no class is checked.
    target.mDummyDivider = Utils.findRequiredView(source, R.id.dummy_divider, "field 'mDummyDivider'");
    target.tvClearAllHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_all_history, "field 'tvClearAllHistory'", TextView.class);
    target.ivSpeechTips = Utils.findRequiredViewAsType(source, R.id.iv_speech_recognizer_tips, "field 'ivSpeechTips'", ImageView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
  }

  /**
   * Clears the target first and then nulls each field. A second call finds target null and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clSearch = null;
    target.etSearch = null;
    target.clSpeechRecognizer = null;
    target.btnSpeechRecognizer = null;
    target.svSearchData = null;
    target.flMasking = null;
    target.tvSpeechResult = null;
    target.ivLoading = null;
    target.clLoading = null;
    target.tvOpusSearchEntrance = null;
    target.tvTutorialEntrance = null;
    target.tvTopicEntrance = null;
    target.tvGoodsEntrance = null;
    target.tvCancel = null;
    target.awSearch = null;
    target.tvSearchTitle = null;
    target.mDummyDivider = null;
    target.tvClearAllHistory = null;
    target.ivSpeechTips = null;
    target.ivClean = null;
  }
}
