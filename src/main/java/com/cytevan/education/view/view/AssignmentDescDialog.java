/*
 * Builds, without showing, a dialog that displays an assignment description in a full-width panel
 * anchored to the bottom of the screen. Its back icon dismisses it, and the caller must call
 * show() on the returned Dialog.
 */
package com.cytevan.education.view.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.education.R;

public class AssignmentDescDialog {

    public static Dialog createDialog(Activity contextActivity, String desc) {
        final Dialog dialog = new Dialog(contextActivity, R.style.NormalDialogTheme);
        // The view is inflated with a null parent because setContentView attaches it afterwards.
        // The window attributes set below decide its size.
        View view = LayoutInflater.from(contextActivity).inflate(R.layout.dialog_assignment_desc, null);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });
        // A null or empty description leaves whatever text the layout defines in tv_desc.
        if (!TextUtils.isEmpty(desc)) {
            TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            tvDesc.setText(desc);
        }
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Zeroing the decor view's padding removes the theme's inset, so the MATCH_PARENT width
        // reaches both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);

        return dialog;
    }
}
