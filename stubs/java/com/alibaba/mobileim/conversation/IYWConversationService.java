// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The account's conversations.
package com.alibaba.mobileim.conversation;

import java.util.List;

public interface IYWConversationService {
    YWConversation getTribeConversation(long tribeId);

    ConversationCreater getConversationCreater();

    /** The conversations that have messages, the one with the latest message first. */
    List<YWConversation> getConversationList();

    interface ConversationCreater {
        YWConversation createTribeConversation(long tribeId);

        /** The one-to-one chat with userId, made on first use. */
        YWConversation createP2PConversation(String userId);
    }
}
