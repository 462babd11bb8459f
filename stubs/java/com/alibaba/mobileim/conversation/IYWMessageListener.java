// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Told when a conversation's messages change.
package com.alibaba.mobileim.conversation;

public interface IYWMessageListener {
    void onItemUpdated();

    void onItemComing();

    void onInputStatus(byte status);
}
