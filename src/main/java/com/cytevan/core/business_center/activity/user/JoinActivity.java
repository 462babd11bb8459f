/*
 * The registration screen. initAllData sets the title, logs page entry and registers the activity
 * with BusinessApp's login/join list. initListener turns the "用户协议" part of the agreement text
 * into a link that opens the protocol page through RouteProxy. It reuses the UserManagerEvent
 * passed in through the intent, or creates a new one. On submit it fills in phone and password and
 * requests a verification code. Country selection uses request code 0, like the bind-phone screen,
 * and onActivityResult writes the pick back into the input view.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.cytevan.core.business_center.manager.base.UserManager;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.widgets.InputPhoneAndPasswordView;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

/**
 * 注册
 */
public class JoinActivity extends BusinessBaseActivity {
    /**
     * Page name shared by the enter and register-click tracking hits.
     */
    private static final String PAGENAME = "注册页";

    @BindView(R2.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R2.id.v_input_phone_password)
    InputPhoneAndPasswordView inputPhoneAndPasswordView;

    /**
     * Either the event passed to goActivity or a new one. Each submit overwrites its phone and
     * password, so a repeated submit sends the latest input.
     */
    UserManagerEvent userManagerEvent;

    public static void goActivity(Activity activity, UserManagerEvent userManagerEvent) {
        // The event travels as a Serializable extra under "event", which initListener reads back.
        startGoActivity(activity, new Intent(activity, JoinActivity.class).putExtra("event", userManagerEvent));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.join_activity_main;
    }

    @Override
    public void findViewByIds() {

    }

    @Override
    public void initAllData() {
        getSupportActionBar().setTitle("注册");
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").build());
        inputPhoneAndPasswordView.setTvSubmitText("注册");
        BusinessApp.getInstance().addLoginOrJoinActivity(this);

    }

    @Override
    public void initListener() {
        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                // The click only routes when the span sits in a TextView.
                if (widget instanceof TextView) {
                    // The target URL comes from the online config key "mjb_protocol", with the
                    // built-in address as fallback, and is prefixed with the "openurl/" route.
                    RouteProxy.goActivity(mActivity, "openurl/" + OnlineConfigUtil.getParams(mActivity, "mjb_protocol", "http://m.site.example/page/topic/index.html#topic_id=128028"));
                }
            }
        };

        String text = getResources().getString(R.string.user_agreement);
        // The span covers the keyword. For example, if it starts at index 5, then start is 5 and
        // end is 9, since the keyword has four characters.
        int start = text.indexOf("用户协议");
        // end is computed before the -1 check. For a missing keyword it would be 3, which the
        // branch below replaces.
        int end = "用户协议".length() + start;
        // highlight the whole text when the keyword is missing
        if (start == -1) {
            start = 0;
            end = text.length();
        }
        setClickableSpanForTextView(userAgreementClickableSpan, text, start, end);

        // Falls back to a new event both when the extra is absent and when it is present but null,
        // so userManagerEvent is never null in onSubmit.
        if (getIntent().hasExtra("event") && getIntent().getSerializableExtra("event") != null) {
            userManagerEvent = (UserManagerEvent) getIntent().getSerializableExtra("event");
        } else {
            userManagerEvent = new UserManagerEvent();
        }

        inputPhoneAndPasswordView.setOnSubmitListener(new InputPhoneAndPasswordView.OnSubmitListener() {
            @Override
            public void onSubmit(String phoneNumber, String password,String countryCode) {

                // Same "countryCode number" format as the bind-phone screen, e.g. "86 12345".
                userManagerEvent.phone = (countryCode+" "+phoneNumber);
                userManagerEvent.password = password;
                UserManager.eventGetVerifyCode(mActivity, inputPhoneAndPasswordView.tvSubmit, userManagerEvent);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击注册").build());
            }

            @Override
            public void selectCountryCode() {
                SelectCountryCodeActivity.goActivity(mActivity, 0);
            }
        });
    }

    private void setClickableSpanForTextView(ClickableSpan clickable, String text, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        // The clickable span covers characters start up to, but not including, end. The color span
        // covers the same range.
        spannableString.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(XResourcesUtil.getColor(R.color.blue_5c7099)), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvUserAgreement.setText(spannableString);
        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan. Without it
        // the link would not react.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // These three calls must come after setMovementMethod, which switches focusable and
        // clickable on for the TextView.
        tvUserAgreement.setFocusable(false);
        tvUserAgreement.setClickable(false);
        tvUserAgreement.setLongClickable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Ignores results without data. It also skips them if the input view is no longer
            // bound.
            if (data != null && inputPhoneAndPasswordView != null) {
                inputPhoneAndPasswordView.setCountryCode(data.getStringExtra("countryName"), data.getStringExtra("countryCode"));
            }
        }
    }
}
