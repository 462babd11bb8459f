package com.cytevan.core.business_center.presenters;

import com.cytevan.core.business_center.mvp.BaseView;

/**
 * 填写验证码
 */
public interface InputProtocol {

    interface View extends BaseView {

        void onCheckCodeSuccess(boolean isOldPhone);

        void onCheckCodeFail(String error);

        /**
         * @param seconds text for the resend button: the remaining seconds or the resend text
         */
        void onResetCodeSuccess(String seconds);

        void onResetCodeFail(String error);
    }

    interface Presenter {

        void resetCode(boolean startCountdown);

        void checkCode(String code);

        String getPhone();
    }
}
