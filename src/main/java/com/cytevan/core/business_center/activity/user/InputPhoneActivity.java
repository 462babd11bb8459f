/*
 * Phone-entry screen that starts a verification-code request. The country picker is opened with
 * request code 0 and its choice comes back in onActivityResult, which updates the code and name
 * labels and re-sets the number to refresh the button state. A click joins the country code and
 * number into a new UserManagerEvent and passes it to UserManager.eventGetVerifyCode. The
 * "register" extra chooses whether the screen's UserEventManager is given the checkPhone action or
 * has its callback removed; onDestroy releases that manager.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class InputPhoneActivity extends BusinessBaseActivity {

    @BindView(R2.id.tv_click)
    TextView tvClick;

    @BindView(R2.id.et_input_phone)
    EditText etInputPhone;

    @BindView(R2.id.rl_input_country_code)
    RelativeLayout rlCountryCode;

    @BindView(R2.id.tv_input_country_name)
    TextView tvCountryName;

    @BindView(R2.id.tv_input_country_code)
    TextView tvCountryCode;


    /**
     * register travels under "register"; initAllData reads it with a default of false, so a
     * missing extra takes the non-register path.
     */
    public static void goActivity(Activity activity, boolean register) {
        startGoActivity(activity, new Intent(activity, InputPhoneActivity.class)
                .putExtra("register",register));
    }

    /**
     * Created in initAllData and released and nulled in onDestroy.
     */
    UserEventManager userEventManager;

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.input_phone_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("请填写手机号");
        BusinessApp.getInstance().addLoginOrJoinActivity(InputPhoneActivity.this);
        // The null check keeps an existing manager if initAllData runs again.
        if (userEventManager == null) {
            userEventManager = new UserEventManager(mActivity);
        }
        // Register mode gets the checkPhone action; any other entry removes the manager's callback
        // instead.
        if (getIntent().getBooleanExtra("register", false)) {
            userEventManager.setActionType(UserEventManager.ActionType.checkPhone);
        } else {
            userEventManager.removeUserEventCallback();
        }
        // Starts disabled; the watcher decides afterwards.
        setViewEnable(tvClick, false);
    }

    @Override
    public void initListener() {
        rlCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Request code 0 must match the check in onActivityResult or the picked country is
                // ignored.
                SelectCountryCodeActivity.goActivity(mActivity, 0);
            }
        });

        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                UserManagerEvent event = new UserManagerEvent();
                // Country code and number are joined with one space, e.g. "+86" and "12345678901"
                // give "+86 12345678901".
                event.phone = tvCountryCode.getText().toString()+" "+etInputPhone.getText().toString();
                // The button is passed along with the event.
                UserManager.eventGetVerifyCode(mActivity, tvClick, event);
            }
        });

        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For "+86" the button is enabled only for 11 characters starting with "1". Any
                // other code enables it on every edit, even when the field becomes empty. A new
                // country code re-sets the number, so the state is recomputed for it too.
                if (tvCountryCode.getText().equals("+86")) {
                    if (!etInputPhone.getText().toString().startsWith("1")) {
                        setViewEnable(tvClick, false);
                    } else {
                        if (etInputPhone.length() == 11) {
                            setViewEnable(tvClick, true);
                        } else {
                            setViewEnable(tvClick, false);
                        }
                    }
                } else {
                    setViewEnable(tvClick, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the labels and button state unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            // The "" + prefix turns a missing extra into the text "null" rather than passing null
            // to setText.
            tvCountryCode.setText("" + data.getStringExtra("countryCode"));
            tvCountryName.setText("" + data.getStringExtra("countryName"));
            etInputPhone.setText(etInputPhone.getText());
            // Re-setting the text moves the cursor, so it is placed back at the end of the number.
            etInputPhone.setSelection(etInputPhone.length());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled after release so a repeated onDestroy does nothing.
        if (userEventManager != null) {
            userEventManager.onDestroy();
            userEventManager = null;
        }
    }
}
