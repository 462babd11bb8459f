/*
 * Asks the user to turn on push notifications and signals a finish listener when the prompt is
 * over. show displays it only on KitKat or later, when push permission is missing and when the
 * stored flag still allows it. If it is not shown, show calls the listener at once, so callers can
 * chain the next step the same way in both cases. The open button launches the app's system
 * details settings; the decline button stores false so later show calls skip the prompt. Both
 * buttons dismiss and then call the listener.
 */
package com.cytevan.views.popupwindows;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melnerix.xmrzr.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XPermissionUtil;
import com.cytevan.core.support.utils.XSharePreferencesUtil;

public class PushTipPopupWindow extends PopupWindow {

    /**
     * Called when the prompt ends, whether it was shown or skipped.
     */
    PopupWindow.OnDismissListener onDismissListener;


    /**
     * Preference flag that defaults to true and turns false after the user declines.
     */
    static final String PUSH_DIALOG_KEY = "push_dialog_501";

    Activity mActivity;
    View mMenuView;

    public PushTipPopupWindow(Activity activity) {
        mActivity = activity;

        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_push_tip_popup, null);

        initPopup();
        initListener();
    }

    public void show() {
        // All three conditions must hold; a false flag, granted permission or an older system
        // skips straight to the listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && !XPermissionUtil.checkPushPermission(mActivity)
                && (Boolean) XSharePreferencesUtil.get(PUSH_DIALOG_KEY, true)) {
            // Anchored on the activity's content root and centred.
            View parent = mActivity.getWindow().findViewById(android.R.id.content);
            if (!(this instanceof PopupWindow)) {
                showAtLocation(parent, Gravity.CENTER, 0, 0);
            } else {
                VdsAgent.showAtLocation((PopupWindow) this, parent, Gravity.CENTER, 0, 0);
            }
        } else if (onDismissListener != null) {
            // nothing to show, so finish right away
            onDismissListener.onDismiss();
        }
    }

    public PushTipPopupWindow setOnFinishListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private void initListener() {
        mMenuView.findViewById(R.id.tv_to_open_push).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventStatisticsUtil.onUMEvent("clickToOpenButtonOnPushPopwindow");
                try {
                    // A "package:" URI with ACTION_APPLICATION_DETAILS_SETTINGS opens the system
                    // settings page for that package.
                    String packageURL = "package:com.melnerix.xmrzr";
                    Uri packageURI = Uri.parse(packageURL);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            packageURI);
                    mActivity
                            .startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 打不开设置界面
                    e.printStackTrace();
                }
                // Runs even when the settings screen could not be opened, since the exception is
                // only printed.
                dismiss();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        mMenuView.findViewById(R.id.tv_not_open).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Stored before dismissing so later show calls never display the prompt again.
                XSharePreferencesUtil.put(PUSH_DIALOG_KEY, false);
                dismiss();
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * Full screen with outside touches off, so only the two buttons end the prompt; the backdrop
     * is half-transparent black.
     */
    private void initPopup() {
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        ColorDrawable dw = new ColorDrawable(0x7F000000);
        this.setBackgroundDrawable(dw);

    }
}
