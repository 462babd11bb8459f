// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A conversation kept on this device. Loading finds no history, and the
// sender of a message is told that the service is unavailable.
package com.alibaba.mobileim.lib.presenter.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationBody;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.ArrayList;
import java.util.List;

public class Conversation extends YWConversation implements YWConversation.MessageLoader, YWConversation.MessageSender {

    private final String conversationId;
    private final YWConversationType type;
    private final List<YWMessage> messages = new ArrayList<>();
    private final List<IYWMessageListener> listeners = new ArrayList<>();

    public Conversation(String conversationId, YWConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public YWConversationType getConversationType() {
        return type;
    }

    @Override
    public YWConversationBody getConversationBody() {
        return null;
    }

    @Override
    public MessageLoader getMessageLoader() {
        return this;
    }

    @Override
    public MessageSender getMessageSender() {
        return this;
    }

    @Override
    public List<YWMessage> loadMessage(int count, IWxCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
        return messages;
    }

    @Override
    public void loadMoreMessage(IWxCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void addMessageListener(IYWMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeMessageListener(IYWMessageListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void sendMessage(YWMessage message, long timeoutSeconds, IWxCallback callback) {
        if (callback != null) {
            callback.onError(-1, "IM service is not available");
        }
    }

    public boolean isSendingMessage(YWMessage message) {
        return false;
    }
}
