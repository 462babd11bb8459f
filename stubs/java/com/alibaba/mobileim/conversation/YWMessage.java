// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A message made on this device. Without the server none is ever sent or
// received, so no message here has an author.
package com.alibaba.mobileim.conversation;

public class YWMessage {

    /** The sub types this stand-in makes. */
    public static final int SUB_TYPE_TEXT = 0;
    public static final int SUB_TYPE_CUSTOM = 66;

    private final int subType;
    private final YWMessageBody body;
    private final long time;
    private boolean isLocal;

    YWMessage(int subType, YWMessageBody body) {
        this.subType = subType;
        this.body = body;
        this.time = System.currentTimeMillis() / 1000;
    }

    public int getSubType() {
        return subType;
    }

    public YWMessageBody getMessageBody() {
        return body;
    }

    public String getContent() {
        return body.getContent();
    }

    /** Seconds since the epoch. */
    public long getTime() {
        return time;
    }

    public String getAuthorUserId() {
        return null;
    }

    public String getAuthorId() {
        return null;
    }

    public String getAuthorAppkey() {
        return null;
    }

    public String getAuthorUserName() {
        return null;
    }

    /** Never sent: it stays sending until the service answers, which it cannot. */
    public YWMessageType.SendState getHasSend() {
        return YWMessageType.SendState.sending;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }
}
