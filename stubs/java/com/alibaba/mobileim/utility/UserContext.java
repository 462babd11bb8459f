// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The signed-in account.
package com.alibaba.mobileim.utility;

import java.io.Serializable;

public class UserContext implements Serializable {

    private final String shortUserId;
    private final String appkey;

    public UserContext(String shortUserId, String appkey) {
        this.shortUserId = shortUserId;
        this.appkey = appkey;
    }

    public String getShortUserId() {
        return shortUserId;
    }

    /** The long id; with no group prefix in this stand-in, the same as the short id. */
    public String getLongUserId() {
        return shortUserId;
    }

    public String getAppkey() {
        return appkey;
    }
}
