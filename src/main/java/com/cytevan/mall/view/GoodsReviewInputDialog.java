/*
 * A dialog for writing a goods review. It opens with content prefilled, opens the keyboard shortly
 * after show, and passes the text to a StringCallback on submit. Taps on the surrounding areas,
 * and the input row growing taller when the keyboard closes, both hide the keyboard and dismiss
 * the dialog without a callback.
 */
package com.cytevan.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.mall.R;

import java.util.Timer;
import java.util.TimerTask;

public class GoodsReviewInputDialog extends Dialog {
    private RelativeLayout rl;
    private EditText edt;
    private int lastDiff = 0;
    private InputMethodManager imm;

    public GoodsReviewInputDialog(final Activity context, String content, final XAlertDialogUtil.StringCallback callback) {
        super(context, R.style.inputdialog);
        setContentView(R.layout.dialog_goods_review_input);
        // ADJUST_RESIZE shrinks the window while the keyboard is open, which the layout-change
        // listener depends on; STATE_HIDDEN keeps the keyboard closed until show() asks for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        edt = (EditText) findViewById(R.id.edtContent);
        rl = (RelativeLayout) findViewById(R.id.rlInput);
        edt.setText(content);
        // Puts the cursor at the end of the prefilled text; content must be non-null because its
        // length is read.
        edt.setSelection(content.length());
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView tvSubmit = (TextView) findViewById(R.id.tvSubmit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String content = edt.getText().toString();
                // The field is cleared before the check, so whitespace-only input is wiped and the
                // dialog stays open with a toast.
                edt.setText("");
                if (XTextUtil.isEmpty(content.trim())) {
                    XToastUtil.showToast("内容不能为空");
                } else {
                    if(callback != null){
                        // The untrimmed text is passed on; trimming is used only for the emptiness
                        // test.
                        callback.getCallback(content);
                    }
                    imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(edt.getWindowToken(),0);
                    GoodsReviewInputDialog.this.dismiss();
                }
            }
        });
        final LinearLayout llInput = (LinearLayout)findViewById(R.id.llInput);
        llInput.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                imm.hideSoftInputFromWindow(edt.getWindowToken(),0);
                GoodsReviewInputDialog.this.dismiss();
            }
        });
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                imm.hideSoftInputFromWindow(edt.getWindowToken(),0);
                GoodsReviewInputDialog.this.dismiss();
            }
        });
        // the layout grew taller again, i.e. the soft keyboard was closed: close the dialog as well
        llInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // oldBottom 0 marks the first layout pass, which has nothing to compare. A bottom
                // going from 900 to 1500 gives diff 600 and closes the dialog, while the shrink
                // when the keyboard opens gives a negative diff and is ignored.
                if (oldBottom != 0){
                    int diff;
                    if (bottom != 0){
                        diff = bottom - oldBottom;
                        if(diff > 0){
                            imm.hideSoftInputFromWindow(edt.getWindowToken(),0);
                            GoodsReviewInputDialog.this.dismiss();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // A one-shot Timer asks for the keyboard 400 ms after the dialog shows; cancel inside run
        // ends the timer after its single task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edt,0);
                timer.cancel();
            }
        },400);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }
}
