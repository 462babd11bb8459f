/*
 * Serializable carrier for one account request. It holds the kind of action (handling a
 * verification code, resetting a password or fetching a code), the phone, password, social-login
 * values, verification code and usage that go with it, and a callback for the result.
 */
package com.cytevan.interfaces;

import com.cytevan.core.business_center.manager.base.UserManager;

import java.io.Serializable;

public class UserManagerEvent implements Serializable {
    private static final long serialVersionUID = -3741997048630590298L;
    public enum UserManagerType
    {
        handleVerifyCode,
        resetPassword,
        getVerifyCode
    }
    public UserManagerType userManagerType;
    public String phone;
    public String password;
    public String sns_type;
    public String sns_access_token;
    public String sns_openid;
    public String verification_code;
    public String usage;

    /**
     * Receives the result. It is set through the chaining setter and is not carried over by
     * getUserManagerEventData.
     */
    public UserManager.UserManagerCallbackHttpCallback userManagerCallbackHttpCallback;

    public UserManagerEvent setUserManagerCallbackHttpCallback(UserManager.UserManagerCallbackHttpCallback userManagerCallbackHttpCallback) {
        this.userManagerCallbackHttpCallback = userManagerCallbackHttpCallback;

        return this;
    }

    /**
     * Builds a new event from the eight data fields; the callback is left null on the copy.
     */
    public UserManagerEvent getUserManagerEventData()
    {

        return  new UserManagerEvent( userManagerType,  phone,  password,  sns_type,  sns_access_token,  sns_openid,  verification_code,  usage);

    }

    /**
     * Leaves every field null so callers can fill the public fields directly.
     */
    public UserManagerEvent(){}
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
