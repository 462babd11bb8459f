/*
 * Carries the inputs of one user-account request between components: userManagerType picks the
 * operation, the string fields hold its phone, password, third-party login and verification-code
 * values, and the callback field says where the HTTP result is delivered. The setter returns the
 * same instance, so a caller can chain it after construction.
 */
package com.cytevan.core.business_center.event_bus;

import com.cytevan.core.business_center.manager.base.UserManager;

import java.io.Serializable;

/**
 * 用户管理类的事件类
 */

public class UserManagerEvent implements Serializable {

    public enum UserManagerType {
        handleVerifyCode, resetPassword, getVerifyCode
    }

    public UserManagerType userManagerType;

    public String phone;
    public String password;
    public String sns_type;
    public String sns_access_token;
    public String sns_openid;
    public String verification_code;
    public String usage;
    public UserManager.UserManagerCallbackHttpCallback userManagerCallbackHttpCallback;

    public UserManagerEvent setUserManagerCallbackHttpCallback(UserManager.UserManagerCallbackHttpCallback userManagerCallbackHttpCallback) {
        this.userManagerCallbackHttpCallback = userManagerCallbackHttpCallback;
        return this;
    }

    /**
     * Builds a new event from the type and the seven string fields only, so the copy's callback is
     * null and must be set again with the chained setter if needed.
     */
    public UserManagerEvent getUserManagerEventData() {
        return new UserManagerEvent(
                userManagerType,
                phone,
                password,
                sns_type,
                sns_access_token,
                sns_openid,
                verification_code,
                usage);
    }

    public UserManagerEvent() {
    }

    public UserManagerEvent(UserManagerType userManagerType, String phone, String password, String sns_type, String sns_access_token, String sns_openid, String verification_code, String usage) {
        this.userManagerType = userManagerType;
        this.phone = phone;
        this.password = password;
        this.sns_type = sns_type;
        this.sns_access_token = sns_access_token;
        this.sns_openid = sns_openid;
        this.verification_code = verification_code;
        this.usage = usage;
    }
}
