/*
 * Dialog with a single message field for typing and sending text with the soft keyboard. The
 * static input string carries the unsent draft across instances: dismiss stores the field text,
 * and the constructor restores it with the cursor at the end. Enter sends through the
 * StringCallback and closes the dialog. Tapping either container also closes it, and so does the
 * keyboard going from shown to hidden.
 */
package com.cytevan.core.business_center.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cytevan.core.business_center.R;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class InputTextMsgDialog extends Dialog {
    /**
     * Shared by all instances and never reset here; after a successful send it holds an empty
     * string, because the field is cleared before dismiss runs.
     */
    public static String input = "";
    private Context mContext;
    private InputMethodManager imm;
    private EditText messageTextView;
    /**
     * Height covered at the bottom on the previous layout pass; it starts at 0 so that a first
     * pass without the keyboard does not close the dialog.
     */
    private int mLastDiff = 0;

    public InputTextMsgDialog(Context context, int theme, final XAlertDialogUtil.StringCallback callback) {
        super(context, theme);
        this.mContext = context;

        setContentView(R.layout.input_text_dialog);
        messageTextView = (EditText) this.findViewById(R.id.input_message);
        messageTextView.setText(input);
        messageTextView.setSelection(input.length());
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one press of Enter is handled once.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:// 发送消息

                            String msg = messageTextView.getText().toString();
                            // The field is cleared before the check. Blank input is therefore
                            // wiped too, while the dialog stays open with a toast saying the
                            // content is empty.
                            messageTextView.setText("");

                            if (XTextUtil.isEmpty(msg.trim())) {
                                XToastUtil.showToast("内容不能为空");
                            } else {
                                if (callback != null) {
                                    callback.getCallback(msg);
                                }

                                imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); // 强制隐藏键盘
                                InputTextMsgDialog.this.dismiss();
                            }
                            return true;
                        default:
                            return false;
                    }
                }
                return false;
            }
        });
        LinearLayout inputdlg_view = (LinearLayout) findViewById(R.id.ll_inputdlg_view);

        inputdlg_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 判断窗口可见区域大小
                Rect r = new Rect();
                InputTextMsgDialog.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // The visible frame ends above the keyboard, so diff is the covered height. For
                // example, a 1920 px root with the frame ending at 1100 gives 820. Once the
                // keyboard hides, the frame reaches 1920 and diff becomes 0, and since mLastDiff
                // was 820 the dialog closes.
                int diff = InputTextMsgDialog.this.getWindow().getDecorView().getRootView().getHeight() - r.bottom;

                // 软键盘由显示变为收起时关闭对话框
                if (diff <= 0 && mLastDiff > 0) {
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); // 强制隐藏键盘
                    InputTextMsgDialog.this.dismiss();
                }
                mLastDiff = diff;
            }
        });

        inputdlg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); // 强制隐藏键盘
                InputTextMsgDialog.this.dismiss();
            }
        });
        RelativeLayout flContainer = (RelativeLayout) findViewById(R.id.rl_inputdlg_view);

        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0); // 强制隐藏键盘
                InputTextMsgDialog.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Dialog.cancel ends in dismiss, so the draft is saved here whichever way the dialog goes
        // away.
        input = messageTextView.getText().toString();
        super.dismiss();
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();

        // The keyboard request runs once, 500 ms after show, on the Timer's own thread, and the
        // timer cancels itself after that run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) messageTextView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(messageTextView, 0);
                timer.cancel();
            }
        }, 500);
    }
}
