/*
 * Drives the verification-code screen for login, sign-up, phone binding and password reset,
 * choosing the flow from the runtime class of the InputCodeIntent that initData reads. resetCode
 * requests a code and, if asked, starts a one-second Timer. That Timer decrements remainingSeconds
 * and posts to messageHandler, which updates the view and stops the countdown once it runs out.
 * checkCode sends the code to LoginManager or UserApi depending on the intent class. clear must
 * run on teardown to stop the Timer and drop pending messages.
 */
package com.cytevan.core.business_center.presenters;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.activity.ChangeMobileSuccessActivity;
import com.cytevan.core.business_center.activity.user.AccountSafeActivity;
import com.cytevan.core.business_center.activity.user.InputNewPasswordActivity;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.BindPhoneIntent;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.JoinInputCodeIntent;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.LoginInputCodeIntent;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.ResetPasswordIntent;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.base.InputCodeIntent;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.manager.base.LoginManager;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;
import com.cytevan.core.business_center.network.UserApi;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XResourcesUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 验证码输入
 */
public class InputCodePresenter extends BasePresenterImpl<InputProtocol.View> implements InputProtocol.Presenter {


    private Timer countdownTimer;
    private LoginManager loginManager;
    private InputCodeIntent intent;

    /**
     * The Timer thread writes this counter and messageHandler reads it: starting from 60, the view
     * shows 59 down to 0, and on the tick after 0 it reaches -1, which ends the countdown.
     */
    private int remainingSeconds;
    /**
     * This is the countdown length in seconds between allowed resend requests.
     */
    private final int resendIntervalSeconds = 60;


    public InputCodePresenter(@NonNull InputProtocol.View view) {
        super(view);
        if (loginManager == null) {
            loginManager = new LoginManager((Activity) context);
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        intent = (InputCodeIntent) bundle.getSerializable("inputCodeIntent");
    }

    @Override
    public void resetCode(final boolean startCountdown) {
        // A non-null countdownTimer means a countdown is running, so no new code request is sent
        // until it ends.
        if (intent != null && countdownTimer == null) {
            // Login and sign-up intents both fall through to "user_login"; only reset-password and
            // bind-phone intents send another type.
            String type = "user_login";
            if (intent instanceof ResetPasswordIntent) {
                type = "reset_password";
            } else if (intent instanceof BindPhoneIntent) {
                //绑定手机号码
                type = "modify_phone";
            }

            UserApi.getPhoneVerificationCode(context, intent.phone, type, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(JsonElement data) {
                    // The null check stops a second Timer from starting if two success callbacks
                    // arrive before the countdown ends.
                    if(startCountdown && countdownTimer==null){
                        remainingSeconds = resendIntervalSeconds;
                        countdownTimer = new Timer(true);
                        countdownTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The Message carries no data; the handler reads remainingSeconds
                                // directly.
                                Message message = new Message();
                                remainingSeconds--;
                                messageHandler.sendMessage(message);
                            }
                        }, 1000, 1000);
                    }
                }

                @Override
                public boolean onError(int code, String dataError) {
                    view.onResetCodeFail(dataError);
                    return super.onError(code, dataError);
                }
            });

        }
    }

    /**
     * A Handler built with no Looper argument is bound to the Looper of the thread that constructs
     * the presenter, so view updates run there rather than on the Timer thread.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Once the counter goes below zero, the Timer is cancelled and cleared so resetCode
            // can request again, and the view gets the resend label.
            if (remainingSeconds < 0) {
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                countdownTimer = null;
                view.onResetCodeSuccess(XResourcesUtil.getString(R.string.inputcode_resend));

            } else {
                view.onResetCodeSuccess(XResourcesUtil.getString(R.string.inputcode_second, remainingSeconds));
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void checkCode(final String code) {
        if(intent==null){
            return;
        }
        // The first branch that matches the intent class wins; an intent of any other class makes
        // checkCode do nothing.
        if (intent instanceof LoginInputCodeIntent) {
            //登录
            loginManager.onVCodeLogin(intent.phone, code, new LoginManager.OnLoginCallback() {
                @Override
                public void onFailCallback(int code, String errormsg, UserManagerEvent event) {
                    view.onCheckCodeFail(errormsg);
                }

                @Override
                public void getSuccessCallback() {
                    view.onCheckCodeSuccess(true);
                }
            });
        } else if (intent instanceof JoinInputCodeIntent) {
            //注册
            loginManager.onJoin(intent.phone, code, null, ((JoinInputCodeIntent) intent).sns_type,
                    ((JoinInputCodeIntent) intent).sns_access_token, ((JoinInputCodeIntent) intent).sns_openid, new LoginManager.OnLoginCallback() {
                        @Override
                        public void onFailCallback(int code, String errormsg, UserManagerEvent event) {
                            view.onCheckCodeFail(errormsg);
                        }

                        @Override
                        public void getSuccessCallback() {
                            view.onCheckCodeSuccess(true);
                        }
                    });
        } else if (intent instanceof BindPhoneIntent) {
            //绑定手机号码
            UserApi.putUserPhone(context, intent.phone, code,null, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(JsonElement data) {

                    UserDataUtil.getInstance().getUserData().setPhone(intent.phone);
                    // For a phone change that is not part of an old user's login, the presenter
                    // opens the account-safety page and then the change-success page; either way
                    // the view is told of success.
                    if (!((BindPhoneIntent) intent).isOldUserLogin) {
                        AccountSafeActivity.goActivity((Activity) InputCodePresenter.this.context);
                        ChangeMobileSuccessActivity.goActivity((Activity) InputCodePresenter.this.context, UserDataUtil.getInstance().getUserData().getPhone());
                    }
                    view.onCheckCodeSuccess(true);

                }

                @Override
                public boolean onError(int code, String dataError) {
                    view.onCheckCodeFail(dataError);
                    return super.onError(code, dataError);
                }
            });

        } else if (intent instanceof ResetPasswordIntent) {
            //重置密码
            UserApi.getVerifyCode(context, intent.phone, code, "reset_password", new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(JsonElement data) {
                    // The verified code and phone are forwarded to the new-password screen, and
                    // the view receives false, unlike the other flows.
                    InputNewPasswordActivity.goActivity((Activity) InputCodePresenter.this.context, new UserManagerEvent(UserManagerEvent.UserManagerType.resetPassword, intent.phone, null, null, null, null, code,"reset_password"));
                    view.onCheckCodeSuccess(false);
                }

                @Override
                public boolean onError(int code, String dataError) {
                    view.onCheckCodeFail(dataError);
                    return super.onError(code, dataError);
                }
            });
        }
    }

    @Override
    public void clear() {
        // The Timer is cancelled before pending messages are removed, so no further tick can post
        // after clear.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        messageHandler.removeCallbacksAndMessages(null);
        super.clear();
    }

    @Override
    public String getPhone() {
        // Returns null when no intent was supplied in initData.
        return intent != null ? intent.phone : null;
    }
}
