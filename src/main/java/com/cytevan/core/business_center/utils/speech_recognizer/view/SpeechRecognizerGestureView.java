/*
 * Turns a press-and-hold touch into listener events for speech input: press, entering or leaving a
 * cancel zone, release and cancel. onTouchEvent records where the press started and compares the
 * vertical distance of each move with mCancelDistance. On release, mInsideCancelRange decides
 * between cancel and up. Subclasses restyle themselves through the protected Internal hooks, which
 * run just before the matching listener call.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cytevan.core.support.utils.XDensityUtil;

public class SpeechRecognizerGestureView extends ConstraintLayout {
  private static final String TAG = "SpeechRecognizerGestureView";

  /**
   * Set from 110 dp in init, converted to pixels.
   */
  public float mCancelDistance;

  private float mStartX;
  private float mStartY;
  private float mLastX;
  private float mLastY;
  private boolean mInsideCancelRange;

  private OnSpeechRecognizerGestureListener mOnSpeechRecognizerGestureListener;

  public SpeechRecognizerGestureView(Context context) {
    super(context);
    init();
  }

  public SpeechRecognizerGestureView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SpeechRecognizerGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    mCancelDistance = XDensityUtil.dp2px(getContext(), 110f);

    setClickable(true);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    float curX = event.getX();
    float curY = event.getY();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        mStartX = curX;
        mStartY = curY;
        mLastX  = curX;
        mLastY  = curY;
        mInsideCancelRange = false;
        // The hooks and the listener run only when a listener is set, so a subclass's visual
        // feedback also stays off without one.
        if (mOnSpeechRecognizerGestureListener != null) {
          onActionDownInternal();
          mOnSpeechRecognizerGestureListener.onActionDown();
        }
        break;
      case MotionEvent.ACTION_MOVE:
        mLastX = curX;
        mLastY = curY;
        // 纵向滑动超过取消距离即进入取消区域，只在状态变化时通知
        if (Math.abs(mStartY - mLastY) > mCancelDistance) {
          if (mInsideCancelRange) {
            break;
          }
          mInsideCancelRange = true;
        } else {
          if (!mInsideCancelRange) {
            break;
          }
          mInsideCancelRange = false;
        }
        if (mOnSpeechRecognizerGestureListener != null) {
          onTouchCancelRangeChangedInternal(mInsideCancelRange);
          mOnSpeechRecognizerGestureListener.onTouchCancelRangeChanged(mInsideCancelRange);
        }
        break;
      case MotionEvent.ACTION_UP:
        if (mOnSpeechRecognizerGestureListener != null) {
          // Releasing inside the zone reports onActionCancel instead of onActionUp.
          if (mInsideCancelRange) {
            onActionCancelInternal();
            mOnSpeechRecognizerGestureListener.onActionCancel();
          } else {
            onActionUpInternal();
            mOnSpeechRecognizerGestureListener.onActionUp();
          }
        }
        break;
      // A gesture cancelled by the system is always reported as cancel, whatever the zone state.
      case MotionEvent.ACTION_CANCEL:
        if (mOnSpeechRecognizerGestureListener != null) {
          onActionCancelInternal();
          mOnSpeechRecognizerGestureListener.onActionCancel();
        }
        break;
        default:
            break;
    }
    // Consuming every event, unmatched actions such as secondary pointers included, keeps MOVE and
    // UP coming to this view after DOWN.
    return true;
  }

  public void setOnSpeechRecognizerGestureListener(OnSpeechRecognizerGestureListener onSpeechRecognizerGestureListener) {
    mOnSpeechRecognizerGestureListener = onSpeechRecognizerGestureListener;
  }

  protected void onActionDownInternal() {

  }

  protected void onTouchCancelRangeChangedInternal(boolean insideCancelRange) {

  }

  protected void onActionUpInternal() {

  }

  protected void onActionCancelInternal() {

  }

  public interface OnSpeechRecognizerGestureListener {

    void onActionDown();

    void onTouchCancelRangeChanged(boolean insideCancelRange);

    void onActionUp();

    void onActionCancel();

  }
}
