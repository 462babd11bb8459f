package com.velvovex.r2.activityconfig;

import java.io.Serializable;

/**
 * Settings of a binding login screen. callbackIdentityUrl tells the server which flow the login
 * belongs to.
 */
public class LoginConfig implements Serializable {
    private String callbackIdentityUrl;

    public String getCallbackIdentityUrl() {
        return callbackIdentityUrl;
    }

    public void setCallbackIdentityUrl(String callbackIdentityUrl) {
        this.callbackIdentityUrl = callbackIdentityUrl;
    }
}
