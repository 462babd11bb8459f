package com.cytevan.core.business_center.content.intents;

import java.io.Serializable;

/**
 * 验证码页面的Intent, 由子类决定验证码的用途
 * Passed as the "inputCodeIntent" extra to BindPhoneActivity and InputCodeActivity.
 */
public class LoginCodeIntent {

    public static class base {

        public static class InputCodeIntent implements Serializable {
            public String phone;

            public InputCodeIntent(String phone) {
                this.phone = phone;
            }
        }
    }

    /**
     * 登录
     */
    public static class LoginInputCodeIntent extends base.InputCodeIntent {

        public LoginInputCodeIntent(String phone) {
            super(phone);
        }
    }

    /**
     * 第三方账号注册, 带上第三方账号的信息
     */
    public static class JoinInputCodeIntent extends base.InputCodeIntent {
        public String sns_type;
        public String sns_access_token;
        public String sns_openid;

        public JoinInputCodeIntent(String phone, String sns_type, String sns_access_token, String sns_openid) {
            super(phone);
            this.sns_type = sns_type;
            this.sns_access_token = sns_access_token;
            this.sns_openid = sns_openid;
        }
    }

    /**
     * 绑定手机号码
     */
    public static class BindPhoneIntent extends base.InputCodeIntent {
        /**
         * 老用户登录后的绑定, 绑定成功后不跳转账号安全页面
         */
        public boolean isOldUserLogin;

        public BindPhoneIntent(String phone, boolean isOldUserLogin) {
            super(phone);
            this.isOldUserLogin = isOldUserLogin;
        }
    }

    /**
     * 重置密码
     */
    public static class ResetPasswordIntent extends base.InputCodeIntent {

        public ResetPasswordIntent(String phone) {
            super(phone);
        }
    }
}
