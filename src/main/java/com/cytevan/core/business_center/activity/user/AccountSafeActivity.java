/*
 * Shows the account security screen with the user's phone number and a password-reset row, and
 * hands both rows' taps to a UserEventManager. The manager is created in initAllData, receives
 * every click and activity result, and is destroyed in onDestroy. The labels and phone number are
 * set in initView, which runs on first setup and again whenever the activity receives a new
 * intent.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.manager.UserEventManager;
import com.cytevan.core.business_center.utils.UserDataUtil;

public class AccountSafeActivity extends BusinessBaseActivity implements View.OnClickListener{
    private TextView mTvMobileNum;
    private RelativeLayout mRlSettingMobileNum;
    private RelativeLayout mRlSettingPassword;
    private TextView mTvPw;
    private TextView mTvPwTitle;

    /**
     * Shared by the click, result and destroy callbacks. It exists only after initAllData has run.
     */
    UserEventManager userEventManager;

    public static void goActivity(Activity activity) {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance in the task.
        // If that instance then receives the intent, onNewIntent refreshes its views.
        startGoActivity(activity, new Intent(activity, AccountSafeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.accountsafe_activity;
    }

    @Override
    public void findViewByIds() {
        mTvMobileNum = (TextView) findViewById(R.id.tv_setting_mobilenum);
        mRlSettingMobileNum = (RelativeLayout) findViewById(R.id.rl_setting_mobilenum);
        mRlSettingPassword = (RelativeLayout) findViewById(R.id.rl_setting_password);
        mTvPw = (TextView) findViewById(R.id.tv_setting_pw);
        mTvPwTitle = (TextView) findViewById(R.id.tv_setting_pw_title);
    }

    @Override
    public void initListener() {
        mRlSettingMobileNum.setOnClickListener(this);
        mRlSettingPassword.setOnClickListener(this);
    }

    @Override
    public void initAllData() {
        // The null check keeps a single manager if initAllData runs more than once.
        if(userEventManager == null){
            userEventManager = new UserEventManager(mActivity);
        }
        BusinessApp.getInstance().addLoginOrJoinActivity(this);
        initView();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Re-reads the stored user data, so a phone number changed elsewhere shows up when this
        // screen is brought back.
        initView();
    }

    private void initView() {
        getSupportActionBar().setTitle("账号安全");
        mTvPwTitle.setText("密码");
        mTvPw.setText("重置密码");
        // Read from UserDataUtil on every call rather than cached here.
        mTvMobileNum.setText(UserDataUtil.getInstance().getUserData().getPhone());
        mRlSettingMobileNum.setVisibility(View.VISIBLE);
        mRlSettingPassword.setVisibility(View.VISIBLE);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.rl_setting_mobilenum) {
            userEventManager.settingMobilenum();
        } else if (view.getId() == R.id.rl_setting_password) {
            // Passes the phone number as currently displayed, which initView filled from the
            // stored user data.
            userEventManager.settingPassword(mTvMobileNum.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the manager, whatever the request code.
        userEventManager.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the manager is only created in initAllData.
        if(userEventManager != null){
            userEventManager.onDestroy();
        }
    }
}
