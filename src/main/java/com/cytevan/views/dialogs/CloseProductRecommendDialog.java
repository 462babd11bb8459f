/*
 * Shows a simple dialog whose content has a close icon and a confirm button, and both just dismiss
 * it. Every constructor calls init, which inflates the layout, sets it as the content and attaches
 * the two listeners.
 */
package com.cytevan.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CloseProductRecommendDialog extends Dialog {

    public CloseProductRecommendDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public CloseProductRecommendDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected CloseProductRecommendDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public static CloseProductRecommendDialog create(Activity activity) {
        // Uses the SimpleDialog style; the Activity serves as the dialog's context.
        return new CloseProductRecommendDialog(activity,R.style.SimpleDialog);
    }

    private void init() {
        // Inflated without a parent, so setContentView on the next line decides how the root is
        // laid out in the window.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_close_product_recommend,null);
        setContentView(contentView);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        // Confirm does nothing beyond closing, the same as the close icon.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
    }
}
