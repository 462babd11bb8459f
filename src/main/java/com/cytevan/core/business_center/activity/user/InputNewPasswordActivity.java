/*
 * New-password screen for the reset flow carried by the UserManagerEvent in the intent. The
 * confirm button stays disabled until the password field holds 6 to 20 characters; a click copies
 * the field into event.password and passes the event to UserManager.eventResetPassword. The event
 * is read in initListener, not initAllData, and that method also shows its phone.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.manager.base.UserManager;

public class InputNewPasswordActivity extends BusinessBaseActivity {

    @BindView(R2.id.tv_click)
    TextView tvClick;

    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    @BindView(R2.id.et_password)
    EditText etPassword;


    /**
     * The event goes in under "event", the key initListener reads.
     */
    public static void goActivity(Activity activity, UserManagerEvent event) {
        startGoActivity(activity, new Intent(activity, InputNewPasswordActivity.class)
                .putExtra("event",event)
        );
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.input_new_password_main;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("设置新密码");
        BusinessApp.getInstance().addLoginOrJoinActivity(this);
        // Starts disabled because the field is empty; only the text watcher below enables it.
        setViewEnable(tvClick,false);
    }

    @Override
    public void initListener() {
        // Final so the click listener can capture it; the same instance is filled and sent on
        // every click.
        final UserManagerEvent event = (UserManagerEvent) getIntent().getSerializableExtra("event");
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the analytics agent before handling it.
                VdsAgent.onClick(this,v);
                // Read at click time, so the password sent is whatever the field holds then.
                event.password = etPassword.getText().toString();
                UserManager.eventResetPassword(mActivity,tvClick,event);

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both bounds are inclusive: 5 characters disables the button, 6 and 20 enable it,
                // 21 disables it again.
                if (etPassword.length()>=6&&etPassword.length()<=20){
                    setViewEnable(tvClick,true);
                }else {
                    setViewEnable(tvClick,false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvPhone.setText(event.phone);
    }
}
