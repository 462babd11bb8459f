/*
 * Turns a press-and-hold gesture into recording events: pressing down switches the layout to its
 * recording look, starts a frame animation, notifies the listener and arms a 60-second timer;
 * releasing restores the idle look and reports either a too-short press or the held duration in
 * seconds. If the timer fires first, it restores the idle look itself, sets a flag and reports a
 * timeout, and that flag then suppresses the duration report on release. All of this runs through
 * onTouchEvent and the timeout runnable on the handler's thread, sharing the down timestamp and
 * the timeout flag.
 */
package com.cytevan.lame.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytevan.lame.R;

/**
 * 录音手势识别布局
 */

public class RecordingGestureLayout extends ConstraintLayout {

    public static final String TAG = "RecordingGestureLayout";

    /**
     * On press onActionDown comes first; on release comes onActionTooFast, or onActionUp unless
     * onRecordTimeOut has already fired for that press.
     */
    public interface OnRecordingGestureListener {
        void onActionDown();

        void onActionTooFast();

        void onActionUp(int recordingDuration);

        /**
         * 录音超时回调，最多录60s
         */
        void onRecordTimeOut();
    }

    private OnRecordingGestureListener mOnRecordingGestureListener;

    private ConstraintLayout clRootView;
    private TextView tvButtonTip;
    private ImageView ivMic;
    private ImageView ivRecording;
    private AnimationDrawable recordingAnim;

    private float mStartX, mStartY;
    private float mLastX, mLastY;

    //按下和抬起的时间戳，用于计算录音时长
    private long actionDownTime = 0;
    private long actionUpTime = 0;

    //按住时间不超过这个值视为过短
    private static final int RECORDING_TOO_SHORT = 800; //ms

    private static final int TIME_OUT = 60 * 1000; //录音超时时间

    private boolean isRecording; //录音状态

    /**
     * When false, onTouchEvent swallows every event without changing the UI or calling the
     * listener.
     */
    private boolean mEnable = true; //状态

    public RecordingGestureLayout(Context context) {
        super(context);
        init();
    }

    public RecordingGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordingGestureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private Handler mHandler;

    private RecordTimeOutRunnable mRunnable;

    private void init() {
        View view = inflate(getContext(), R.layout.recording_gesture_layout, this);
        clRootView = view.findViewById(R.id.cl_root_view);
        tvButtonTip = view.findViewById(R.id.tv_button_tips);
        ivMic = view.findViewById(R.id.iv_icon_microphone);
        ivRecording = view.findViewById(R.id.iv_recording_anim);
        recordingAnim = (AnimationDrawable) ivRecording.getBackground();

        //开启自己点击监听，为了拦截TouchEvent
        setClickable(true);

        // Created without a looper argument, the handler posts to the thread that built the view,
        // so the timeout runnable runs on the UI thread alongside touch handling.
        mHandler = new Handler();

        mRunnable = new RecordTimeOutRunnable();
    }

    /**
     * Set by the timeout runnable and cleared on each new press; it marks that the current press
     * already reported onRecordTimeOut.
     */
    private boolean mTimeOutFlag = false;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            Log.d(TAG, "onTouchEvent is disable!");
            // Returning true even when disabled keeps the gesture consumed here rather than passed
            // on to parent views.
            return true;
        }
        final int action = event.getAction();
        final float x = event.getX();
        final float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //重置超时标志位
                mTimeOutFlag = false;

                actionDownTime = System.currentTimeMillis();

                mStartX = x;
                mStartY = y;
                mLastX = x;
                mLastY = y;

                clRootView.setBackgroundResource(R.drawable.shape_gray_bg_5dp_radius);
                startRecordingAnim();

                tvButtonTip.setText("请对准话题直接说话");

                if (mOnRecordingGestureListener != null) {
                    mOnRecordingGestureListener.onActionDown();
                }

                //开始录音事件，超时则回调
                mHandler.postDelayed(mRunnable, TIME_OUT); //1分钟

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                actionUpTime = System.currentTimeMillis();

                clRootView.setBackgroundResource(R.drawable.shape_white_bg_5dp_radius);
                stopRecordingAnim();

                tvButtonTip.setText("按住说话,语音评价作业");

                if (mOnRecordingGestureListener != null) {
                    long duration = actionUpTime - actionDownTime;

                    // A press of 800 ms or less counts as too short and reports no duration;
                    // longer presses give onActionUp whole seconds by integer division, so 2500 ms
                    // reports 2. A timed-out press lasts over 60 s, so it always reaches the
                    // timeout check rather than the too-short branch.
                    if (duration <= RECORDING_TOO_SHORT) {
                        mOnRecordingGestureListener.onActionTooFast();
                    } else {
                        //在超时之前结束录音
                        if (!mTimeOutFlag) {
                            mOnRecordingGestureListener.onActionUp((int) (duration / 1000));//ms to s
                        } else {
                            Log.i(TAG, "onActionUp,but already timeout!");
                        }
                    }
                    //取消超时计时器
                    mHandler.removeCallbacks(mRunnable);
                }
                break;
            case MotionEvent.ACTION_MOVE:

                mLastX = x;
                mLastY = y;


                break;
            default:
                break;
        }
        return true;
    }

    public void setOnRecordingGestureListener(OnRecordingGestureListener onRecordingGestureListener) {
        mOnRecordingGestureListener = onRecordingGestureListener;
    }

    /**
     * 开始录音动画
     */
    private void startRecordingAnim() {
        ivMic.setVisibility(View.GONE);
        ivRecording.setVisibility(View.VISIBLE);
        if (recordingAnim != null && !recordingAnim.isRunning()) {
            recordingAnim.start();
        }
        // isRecording follows the animation state: true from press until release or timeout.
        isRecording = true;
    }

    /**
     * 停止录音动画
     */
    private void stopRecordingAnim() {
        ivMic.setVisibility(View.VISIBLE);
        if (recordingAnim != null && recordingAnim.isRunning()) {
            recordingAnim.stop();
        }
        ivRecording.setVisibility(View.GONE);
        isRecording = false;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }


    /**
     * Runs 60 s after a press unless release removes it first; it performs the same UI reset as
     * release, then marks the press timed out before notifying, so the later release skips
     * onActionUp.
     */
    private class RecordTimeOutRunnable implements Runnable {

        @Override
        public void run() {
            clRootView.setBackgroundResource(R.drawable.shape_white_bg_5dp_radius);
            stopRecordingAnim();

            tvButtonTip.setText("按住说话,语音评价作业");

            if (mOnRecordingGestureListener != null) {
                mTimeOutFlag = true;
                mOnRecordingGestureListener.onRecordTimeOut();
            }
        }
    }
}
