// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here.
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
    P2P,
    Tribe,
    SHOP
}
