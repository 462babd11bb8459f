/*
 * Shows a full-screen dimmed popup filled from an AlertModel: title, message, an icon loaded by
 * URL, and up to two action buttons. Clicking an action dismisses the popup and routes the
 * activity to that action's app route. The constructor inflates the view, then fills it in
 * initData, then sets the window options in initPopup. The static openPopupWindow flag is shared
 * by every instance: show sets it and the dismiss override clears it, so only one of these popups
 * is displayed at a time.
 */
package com.cytevan.core.business_center.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.business_center.models.AlertModel;
import com.cytevan.core.business_center.route.RouteProxy;

/**
 * 带图标的提示弹窗，点击动作按钮跳转对应路由
 */
public class MJBAlertPopupWindow extends PopupWindow {
    /**
     * Static, so a popup that is showing blocks show() on every other instance until it is
     * dismissed.
     */
    public static boolean openPopupWindow = false;
    View mMenuView;
    Activity activity;
    AlertModel alertModel;

    public MJBAlertPopupWindow(final Activity context, AlertModel alertModel) {
        super(context);
        this.activity = context;
        this.alertModel = alertModel;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.alert_mjbalert_message_icon_popup, null);
        initData();
        initPopup();
        setOnListeren();
    }

    void initData() {
        // A null model leaves the layout's default texts and sets no click listeners on the action
        // buttons.
        if (null != alertModel) {
            TextView tvTitle = (TextView) mMenuView.findViewById(R.id.mjb_alert_title);
            tvTitle.setText(alertModel.getTitle());

            TextView tvMessage = (TextView) mMenuView.findViewById(R.id.mjb_alert_message);
            tvMessage.setText(alertModel.getMessage());

            ImageView ivIcon = (ImageView) mMenuView.findViewById(R.id.mjb_alert_icon);
            ImageLoaderUtil.getInstance().displayImage(alertModel.getIcon(), ivIcon);

            TextView tvAction1 = (TextView) mMenuView.findViewById(R.id.mjb_alert_action1);
            TextView tvAction2 = (TextView) mMenuView.findViewById(R.id.mjb_alert_action2);
            // With two or more actions, only the first two are used. For example, three actions
            // fill action1 with index 0 and action2 with index 1; index 2 is ignored.
            if (alertModel.getActions().size() > 1) {
                tvAction1.setText(alertModel.getActions().get(0).getTitle());
                tvAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dismiss();
                        RouteProxy.goActivity(activity, alertModel.getActions().get(0).getApp_route());
                    }
                });
                tvAction2.setText(alertModel.getActions().get(1).getTitle());
                tvAction2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dismiss();
                        RouteProxy.goActivity(activity, alertModel.getActions().get(1).getApp_route());
                    }
                });
            } else if (alertModel.getActions().size() == 1) {
                tvAction1.setVisibility(View.GONE);
                tvAction2.setText(alertModel.getActions().get(0).getTitle());
                tvAction2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dismiss();
                        RouteProxy.goActivity(activity, alertModel.getActions().get(0).getApp_route());
                    }
                });
            } else {
                // With no actions, action2 is hidden and action1 becomes a cancel button that only
                // dismisses.
                tvAction2.setVisibility(View.GONE);
                tvAction1.setText(R.string.dialog_cancel);
                tvAction1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dismiss();
                    }
                });
            }

        }
    }

    private void setOnListeren() {

    }

    @Override
    public void dismiss() {
        // The flag is cleared here, so every dismissal path re-allows show(), including the action
        // buttons.
        super.dismiss();
        openPopupWindow = false;
    }

    public void show() {
        // A call made while any instance is showing is ignored.
        if (!openPopupWindow) {
            openPopupWindow = true;
            View rootview = activity.getWindow().findViewById(android.R.id.content);
            // This object is always a PopupWindow, so the popup is shown through
            // VdsAgent.showAtLocation, centred on the activity's content view.
            if (!(this instanceof PopupWindow)) {
                super.showAtLocation(rootview, Gravity.CENTER, 0, 0);
            } else {
                VdsAgent.showAtLocation((PopupWindow) this, rootview, Gravity.CENTER, 0, 0);
            }
        }
    }

    private void initPopup() {
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        // Touches outside do not dismiss the popup. Since it fills the screen, the action buttons
        // are the way out.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimFade);
        // ARGB black with alpha 0x7f, about half opacity, dims the screen behind the popup
        // content.
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        this.setBackgroundDrawable(dw);
    }

}
