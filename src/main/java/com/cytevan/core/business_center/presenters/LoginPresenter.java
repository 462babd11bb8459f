/*
 * Presents the login screen by passing each action to a LoginManager and, as that manager's
 * OnLoginCallback, relays the results to the view. The class also tracks whether password or
 * verification-code login is shown. It forwards activity results to the manager for third-party
 * sign-in, and clear releases both managers.
 */
package com.cytevan.core.business_center.presenters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.cytevan.core.business_center.activity.user.InputCodeActivity;
import com.cytevan.core.business_center.content.intents.LoginCodeIntent.ResetPasswordIntent;
import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.manager.UserEventManager;
import com.cytevan.core.business_center.manager.base.LoginManager;
import com.cytevan.core.business_center.mvp.BasePresenterImpl;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenterImpl<LoginProtocol.View> implements LoginManager.OnLoginCallback,LoginProtocol.Presenter {

    /**
     * Starts false, meaning verification-code mode.
     */
    boolean loginPasswordMode = false;
    LoginManager loginManager;
    UserEventManager userEventManager;

    public LoginPresenter(@NonNull LoginProtocol.View view) {
        super(view);
        if (loginManager == null) {
            loginManager = new LoginManager((Activity) context);
        }
        if (userEventManager == null) {
            userEventManager = new UserEventManager((Activity) context);
        }

    }

    @Override
    public void loginWeibo() {
        // The presenter passes itself as the callback, so results of every login path reach
        // onFailCallback or getSuccessCallback.
        loginManager.onThirdPartyLogin(LoginManager.LoginType.WeiBo, this);
    }

    @Override
    public void loginQQ() {
        loginManager.onThirdPartyLogin(LoginManager.LoginType.QQ, this);
    }

    @Override
    public void loginWechat() {
        loginManager.onThirdPartyLogin(LoginManager.LoginType.WChat, this);
    }

    @Override
    public void loginAccount(String area,String phone, String password) {
        // Area and phone are joined with one space; for example area "86" and phone "5550100"
        // become "86 5550100".
        loginManager.onAccountLogin(area+" "+phone, password, this);
    }

    @Override
    public void switchLoginMode() {
        // Toggling flips the flag and shows the matching mode, unlike the two methods below, which
        // act only when the mode changes.
        loginPasswordMode = !loginPasswordMode;
        if (loginPasswordMode) {
            view.onSwitchLoginPassword();
        } else {
            view.onSwitchLoginVerificationCode();
        }
    }

    @Override
    public void switchLoginPassword() {
        if(!loginPasswordMode){
            loginPasswordMode=true;
            view.onSwitchLoginPassword();
        }
    }

    @Override
    public void switchSwitchLoginVerificationCode() {
        if(loginPasswordMode){
            loginPasswordMode=false;
            view.onSwitchLoginVerificationCode();
        }
    }

    @Override
    public void resetPassword(String phone) {
        InputCodeActivity.goActivity((Activity) context,new ResetPasswordIntent(phone));
    }


    @Override
    public void clear() {
        super.clear();
        if (loginManager != null) {
            // Both managers are released after the base cleanup; the null checks cover a
            // construction that failed partway.
            loginManager.onDestory();
        }
        if (userEventManager != null) {
            userEventManager.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginManager != null) {
            // Third-party login results come back through the activity, so this must be forwarded
            // for those logins to complete.
            loginManager.onResultActivity(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean isLoginPassword() {
        return loginPasswordMode;
    }

    @Override
    public void onFailCallback(int code, String errormsg, UserManagerEvent event) {
        view.onLoginFail(code,errormsg,event);
    }

    @Override
    public void getSuccessCallback() {
        view.onLoginSuccess();
    }
}
