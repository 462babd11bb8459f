// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A conversation, with its message loader and sender.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public abstract class YWConversation {

    public abstract String getConversationId();

    public abstract YWConversationType getConversationType();

    public abstract YWConversationBody getConversationBody();

    public abstract MessageLoader getMessageLoader();

    public abstract MessageSender getMessageSender();

    /** The last message sent in it, or null for none. */
    public abstract YWMessage getLatestMessage();

    public interface MessageLoader {
        /** The list that holds the conversation's messages, which later loads fill in. */
        List<YWMessage> loadMessage(int count, IWxCallback callback);

        void loadMoreMessage(IWxCallback callback);

        void addMessageListener(IYWMessageListener listener);

        void removeMessageListener(IYWMessageListener listener);
    }

    public interface MessageSender {
        void sendMessage(YWMessage message, long timeoutSeconds, IWxCallback callback);
    }
}
