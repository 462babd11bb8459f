/*
 * Confirmation popup for calling a given phone number. Submit starts an ACTION_CALL intent for
 * "tel:" plus the number and leaves the popup open; the cancel button or a tap on the background
 * dismisses it. The window is full screen and dimmed, with outside touches off.
 */
package com.cytevan.views.popupwindows;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class TelPopupWindow extends PopupWindow {

    private View mMenuView;

    public TelPopupWindow(final Context context, final String phone) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_tel_popup, null);
        TextView tvCancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) mMenuView.findViewById(R.id.tv_submit);
        // 提交按钮监听
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // ACTION_CALL dials straight away and needs the CALL_PHONE permission; without it
                // startActivity throws a SecurityException.
                context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
            }
        });
        // 取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 销毁弹出框
                dismiss();
            }
        });
        initPopup();
        // Since the window fills the screen and outside touches are off, this root listener is
        // what closes it when the background is tapped; the clickable buttons take their own taps
        // first.
        mMenuView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // 销毁弹出框
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Delegates unchanged to PopupWindow.
        super.showAtLocation(parent, gravity, x, y);
    }


    private void initPopup() {
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        // ARGB colour with alpha 0x7F over black, a roughly half-transparent backdrop.
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        this.setBackgroundDrawable(dw);
    }
}
