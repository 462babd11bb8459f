/*
 * Speech input bar that inflates speech_recognizer_layout and recolors its root, cl_root_view,
 * through the gesture hooks. It uses corners_e5e5e5_radius18 while pressed, and
 * corners_ffffff_radius18 on release, on cancel or while inside the cancel zone.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.cytevan.core.business_center.R;

public class SpeechRecognizerLayout extends SpeechRecognizerGestureView {
  private static final String TAG = "SpeechRecognizerButton";

  ConstraintLayout mRootView;

  public SpeechRecognizerLayout(Context context) {
    super(context);
    init();
  }

  public SpeechRecognizerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SpeechRecognizerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // The view with id cl_root_view must be a ConstraintLayout, or this cast throws
    // ClassCastException during construction.
    mRootView = (ConstraintLayout) inflate(getContext(), R.layout.speech_recognizer_layout, this).findViewById(R.id.cl_root_view);
  }

  @Override
  protected void onActionUpInternal() {
    super.onActionUpInternal();
    mRootView.setBackgroundResource(R.drawable.corners_ffffff_radius18);
  }

  @Override
  protected void onActionDownInternal() {
    super.onActionDownInternal();
    mRootView.setBackgroundResource(R.drawable.corners_e5e5e5_radius18);
  }

  @Override
  protected void onActionCancelInternal() {
    super.onActionCancelInternal();
    mRootView.setBackgroundResource(R.drawable.corners_ffffff_radius18);
  }

  @Override
  protected void onTouchCancelRangeChangedInternal(boolean insideCancelRange) {
    super.onTouchCancelRangeChangedInternal(insideCancelRange);
    // Inside the cancel zone the pressed look is dropped, and moving back out restores it, once
    // per crossing as the parent notifies.
    mRootView.setBackgroundResource((insideCancelRange ? R.drawable.corners_ffffff_radius18 : R.drawable.corners_e5e5e5_radius18));
  }

}
