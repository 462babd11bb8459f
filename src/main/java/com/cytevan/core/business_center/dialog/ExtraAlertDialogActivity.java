package com.cytevan.core.business_center.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.models.AlertActionModel;
import com.cytevan.core.business_center.models.AlertModel;
import com.cytevan.core.business_center.route.RouteProxy;

/**
 * 服务端下发的提示弹框(无图标), 以对话框样式的Activity显示
 * Shows the alert's title, message and up to two actions; each action closes the dialog and opens
 * its app_route. With no actions a cancel button closes it.
 */
public class ExtraAlertDialogActivity extends BusinessBaseActivity {
    private AlertModel alertModel;
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvAction1;
    private TextView tvAction2;

    public static void goActivity(Context context, AlertModel alertModel) {
        Intent intent = new Intent(context, ExtraAlertDialogActivity.class)
                .putExtra("alertModel", (Parcelable) alertModel);
        // A context that is not an activity can start an activity only in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.alert_mjbalert_message_icon_popup;
    }

    @Override
    public boolean setWindowSystemBar() {
        return false;
    }

    @Override
    public void findViewByIds() {
        tvTitle = (TextView) findViewById(R.id.mjb_alert_title);
        tvMessage = (TextView) findViewById(R.id.mjb_alert_message);
        tvAction1 = (TextView) findViewById(R.id.mjb_alert_action1);
        tvAction2 = (TextView) findViewById(R.id.mjb_alert_action2);
        findViewById(R.id.mjb_alert_icon).setVisibility(View.GONE);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initAllData() {
        alertModel = getIntent().getParcelableExtra("alertModel");
        if (alertModel == null) {
            finish();
            return;
        }
        tvTitle.setText(alertModel.getTitle());
        tvMessage.setText(alertModel.getMessage());
        // With two or more actions the first two are shown; with one it goes on action2 and
        // action1 is hidden; with none action1 becomes cancel.
        if (alertModel.getActions().size() > 1) {
            bindAction(tvAction1, alertModel.getActions().get(0));
            bindAction(tvAction2, alertModel.getActions().get(1));
        } else if (alertModel.getActions().size() == 1) {
            tvAction1.setVisibility(View.GONE);
            bindAction(tvAction2, alertModel.getActions().get(0));
        } else {
            tvAction2.setVisibility(View.GONE);
            tvAction1.setText(R.string.dialog_cancel);
            tvAction1.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    finish();
                }
            });
        }
    }

    private void bindAction(TextView actionView, final AlertActionModel action) {
        actionView.setText(action.getTitle());
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                RouteProxy.goActivity(mActivity, action.getApp_route());
                finish();
            }
        });
    }
}
