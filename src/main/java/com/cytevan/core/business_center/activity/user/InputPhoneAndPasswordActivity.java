/*
 * A skippable bind-phone screen where the user enters a phone number and password, then requests a
 * verification code. initAllData logs page entry, registers the activity with BusinessApp's
 * login/join list and sets up a UserEventManager for the bind-phone action with skipping on.
 * initListener wires the shared input view: a submit turns the country code, number and password
 * into a UserManagerEvent for UserManager.eventGetVerifyCode. The country picker starts with
 * request code 0, and onActivityResult writes the chosen country back into the view. The action
 * bar home button counts as "skip" and closes the screen.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.R2;
import com.cytevan.core.business_center.activity.BusinessBaseActivity;
import com.cytevan.core.business_center.activity.SelectCountryCodeActivity;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.manager.UserEventManager;
import com.cytevan.core.business_center.manager.base.UserManager;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.widgets.InputPhoneAndPasswordView;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class InputPhoneAndPasswordActivity extends BusinessBaseActivity {
    /**
     * Page name sent with every page-hit tracking event, so the enter, skip and next-step hits all
     * group under one page.
     */
    private static final String PAGENAME = "绑定手机页";

    @BindView(R2.id.v_input_phone_password)
    InputPhoneAndPasswordView inputPhoneAndPasswordView;
    /**
     * Created in initAllData and released in onDestroy, so it lives only as long as this activity.
     */
    UserEventManager userEventManager;

    public static void goActivity(Activity activity) {
        startGoActivity(activity, new Intent(activity, InputPhoneAndPasswordActivity.class));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.input_phone_password_main_activity;
    }

    @Override
    public void findViewByIds() {
    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("绑定手机号");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").build());
        EventStatisticsUtil.onUMEvent("enterCanSkipBindPhonePage");

        BusinessApp.getInstance().addLoginOrJoinActivity(this);

        // Reuses an existing manager if initAllData runs again, instead of creating a second one.
        if (userEventManager ==null){
            userEventManager = new UserEventManager(mActivity);
        }

        userEventManager.setActionType(UserEventManager.ActionType.bingPhone);
        userEventManager.setSkipPhone(true);
        inputPhoneAndPasswordView.setTvSubmitText("下一步");

    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        // Home is the action bar's up arrow and acts as skip: it logs two skip events and finishes
        // without binding. Every branch returns false.
        switch (item.getItemId()) {
            case android.R.id.home:
                EventStatisticsUtil.onUMEvent("clickSkipOnBindPhonePage");
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击跳过").build());
                finish();
                VdsAgent.handleClickResult(new Boolean(false));
                break;
            default:
                VdsAgent.handleClickResult(new Boolean(false));
                break;
        }
        return false;
    }

    @Override
    public void initListener() {
        inputPhoneAndPasswordView.setOnSubmitListener(new InputPhoneAndPasswordView.OnSubmitListener() {
            @Override
            public void onSubmit(String phoneNumber, String password, String countryCode) {

                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击下一步").build());
                UserManagerEvent userManagerEvent = new UserManagerEvent();
                // The phone is stored as the country code, one space, then the number, e.g. "86"
                // and "12345" give "86 12345".
                userManagerEvent.phone = (countryCode+" "+phoneNumber);
                userManagerEvent.password = password;

                // The submit TextView is handed over together with the event so the code request
                // can work with that view.
                UserManager.eventGetVerifyCode(mActivity, inputPhoneAndPasswordView.tvSubmit, userManagerEvent);
            }

            @Override
            public void selectCountryCode() {
                // Request code 0 must match the check in onActivityResult, or the chosen country
                // is never applied.
                SelectCountryCodeActivity.goActivity(mActivity, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset let onDestroy run more than once without calling the manager's
        // onDestroy twice.
        if (userEventManager != null) {
            userEventManager.onDestroy();
            userEventManager = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the country picker is used. A cancelled pick leaves the
        // current country code unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Both extras are read by name, and getStringExtra gives null for a missing key.
            if (data != null && inputPhoneAndPasswordView != null) {
                inputPhoneAndPasswordView.setCountryCode(data.getStringExtra("countryName"), data.getStringExtra("countryCode"));
            }
        }
    }
}
