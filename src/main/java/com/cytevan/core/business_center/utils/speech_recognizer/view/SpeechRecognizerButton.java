/*
 * Speech button that inflates speech_recognizer_button into itself. All touch handling and
 * listener calls come from SpeechRecognizerGestureView.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cytevan.core.business_center.R;

public class SpeechRecognizerButton extends SpeechRecognizerGestureView {
  private static final String TAG = "SpeechRecognizerButton";

  public SpeechRecognizerButton(Context context) {
    super(context);
    init();
  }

  public SpeechRecognizerButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SpeechRecognizerButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Runs after the parent constructor, so the parent's cancel distance and clickable state are
   * already set when the layout is added.
   */
  private void init() {
    inflate(getContext(), R.layout.speech_recognizer_button, this);
  }

}
