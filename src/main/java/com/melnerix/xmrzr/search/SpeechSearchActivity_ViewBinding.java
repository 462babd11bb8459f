/*
 * Connects SpeechSearchActivity's bound view fields to its layout by looking up each id under a
 * root view. unbind nulls them again so the activity stops referencing its views.
 */
package com.melnerix.xmrzr.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnerix.xmrzr.R;
import com.cytevan.core.business_center.utils.speech_recognizer.view.SpeechRecognizerButton;

public class SpeechSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; null after unbind, which is how a repeated unbind is detected.
   */
  private SpeechSearchActivity target;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public SpeechSearchActivity_ViewBinding(SpeechSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is required: a missing id or a view of another class makes Butter Knife throw
   * IllegalStateException naming the quoted field. btnSpeechRecognizer must be a
   * SpeechRecognizerButton, because the activity sets its gesture listener on it.
   */
  @UiThread
  public SpeechSearchActivity_ViewBinding(SpeechSearchActivity target, View source) {
    this.target = target;

    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.tvActionTips = Utils.findRequiredViewAsType(source, R.id.tv_action_tips, "field 'tvActionTips'", TextView.class);
    target.btnSpeechRecognizer = Utils.findRequiredViewAsType(source, R.id.btn_speech_recognizer, "field 'btnSpeechRecognizer'", SpeechRecognizerButton.class);
    target.tvSpeechResult = Utils.findRequiredViewAsType(source, R.id.tv_speech_result, "field 'tvSpeechResult'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.speech_loading_anim, "field 'ivLoading'", ImageView.class);
    target.tvLoadingTips = Utils.findRequiredViewAsType(source, R.id.speech_loading_tips, "field 'tvLoadingTips'", TextView.class);
    target.tvSpeechContentTips1 = Utils.findRequiredViewAsType(source, R.id.speech_content_tips1, "field 'tvSpeechContentTips1'", TextView.class);
    target.tvSpeechContentTips2 = Utils.findRequiredViewAsType(source, R.id.speech_content_tips2, "field 'tvSpeechContentTips2'", TextView.class);
    target.ivWave = Utils.findRequiredViewAsType(source, R.id.anim_wave, "field 'ivWave'", ImageView.class);
  }

  /**
   * Can run once per binding; a second call throws IllegalStateException because target was
   * already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeechSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinish = null;
    target.tvActionTips = null;
    target.btnSpeechRecognizer = null;
    target.tvSpeechResult = null;
    target.ivLoading = null;
    target.tvLoadingTips = null;
    target.tvSpeechContentTips1 = null;
    target.tvSpeechContentTips2 = null;
    target.ivWave = null;
  }
}
