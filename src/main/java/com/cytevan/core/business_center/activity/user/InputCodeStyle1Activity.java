/*
 * Verification-code screen for a user flow whose state travels in a UserManagerEvent passed
 * through the intent. goActivity stores the event under "event"; initAllData reads it back and
 * wires the code widget. Submitting copies the typed code into that same event and passes it to
 * UserManager.eventHandleVerifyCode, while resending asks UserManager.getVerifyCode for a new code
 * using the event's phone and usage. Entering, submitting and resending each log a tracking hit
 * under PAGENAME, and onDestroy forwards to the widget's own onDestroy.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;

import butterknife.BindView;

import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.manager.base.UserManager;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.InputVerificationCodeView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class InputCodeStyle1Activity extends BusinessBaseActivity {

    /**
     * Page label shared by all three tracking hits so they are grouped under one page.
     */
    private static final String PAGENAME = "填写验证码页";
    @BindView(R2.id.v_input_phone_password)
    InputVerificationCodeView inputVerificationCodeView;

    /**
     * The event rides as a Serializable extra under "event", the key initAllData reads; renaming
     * one side alone leaves the event null there.
     */
    public static void goActivity(Activity activity, UserManagerEvent event) {
        startGoActivity(activity, new Intent(activity, InputCodeStyle1Activity.class)
                .putExtra("event", event)
        );
    }

    @Override
    public int onCreateViewLayoutId() {
        // Same layout as InputCodeStyle2Activity, so both bind the same widget id.
        return R.layout.input_code_stytle_main;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle(R.string.inputcode_title);
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                .action("enter")
                .build());
        BusinessApp.getInstance().addLoginOrJoinActivity(this);
        // Final so the anonymous listener can capture it; every submit writes into this one
        // instance, so a later submit replaces the earlier verification_code.
        final UserManagerEvent event = (UserManagerEvent) getIntent().getSerializableExtra("event");

        inputVerificationCodeView.setTvSubmitText(getString(R.string.next));
        inputVerificationCodeView.setOnSubmitListener(new InputVerificationCodeView.OnSubmitListener() {
            @Override
            public void onSubmit(String verification_code) {
                // The code must be stored before the handoff, because eventHandleVerifyCode
                // receives the whole event rather than the code alone.
                event.verification_code = verification_code;
                UserManager.eventHandleVerifyCode(mActivity, inputVerificationCodeView.tvSubmit, event);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击提交")
                        .build());
            }

            @Override
            public void onRecode() {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME)
                        .action("点击重新获取")
                        .build());
                // Asks for a fresh code for the same phone and usage the event carried into this
                // screen.
                UserManager.getVerifyCode(mActivity, event.phone, event.usage, new UserManager.UserManagerCallbackHttpCallback() {
                    @Override
                    public void onSuccessCallback(String responseString) {

                    }

                    @Override
                    public void onFailCallback(int status) {

                    }
                },null);

            }
        });
        // Style 1 passes the phone through setNoitc, where style 2 uses setTvPhone.
        inputVerificationCodeView.setNoitc(event.phone);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard covers the field having been set to null, which the binding's unbind does.
        if (inputVerificationCodeView != null) {
            inputVerificationCodeView.onDestroy();
        }
    }
}
