// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served). Push needs the vendor service, which is
// not here. The result of a command such as "register".
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushCommandMessage implements Serializable {

    private String command;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }
}
