// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. A conversation kept on this device: a message sent in it is kept in it,
// from the account, and its sender told it is sent; no other party receives it or replies.
package com.alibaba.mobileim.lib.presenter.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationBody;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageType;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;

import java.util.ArrayList;
import java.util.List;

public class Conversation extends YWConversation implements YWConversation.MessageLoader, YWConversation.MessageSender {

    private final String conversationId;
    private final YWConversationType type;
    private final String account;
    private final List<YWMessage> messages = new ArrayList<>();
    private final List<IYWMessageListener> listeners = new ArrayList<>();

    /** account: the signed-in user's id, the author of what is sent here. */
    public Conversation(String conversationId, YWConversationType type, String account) {
        this.conversationId = conversationId;
        this.type = type;
        this.account = account;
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
        if (type != YWConversationType.P2P) {
            return null;
        }
        // A one-to-one chat is with the user whose id it has; no name or avatar is known without the server.
        return new YWP2PConversationBody() {
            @Override
            public IYWContact getContact() {
                return new IYWContact() {
                    @Override
                    public String getUserId() {
                        return conversationId;
                    }

                    @Override
                    public String getAppKey() {
                        return null;
                    }

                    @Override
                    public String getShowName() {
                        return null;
                    }

                    @Override
                    public String getAvatarPath() {
                        return null;
                    }
                };
            }
        };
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
    public YWMessage getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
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
        message.setAuthorUserId(account);
        message.setHasSend(YWMessageType.SendState.sended);
        messages.add(message);
        for (IYWMessageListener listener : new ArrayList<>(listeners)) {
            listener.onItemUpdated();
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    public boolean isSendingMessage(YWMessage message) {
        return false;
    }
}
