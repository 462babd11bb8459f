/*
 * Asks the user to confirm a score for an item, starting from the given rating, and reports either
 * the final whole-number score or a cancel through OnConfirmButtonClickListener. mRating is shared
 * between the rating bar's change callback, which rewrites it and the tip text, and the confirm
 * button, which reads it at click time. Each button calls the listener when it is non-null and
 * then dismisses. create centres the window and lets a back press or outside tap close it, which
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.education.R;

public class AssignmentRatingConfirmDialog extends Dialog {
    private RatingBar ratingBar;
    private TextView tvTips;
    private TextView tvCancel;
    private TextView tvConfirm;
    /**
     * Score the confirm button will report; it starts as the constructor argument and then follows
     * every change of the bar, whether from the user or from code.
     */
    private int mRating;

    public AssignmentRatingConfirmDialog(@NonNull Context context, int themeResId, int rating, OnConfirmButtonClickListener listener) {
        super(context, themeResId);
        mRating = rating;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_assignment_rating_confirm, null);

        ratingBar = contentView.findViewById(R.id.rb_rating);

        tvTips = contentView.findViewById(R.id.tv_tips);
        tvTips.setText(String.format("确定给该作业%s分评价?", mRating));
        ratingBar.setRating(mRating);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @Instrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                VdsAgent.onRatingChanged(this, ratingBar, rating, fromUser);
                // The cast truncates, so a bar value of 3.5 is stored and shown as 3.
                mRating = (int) rating;
                tvTips.setText(String.format("确定给该作业%s分评价?", mRating));
            }
        });

        tvConfirm = contentView.findViewById(R.id.tv_confirm);
        tvCancel = contentView.findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onConfirmButtonClick(mRating);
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
     * Returns a plain Dialog with the window already centred; the caller still has to call show.
     */
    public static Dialog create(Context context, int rating, OnConfirmButtonClickListener listener) {
        Dialog dialog = new AssignmentRatingConfirmDialog(context, com.cytevan.core.support.R.style.SimpleDialog, rating, listener);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public interface OnConfirmButtonClickListener {
        void onConfirmButtonClick(int rating);

        void onCancelButtonClick();
    }
}
