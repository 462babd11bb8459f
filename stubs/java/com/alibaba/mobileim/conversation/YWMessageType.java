// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here.
package com.alibaba.mobileim.conversation;

public class YWMessageType {

    /** Where a message stands in being sent. */
    public enum SendState {
        sending,
        sended,
        failed,
        received
    }
}
