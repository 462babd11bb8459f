/*
 * Shows a centered confirmation dialog with a lesson title and a period's name and title. Confirm
 * runs the given callback and then closes the dialog. Cancel only closes it. The constructor
 * builds all of the content, and create adds the style and window placement.
 */
package com.cytevan.education.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.models.education.PeriodModel;
import com.cytevan.education.R;

public class SignInPeriodConfirmDialog extends Dialog{


    public interface OnConfirmButtonClickListener{
        void onConfirmButtonClick();
    }

    /**
     * periodInfo must not be null because its getters are called directly. The listener may be
     * null, and confirm still closes the dialog in that case.
     */
    public SignInPeriodConfirmDialog(@NonNull Context context, @StyleRes int theme, String lessonTitle, PeriodModel periodInfo, OnConfirmButtonClickListener onConfirmButtonClickListener) {
        super(context, theme);

        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_sign_in_period_confirm, null);

        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvLessonTitle = (TextView) contentView.findViewById(R.id.tv_lesson_title);
        TextView tvPeriodName = (TextView) contentView.findViewById(R.id.tv_period_name);
        TextView tvPeriodTitle = (TextView) contentView.findViewById(R.id.tv_period_title);

        tvLessonTitle.setText(lessonTitle);
        // The period name is shown with a fixed suffix appended.
        tvPeriodName.setText(periodInfo.getName() + "课程");
        tvPeriodTitle.setText(periodInfo.getTitle());


        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // The callback runs before dismiss, so it runs while the dialog is still showing.
                if (onConfirmButtonClickListener != null) {
                    onConfirmButtonClickListener.onConfirmButtonClick();
                }

                SignInPeriodConfirmDialog.this.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SignInPeriodConfirmDialog.this.dismiss();
            }
        });

        this.setContentView(contentView);
    }

    /**
     * Uses the SimpleDialog style and centers the window. The dialog can be cancelled by back
     * press or by a touch outside it. It is returned as a plain Dialog.
     */
    public static Dialog create(Context context, String finalLessonTitle, PeriodModel periodInfo, OnConfirmButtonClickListener onConfirmButtonClickListener) {


        SignInPeriodConfirmDialog dialog = new SignInPeriodConfirmDialog(context,com.cytevan.core.support.R.style.SimpleDialog,finalLessonTitle,periodInfo,onConfirmButtonClickListener);

        Window window =  dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;

    }
}
