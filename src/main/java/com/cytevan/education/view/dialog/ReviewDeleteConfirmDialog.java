/*
 * Shows a two-button confirmation and relays the choice to OnConfirmButtonClickListener, keeping
 * no state of its own. Each button calls its listener method when a listener was given, then
 * dismisses. create centres the window and lets a back press or outside tap close it, which
 * dismisses without calling either listener method.
 */
package com.cytevan.education.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.education.R;

public class ReviewDeleteConfirmDialog extends Dialog {

    /**
     * The whole view and both listeners are set up here, so the listener is fixed for the life of
     * the instance.
     */
    public ReviewDeleteConfirmDialog(@NonNull Context context, int themeResId, OnConfirmButtonClickListener listener) {
        super(context, themeResId);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_assignment_review_delete_confirm, null);

        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A null listener is allowed; the buttons then only dismiss.
                if (listener != null) {
                    listener.onConfirmButtonClick();
                }
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onCancelButtonClick();
                }
                dismiss();
            }
        });
        setContentView(contentView);
    }

    /**
     * Returns a plain Dialog already centred and cancelable; the caller still has to call show.
     */
    public static Dialog create(Context context, OnConfirmButtonClickListener listener) {
        Dialog dialog = new ReviewDeleteConfirmDialog(context, com.cytevan.core.support.R.style.SimpleDialog, listener);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClick();

        void onCancelButtonClick();
    }
}
