/*
 * Screen for typing a verification code sent to the phone held by InputCodePresenter. initView
 * requests a code at once; when InputCodeView reports a full code, a loading dialog opens and the
 * presenter checks it, replying through onCheckCodeSuccess or onCheckCodeFail, while code requests
 * reply through onResetCodeSuccess or onResetCodeFail. Success closes the screen, setting
 * RESULT_OK only when isOldPhone is true; failure shows the error and clears the input.
 */
package com.cytevan.core.business_center.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.base.InputCodeIntent;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.presenters.InputCodePresenter;
import com.cytevan.core.business_center.presenters.InputProtocol;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.views.InputCodeView;
import com.cytevan.core.business_center.widgets.MJBToolbar;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

public class InputCodeActivity extends NewBaseMvpActivity<InputCodePresenter> implements InputProtocol.View {
    private static final String PAGENAME = "填写验证码页";
    @BindView(R.id.toolbar)
    MJBToolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.v_codeview)
    InputCodeView vCodeview;
    @BindView(R.id.tv_restcode)
    TextView tvRestcode;

    /**
     * Uses the same "inputCodeIntent" extra key as BindPhoneActivity and always the LOGIN_CODE
     * request code.
     */
    public static void goActivity(Activity mActivity, final InputCodeIntent inputCodeIntent) {
        startGoActivity(mActivity, new Intent(mActivity, InputCodeActivity.class)
                        .putExtra("inputCodeIntent", inputCodeIntent),
                ActivityForResult.LOGIN_CODE);
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.inputcode_main;
    }

    @Override
    protected InputCodePresenter initPresenter() {
        return new InputCodePresenter(this);
    }

    @Override
    protected void initView() {
        toolbar.showLine(false);
        vCodeview.setInputCodeListener(new InputCodeView.InputCodeListener() {
            @Override
            public void success(String code) {
                // The dialog stays until onCheckCodeSuccess or onCheckCodeFail dismisses it.
                showProgressDialogLoading();
                getPresenter().checkCode(code);
            }
        });
        // The presenter, made in initPresenter, must already hold the phone when initView runs.
        tvPhone.setText("验证码已发送：" + getPresenter().getPhone());
        // Sends the first code as the screen opens; the resend label calls the same method.
        getPresenter().resetCode(true);
    }

    @OnClick(R.id.tv_passwordlogin)
    void passwordLoginClick() {
        // This screen finishes before the login screen opens, so it is not left below it.
        finish();
        LoginActivity.goActivityNewTask(mActivity, true);
    }

    @OnClick(R.id.tv_restcode)
    void restCodeClick() {
        getPresenter().resetCode(true);
    }

    @Override
    public void onCheckCodeSuccess(boolean isOldPhone) {
        // Otherwise it finishes with no result, so the caller sees RESULT_CANCELED.
        if (isOldPhone) {
            setResult(RESULT_OK);
        }
        dismissProgressDialog();
        finish();
    }

    @Override
    public void onCheckCodeFail(String error) {
        XToastUtil.showToast(error);
        // Clearing the input lets the user type a fresh code after the toast.
        vCodeview.clear();
        dismissProgressDialog();
    }

    @Override
    public void onResetCodeSuccess(String seconds) {
        // The presenter supplies the countdown text, which replaces the resend label's text.
        tvRestcode.setText(String.valueOf(seconds));
    }

    @Override
    public void onResetCodeFail(String error) {
        // A failed request only shows a toast; the label keeps its previous text.
        XToastUtil.showToast(error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The enter and out events fire on every resume and pause, so coming back from another
        // screen counts as a new entry.
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("out").build());
    }
}
