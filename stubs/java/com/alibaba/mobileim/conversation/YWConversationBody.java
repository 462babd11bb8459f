// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. What a conversation is with.
package com.alibaba.mobileim.conversation;

public interface YWConversationBody {
}
