// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Makes messages to send.
package com.alibaba.mobileim.conversation;

public class YWMessageChannel {

    public static YWMessage createTextMessage(String text) {
        YWCustomMessageBody body = new YWCustomMessageBody();
        body.setContent(text);
        return new YWMessage(YWMessage.SUB_TYPE_TEXT, body);
    }

    public static YWMessage createCustomMessage(YWCustomMessageBody body) {
        return new YWMessage(YWMessage.SUB_TYPE_CUSTOM, body);
    }

    public static YWMessage createTribeCustomMessage(YWCustomMessageBody body) {
        return new YWMessage(YWMessage.SUB_TYPE_CUSTOM, body);
    }
}
