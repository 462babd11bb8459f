/*
 * Login screen acting as the MVP view for LoginPresenter, which holds the current mode
 * (account/password or SMS code) and performs the logins. Button clicks are routed by view id to
 * the presenter, to other screens or to page tracking, and the presenter calls back through
 * onSwitchLoginVerificationCode/onSwitchLoginPassword, onLoginSuccess and onLoginFail. Switching
 * mode cross-fades the two input views and hides the outgoing one after DURATION with a posted
 * Runnable, and the reverse switch cancels that Runnable. Results from other screens arrive in
 * onActivityResult: request code 0 carries the chosen country code, LOGIN_CODE means the SMS-code
 * screen finished the login, and the rest go to the presenter.
 */
package com.cytevan.core.business_center.activity;

import com.cytevan.core.business_center.content.ErrorCode;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.user.BindPhoneActivity;
import com.cytevan.core.business_center.activity.user.InputCodeActivity;
import com.cytevan.core.business_center.activity.user.SelectIdentityActivity;
import com.cytevan.core.business_center.content.ActivityForResult;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.BindPhoneIntent;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.JoinInputCodeIntent;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.LoginInputCodeIntent;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.mvp.NewBaseMvpActivity;
import com.cytevan.core.business_center.presenters.LoginPresenter;
import com.cytevan.core.business_center.presenters.LoginProtocol;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.StatusBarUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.business_center.views.PasswordLoginView;
import com.cytevan.core.business_center.views.VerificationCodeLoginView;
import com.cytevan.core.support.utils.XAlertDialogUtil;
import com.cytevan.core.support.utils.XResourcesUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;
import com.cytevan.router.annotation.MJBRoute;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

@MJBRoute("lorroro://login_activity")
public class LoginActivity extends NewBaseMvpActivity<LoginPresenter> implements LoginProtocol.View {
    /**
     * Page name used in every tracking event sent from this screen.
     */
    private static final String PAGENAME = "登录页";
    /**
     * Fade length in milliseconds, also the delay before the faded-out input view is set to GONE.
     */
    private static final int DURATION = 400;
    @BindView(R.id.login_password)
    PasswordLoginView loginPassword;
    @BindView(R.id.login_verificationcode)
    VerificationCodeLoginView loginVerificationcode;
    @BindView(R.id.tv_codetitle)
    TextView tvCodeTitle;
    @BindView(R.id.tv_passwordtitle)
    TextView tvPasswordTitle;
    @BindView(R.id.tv_loginmode)
    TextView tvLoginMode;
    /**
     * Pending hide tasks, kept so that switching back within DURATION can cancel a hide that would
     * otherwise remove the view just shown.
     */
    private Runnable hidePasswordTask;
    private Runnable hideCodeTask;

