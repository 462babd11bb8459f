/*
 * Shows the identity-choice screen and makes it the only open screen by asking ActivityManager to
 * finish every other activity as soon as it is created. RoleChoiceViewControl does the real work:
 * onResume redraws the view through it, and onActivityResult and onRequestPermissionsResult are
 * passed straight to it. Each time the screen returns to the foreground it also shows the
 * account-upgrade dialog and any pending phone-upgrade result.
 */
package com.velvovex.r2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.velvovex.r2.R;
import com.velvovex.r2.control.AccountUpgradeControl;
import com.velvovex.r2.control.UpgradeByDwtTelControl;
import com.velvovex.r2.datacontrol.UserInfoResultDataControl;
import com.velvovex.r2.layout.RoleChoiceView;
import com.velvovex.r2.layoutcontrol.RoleChoiceViewControl;
import com.velvovex.r2.util.ActivityManager;
import com.velvovex.r2.util.StatusBarCompat;

/**
 * 身份选择的界面
 */
public class RoleChoiceActivity extends DwtBaseActivity {
    private RoleChoiceView mRoleChoiceView;
    private RoleChoiceViewControl mRoleChoiceViewControl;
    private AccountUpgradeControl accountUpgradeControl;
    private final String TITLE = "选择身份";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the layout is set, so any activity that started this one is closed;
        // backing out of this screen then has nothing of ours underneath it.
        ActivityManager.getInstance().finishAllActivityExceptThis(this);
        setContentView(R.layout.activity_rolechoice);
        mRoleChoiceView = (RoleChoiceView) findViewById(R.id.activity_rolechoice_id);
        // The control keeps this view for the life of the activity, and all later lifecycle
        // callbacks go through this one instance.
        mRoleChoiceViewControl = new RoleChoiceViewControl(mRoleChoiceView);
        StatusBarCompat.compat(this);
        accountUpgradeControl = new AccountUpgradeControl(this, getApplicationContext(), this);
        setTitle(TITLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This re-renders on every resume, not only in onCreate, so changes made on screens opened
        // from here show up when the user returns.
        mRoleChoiceViewControl.renderView(this, getApplicationContext());
        accountUpgradeControl.showUpgradeDialog(getApplicationContext(), UserInfoResultDataControl.getInstance(getApplicationContext()).getUserInfoResultBean(), true);
        // The static result bean is passed in and then cleared on the next line, so a pending
        // phone-upgrade result is shown only once, even across later resumes.
        new UpgradeByDwtTelControl(this, getApplicationContext()).alertDialog(UpgradeByDwtTelControl.mUpgradeByDwtTelResultBean);
        UpgradeByDwtTelControl.mUpgradeByDwtTelResultBean = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRoleChoiceViewControl.onActivityResult(this, getApplicationContext(), requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mRoleChoiceViewControl.onRequestPermissionsResult(this, getApplicationContext(), requestCode, permissions, grantResults);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoleChoiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
