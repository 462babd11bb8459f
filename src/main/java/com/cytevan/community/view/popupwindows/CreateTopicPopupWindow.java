/*
 * Popup built on the shared BasePopupWindow. It inflates its own layout and makes a tap on the
 * submit text dismiss the window. It then hands the activity's content view and the inflated
 * layout to initView. SHOW_CREATE_TOPIC is a public key exposed to callers.
 */
package com.cytevan.community.view.popupwindows;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.community.R;
import com.cytevan.core.business_center.widgets.popup.BasePopupWindow;

public class CreateTopicPopupWindow extends BasePopupWindow {
    public final static String SHOW_CREATE_TOPIC = "SHOW_CREATE_TOPIC";

    public CreateTopicPopupWindow(Activity activity) {
        super(activity);
        View mMenuView = View.inflate(activity, R.layout.alert_createtopic_popup, null);
        mMenuView.findViewById(R.id.tv_createtopicpopup_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });

        initView(activity.findViewById(android.R.id.content), mMenuView);
    }
}
