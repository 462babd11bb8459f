/*
 * Contract of the login screen. The presenter logs in with area, phone and password, or through
 * Weibo, QQ or WeChat; it also switches between password and verification-code login and starts a
 * password reset. The view hears the outcome and each mode switch.
 */
package com.cytevan.core.business_center.presenters;

import android.content.Intent;

import com.cytevan.core.business_center.event_bus.UserManagerEvent;
import com.cytevan.core.business_center.mvp.BaseView;

public interface LoginProtocol {

    interface View extends BaseView {

        /**
         * 切换到验证码登录
         */
        void onSwitchLoginVerificationCode();

        /**
         * 切换到密码登录
         */
        void onSwitchLoginPassword();

        void onLoginSuccess();

        void onLoginFail(int errorCode, String message, UserManagerEvent userManagerEvent);
    }

    interface Presenter {

        void loginWeibo();

        void loginQQ();

        void loginWechat();

        void loginAccount(String area, String phone, String password);

        /**
         * 在密码登录和验证码登录之间切换
         */
        void switchLoginMode();

        void switchLoginPassword();

        void switchSwitchLoginVerificationCode();

        void resetPassword(String phone);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        /**
         * Tells which of the two modes that switchLoginMode moves between is current.
         */
        boolean isLoginPassword();
    }
}
