/*
 * Verification-code input with a resend countdown. A java.util.Timer ticks once a second: on its
 * own thread it decrements mRecodeSec and posts an empty message. The Handler then updates the
 * resend label. Once the count drops below zero, the Handler cancels the timer and enables resend.
 * The countdown starts when the view is built and restarts on each resend tap. Submit becomes
 * available at four or more characters and passes the code to the OnSubmitListener.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.Timer;
import java.util.TimerTask;

public class InputVerificationCodeView extends RelativeLayout {

    private EditText edtCode;
    private TextView tvPhone, tvRecode, tvNotice;
    public TextView tvSubmit;

    private OnSubmitListener mOnSubmitListener;

    private Timer mTimer;
    private TimerTask task;
    /**
     * Seconds left; written by the timer thread and read by the handler.
     */
    private int mRecodeSec = 60;

    private View mView;

    public InputVerificationCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public InputVerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputVerificationCodeView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Builds a new Timer and TimerTask each time, because a cancelled Timer rejects new tasks and
     * a TimerTask cannot be scheduled twice. The true flag makes the timer thread a daemon.
     */
    private void initTimer() {
        mTimer = new Timer(true);
        task = new TimerTask() {

            public void run() {
                Message message = new Message();
                mRecodeSec--;
                handler.sendMessage(message);

            }
        };
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so label
     * updates run there. Starting from 60, the first tick after one second shows 59. The tick that
     * brings the count to -1, about 61 seconds in, switches the label to the resend text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mRecodeSec < 0) {
                mTimer.cancel();
                setRecodeEnable(true);
                tvRecode.setText(R.string.inputcode_resend);
            } else {
                setRecodeEnable(false);
                tvRecode.setText(XResourcesUtil.getString(R.string.inputcode_arrive_second, mRecodeSec));
            }
            super.handleMessage(msg);
        }

    };

    private void init(Context context) {
        mView = LayoutInflater.from(context).inflate(R.layout.input_code_main, null);

        tvPhone = (TextView) mView.findViewById(R.id.tv_code_phone);
        edtCode = (EditText) mView.findViewById(R.id.et_input_code);
        tvNotice = (TextView) mView.findViewById(R.id.tv_input_code_notice);
        tvSubmit = (TextView) mView.findViewById(R.id.tv_input_next);
        tvRecode = (TextView) mView.findViewById(R.id.tv_recode);

        setSubmitEnable(false);

        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled at four or more characters with no upper limit; deleting below four
                // disables it again.
                if (edtCode.length() >= 4) {
                    setSubmitEnable(true);
                } else {
                    setSubmitEnable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onSubmit(edtCode.getText().toString());
                }
            }
        });

        tvRecode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubmitListener != null) {
                    mRecodeSec = 60;
                    initTimer();
                    setRecodeEnable(false);
                    mTimer.schedule(task, 1000, 1000);
                    mOnSubmitListener.onRecode();
                }
            }
        });

        // The first countdown starts at construction, so resend stays disabled until that
        // countdown ends.
        initTimer();
        setRecodeEnable(false);
        mTimer.schedule(task, 1000, 1000);

        addView(mView);
    }

    public void setTvSubmitText(String text) {
        tvSubmit.setText(text);
    }

    private void setRecodeEnable(boolean enable) {
        tvRecode.setEnabled(enable);
    }

    public void setSubmitEnable(boolean enable) {
        tvSubmit.setEnabled(enable);
        tvSubmit.setSelected(enable);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.mOnSubmitListener = onSubmitListener;
    }

    /**
     * Fills the code_notice format string with the phone and makes the notice visible.
     */
    public void setNoitc(String phone) {
        tvNotice.setVisibility(VISIBLE);
        tvNotice.setText(String.format(XResourcesUtil.getString(R.string.code_notice), phone));
    }

    /**
     * Nothing in this class calls this; the owner must call it to stop the timer thread and drop
     * queued ticks.
     */
    public void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    public void setTvPhone(String str) {
        mView.findViewById(R.id.rl_input_phone).setVisibility(VISIBLE);
        tvPhone.setText(str);
    }

    public interface OnSubmitListener {
        void onSubmit(String code);

        void onRecode();
    }

}
