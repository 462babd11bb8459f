// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served). Push needs the vendor service, which is
// not here. A pushed message.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private String messageId;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }
}
