/*
 * Builds, without showing, a centered warning dialog with a title, a subtitle and two buttons.
 * Back presses and outside taps are ignored, so the confirm and cancel buttons are the only way to
 * close it. Both buttons simply dismiss, and a caller that must react can attach a dismiss
 * listener to the returned Dialog before calling show().
 */
package com.cytevan.education.view.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.education.R;

public class LiveWarningDialog {

    /** dialog的tag */
    private static final String NO_PUSH_AUTH_DIALOG_TAG = "NoPushAuthDialog";

    public static Dialog createDialog(Activity contextActivity, String title, String subTitle) {
        final Dialog dialog = new Dialog(contextActivity, R.style.NormalDialogTheme);
        View view = LayoutInflater.from(contextActivity).inflate(R.layout.dialog_live_warning, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
        // Confirm and cancel get identical handlers, so the dialog gives no way to tell which one
        // was pressed.
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });

        // A null or empty title or subtitle keeps the text defined in the layout.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setText(subTitle);
        }

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Both flags are needed: setCancelable(false) blocks the back key, and
        // setCanceledOnTouchOutside(false) blocks taps outside the window.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