    public static void goActivity(Activity activity){
        LoginActivity.goActivity(activity,-1000);
    }


    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity on the stack, so the new intent
     * reaches onNewIntent rather than creating a second instance.
     */
    public static void goActivity(Activity activity, int requestCode){
        startGoActivity(activity, new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP),requestCode);
    }

    /**
     * Same flags as goActivity, plus the mode extra that onNewIntent reads to pick the form.
     */
    public static void goActivityNewTask(Activity activity,boolean isLoginPassword) {
        startGoActivity(activity, new Intent(activity, LoginActivity.class)
                .putExtra("loginPassword", isLoginPassword)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public int onCreateViewLayoutId() {
        return R.layout.loginactivity_main;
    }

    @OnClick({R.id.tv_input_country_code, R.id.iv_login_weibo, R.id.iv_login_qq, R.id.iv_login_wchat, R.id.tv_back, R.id.tv_loginmode, R.id.ll_bottom})
    @Instrumented
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.tv_loginmode) {                                  //用短信验证码登录，用账号密码登录，
            // The event logged names the mode being switched to, the opposite of the current one.
            if (getPresenter().isLoginPassword()) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击用短信验证码登录").build());
            } else {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击用帐号密码登录").build());
            }
            getPresenter().switchLoginMode();
        } else if (id == R.id.tv_input_country_code) {                  //选择国家代码
            // Request code 0 is the one onActivityResult treats as a country-code result.
            SelectCountryCodeActivity.goActivity(mActivity, 0);
        } else if (id == R.id.iv_login_weibo) {                          //微博登录
            // Each login button shows a progress dialog, which onLoginSuccess and onLoginFail
            // dismiss.
            showProgressDialogMessage("登录中...");
            EventStatisticsUtil.onEvent("clickThirdPartySNSLogin", "platform", "微博");
            getPresenter().loginWeibo();
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击第三方登录").actionParam("type", "微博").build());
        } else if (id == R.id.iv_login_qq) {                              //qq登录
            showProgressDialogMessage("登录中...");
            EventStatisticsUtil.onEvent("clickThirdPartySNSLogin", "platform", "QQ");
            getPresenter().loginQQ();
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击第三方登录").actionParam("type", "QQ").build());

        } else if (id == R.id.iv_login_wchat) {                   //微信登录
            showProgressDialogMessage("登录中...");
            EventStatisticsUtil.onEvent("clickThirdPartySNSLogin", "platform", "微信");
            getPresenter().loginWechat();
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击第三方登录").actionParam("type", "微信").build());

        } else if (id == R.id.ll_bottom) {
            RouteProxy.goActivity(mActivity,"openurl/"+ OnlineConfigUtil.getParams(mActivity,"mjb_protocol","http://m.example-site.example/page/topic/index.html#topic_id=128028"));
        } else if (id == R.id.tv_back) {
            finish();
        }

    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColorResource(this, R.color.transparent);
        setLayoutFullScreenFlag(true);
        initLoginView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getPresenter().isLoginPassword()) {     //记录进入哪个登录页群体
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").pageParam("帐号密码登录").build());
        } else {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("enter").pageParam("验证码登录").build());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("out").build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // A missing extra reads as false, so an intent from goActivity, which has no extra,
        // switches to code login.
        boolean loginPassword = intent.getBooleanExtra("loginPassword", false);  //false验证码登录,true账号密码登录
        if (loginPassword) {
            getPresenter().switchLoginPassword();
        } else {
            getPresenter().switchSwitchLoginVerificationCode();
        }
    }

    private void initLoginView() {
        // The code screen receives country code and phone joined by one space, e.g. "+1" and
        // "5550100" become "+1 5550100".
        loginVerificationcode.onSubmit(new VerificationCodeLoginView.OnSubmitListener() {
            @Override
            public void onSubmit(String countryCode, String phone) {
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击获取验证码").isOutpoint("1").build());

                InputCodeActivity.goActivity(mActivity, new LoginInputCodeIntent(countryCode+" "+phone));
            }
        });

        loginPassword.onSubmit(new PasswordLoginView.OnSubmitListener() {
            @Override
            public void onSubmit(String countryCode, String account, String password) {
                showProgressDialogMessage("登录中...");
                // The progress dialog is dismissed when the presenter reports success or failure.
                getPresenter().loginAccount(countryCode, account, password);
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("点击登录").build());

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both forms receive the country-code result so that they show the same code.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {                    //获取国家代码后的处理
            loginVerificationcode.onActivityResult(requestCode, resultCode, data);
            loginPassword.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == ActivityForResult.LOGIN_CODE && resultCode == RESULT_OK) {
            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder(PAGENAME).action("登录成功").build());

            // Identity 0 sends a new user to choose an identity; either way this screen reports
            // RESULT_OK and closes.
            if (UserDataUtil.getInstance().getUserData().getIdentity() == 0) {
                SelectIdentityActivity.goActivity(mActivity, true);

            } else {
                XToastUtil.showToast(R.string.login_success);
            }
            setResult(RESULT_OK);
            finish();
        } else {
            // Every other result is handed to the presenter unchanged.
            getPresenter().onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onSwitchLoginVerificationCode() {
        tvCodeTitle.setVisibility(View.VISIBLE);
        loginVerificationcode.setVisibility(View.VISIBLE);
        // The phone typed in the password form is carried over, so switching modes keeps the
        // number.
        loginVerificationcode.setPhone(loginPassword.getPhone());

        ObjectAnimator.ofFloat(tvCodeTitle, "alpha", 0f, 1f).setDuration(DURATION).start();
        ObjectAnimator.ofFloat(loginVerificationcode, "alpha", 0f, 1f).setDuration(DURATION).start();
        // This fade-out sets no duration, so it runs with the animator's default length instead of
        // DURATION.
        ObjectAnimator.ofFloat(tvPasswordTitle, "alpha", 1f, 0f).start();
        ObjectAnimator.ofFloat(loginPassword, "alpha", 1f, 0f).setDuration(DURATION).start();
        // Cancels a pending hide from an earlier switch to password mode, which would otherwise
        // set the now visible code form to GONE.
        loginVerificationcode.removeCallbacks(hideCodeTask);
        loginPassword.postDelayed(hidePasswordTask = new Runnable() {
            @Override
            public void run() {
                loginPassword.setVisibility(View.GONE);
            }
        }, DURATION);
        tvLoginMode.setText("用账号密码登录");
    }

    @Override
    public void onSwitchLoginPassword() {
        tvPasswordTitle.setVisibility(View.VISIBLE);
        loginPassword.setVisibility(View.VISIBLE);
        loginPassword.setPhone(loginVerificationcode.getPhone());

        ObjectAnimator.ofFloat(tvPasswordTitle, "alpha", 0f, 1f).setDuration(DURATION).start();
        ObjectAnimator.ofFloat(loginPassword, "alpha", 0f, 1f).setDuration(DURATION).start();
        ObjectAnimator.ofFloat(tvCodeTitle, "alpha", 1f, 0f).start();
        ObjectAnimator.ofFloat(loginVerificationcode, "alpha", 1f, 0f).setDuration(DURATION).start();
        // Cancels a pending hide from an earlier switch to code mode, which would otherwise set
        // the now visible password form to GONE.
        loginPassword.removeCallbacks(hidePasswordTask);
        loginVerificationcode.postDelayed(hideCodeTask = new Runnable() {
            @Override
            public void run() {
                loginVerificationcode.setVisibility(View.GONE);
            }
        }, DURATION);
        tvLoginMode.setText("用短信验证码登录");
    }

    /**
     * Counts failures with error code 20212 for as long as this activity lives, and decides which
     * dialog onLoginFail shows.
     */
    int passwordErrorCount = 0;

    @Override
    public void onLoginSuccess() {
        dismissProgressDialog();
        // With no phone on the account the user is sent to bind one; this branch neither sets a
        // result nor finishes, so the login screen stays underneath.
        if (XTextUtil.isEmpty(UserDataUtil.getInstance().getUserData().getPhone())) {//手机号为空，跳转到绑定手机号
            BindPhoneActivity.goActivity(mActivity,new BindPhoneIntent(null,true));
        } else {
            if (UserDataUtil.getInstance().getUserData().getIdentity() == 0) {
                SelectIdentityActivity.goActivity(mActivity, true);
            } else {
                XToastUtil.showToast(R.string.login_success);
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onLoginFail(int errorCode, String message,UserManagerEvent userManagerEvent) {
        dismissProgressDialog();
        // SNS_LOGIN goes to phone binding with the SNS type, token and openid from the event.
        if (errorCode == ErrorCode.SNS_LOGIN) {
            BindPhoneActivity.goActivity(mActivity, new JoinInputCodeIntent(null, userManagerEvent.sns_type, userManagerEvent.sns_access_token, userManagerEvent.sns_openid));
        } else {
            // Dialogs are skipped while the activity is finishing.
            if (!isFinishing()) {
                // The reset offer appears only from the second 20212 failure on: the first has
                // count 0 and shows the server message, then the count becomes 1; the next failure
                // opens the retrieve-password dialog.
                if (errorCode == 20212 && passwordErrorCount > 0) {//密码错误
                    XAlertDialogUtil.myAlertDialog(mActivity,"", XResourcesUtil.getString(R.string.login_fail), "取消", null, "找回密码", new XAlertDialogUtil.Callback() {
                        @Override
                        public void getCallback() {
                            EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("帐号或密码错误弹窗").action("点击找回密码").build());
                            loginPassword.clearPassword();
                            // The reset flow is started with the phone from the password form,
                            // after its password field is cleared.
                            getPresenter().resetPassword(loginPassword.getPhone());
                        }
                    });
                }else if(!XTextUtil.isEmpty(message)){
                    XAlertDialogUtil.simpleBaseDialog(mActivity,"",message,null,"我知道了");
                }
                // Counted after the dialog choice, so the current failure only affects later ones.
                if (errorCode == 20212)
                    passwordErrorCount++;
            }
        }
    }
}
