/*
 * Overlay that shows a loading animation and a line of recognized text, and hides itself after a
 * delay. initViews inflates the layout, binds the fields and takes the frame animation from the
 * loading image's background. show makes the overlay visible; dismiss posts a delayed hide on
 * mHandler and then calls the stored OnDismissListener. The loading group is shown and hidden
 * together with its animation, depending on whether the animation is running.
 */
package com.cytevan.core.business_center.utils.speech_recognizer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevan.core.business_center.R;

public class SpeechRecognizerMaskingLoading extends FrameLayout {
    public static final String TAG = "SpeechRecognizerMaskingLoading";
    @BindView(R.id.tv_loading_tip)
    TextView tvLoadingMsg;
    @BindView(R.id.speech_loading_anim)
    ImageView ivLoading;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;
    @BindView(R.id.tv_speech_result)
    TextView tvSpeechResult;
    private Handler mHandler;
    private AnimationDrawable mLoadingAnim;
    private OnDismissListener mOnDismissListener;

  public SpeechRecognizerMaskingLoading(@NonNull Context context) {
        super(context);
        initViews();
    }

  public SpeechRecognizerMaskingLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

  public SpeechRecognizerMaskingLoading(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    private void initViews() {
        View view = inflate(getContext(), R.layout.speech_recognizer_masking_loading, this);
        ButterKnife.bind(this, view);
        // Bound to the Looper of the constructing thread, so delayed dismisses run on that thread.
        mHandler = new Handler();
        // The image's background in the layout must be an AnimationDrawable, or this cast throws
        // during construction.
        mLoadingAnim = (AnimationDrawable) ivLoading.getBackground();
    }

    public void setLoadingMsg(String loadingMsg) {
        tvLoadingMsg.setText(loadingMsg);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss(int delayMills, OnDismissListener onDismissListener) {
        // Replaces any listener set earlier, and later calls to dismiss(int) reuse it.
        mOnDismissListener = onDismissListener;
        dismiss(delayMills);
    }

    public void dismiss(int delayMills) {
        // Each call posts its own hide and none are removed, so two calls hide and notify twice,
        // and a later show does not stop a hide that is still pending.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        }, delayMills);
    }

    public void startLoadingAnim() {
      // Guarded on isRunning so that repeated calls neither restart the animation nor change
      // visibility.
      if (!mLoadingAnim.isRunning()) {
        clLoading.setVisibility(VISIBLE);
        mLoadingAnim.start();
      }
    }

    public void stopLoadingAnim() {
      if (mLoadingAnim.isRunning()) {
        clLoading.setVisibility(GONE);
        mLoadingAnim.stop();
      }
    }

    public void setResult(String msg) {
      tvSpeechResult.setText(msg);
    }

    public void showResultWithAnim(String msg) {
      // Alpha is set to zero before the text changes, so the new text never appears fully visible
      // before the fade starts.
      tvSpeechResult.setAlpha(0);
      tvSpeechResult.setText(msg);

      ObjectAnimator showResultAnim = ObjectAnimator.ofFloat(tvSpeechResult, "alpha", 0f, 1f);
      showResultAnim.setInterpolator(new OvershootInterpolator());
      showResultAnim.setDuration(300);

      // Both animators start together. Over 300 ms the text fades from 0 to 1 and slides up from
      // 250 px below into place, and the overshoot interpolator lets each value pass its end
      // briefly before settling.
      ObjectAnimator moveResultAnim = ObjectAnimator.ofFloat(tvSpeechResult, "translationY", 250f, 0f);
      moveResultAnim.setInterpolator(new OvershootInterpolator());
      moveResultAnim.setDuration(300);

      showResultAnim.start();
      moveResultAnim.start();
    }

    public interface OnDismissListener {

        void onDismiss();

    }
}
