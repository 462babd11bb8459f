// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A message made on this device; once sent it has the sending account as
// its author. Without the server none is ever received.
package com.alibaba.mobileim.conversation;

public class YWMessage {

    /** The sub types this stand-in makes. */
    public static final int SUB_TYPE_TEXT = 0;
    public static final int SUB_TYPE_CUSTOM = 66;

    private final int subType;
    private final YWMessageBody body;
    private final long time;
    private boolean isLocal;
    private String authorUserId;
    private YWMessageType.SendState sendState = YWMessageType.SendState.sending;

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
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getAuthorId() {
        return authorUserId;
    }

    public String getAuthorAppkey() {
        return null;
    }

    public String getAuthorUserName() {
        return null;
    }

    /** Sending until its conversation has taken it. */
    public YWMessageType.SendState getHasSend() {
        return sendState;
    }

    public void setHasSend(YWMessageType.SendState sendState) {
        this.sendState = sendState;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }
}
