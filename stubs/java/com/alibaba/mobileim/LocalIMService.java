// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The kit's services: the account's conversations are kept locally with the
// messages sent in them, and joining, leaving and profile look-ups report that the service is unavailable.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.lib.presenter.conversation.Conversation;
import com.alibaba.mobileim.tribe.IYWTribeService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class LocalIMService implements IYWConversationService, IYWTribeService, IYWContactService {

    /** Passed to onError: the IM service is not available. */
    static final int ERROR_SERVICE_UNAVAILABLE = -1;
    static final String MESSAGE_SERVICE_UNAVAILABLE = "IM service is not available";

    private final String account;
    private final Map<Long, YWConversation> tribeConversations = new HashMap<>();
    private final Map<String, YWConversation> p2pConversations = new HashMap<>();

    LocalIMService(String account) {
        this.account = account;
    }

    @Override
    public synchronized YWConversation getTribeConversation(long tribeId) {
        return tribeConversations.get(tribeId);
    }

    @Override
    public ConversationCreater getConversationCreater() {
        return new ConversationCreater() {
            @Override
            public YWConversation createTribeConversation(long tribeId) {
                synchronized (LocalIMService.this) {
                    YWConversation conversation = tribeConversations.get(tribeId);
                    if (conversation == null) {
                        conversation = new Conversation(String.valueOf(tribeId), YWConversationType.Tribe, account);
                        tribeConversations.put(tribeId, conversation);
                    }
                    return conversation;
                }
            }

            @Override
            public YWConversation createP2PConversation(String userId) {
                synchronized (LocalIMService.this) {
                    YWConversation conversation = p2pConversations.get(userId);
                    if (conversation == null) {
                        conversation = new Conversation(userId, YWConversationType.P2P, account);
                        p2pConversations.put(userId, conversation);
                    }
                    return conversation;
                }
            }
        };
    }

    @Override
    public synchronized List<YWConversation> getConversationList() {
        List<YWConversation> list = new ArrayList<>(p2pConversations.values());
        list.addAll(tribeConversations.values());
        list.removeIf(conversation -> conversation.getLatestMessage() == null);
        list.sort(Comparator.comparingLong((YWConversation conversation) -> conversation.getLatestMessage().getTime()).reversed());
        return list;
    }

    @Override
    public void joinTribe(IWxCallback callback, long tribeId) {
        fail(callback);
    }

    @Override
    public void exitFromTribe(IWxCallback callback, long tribeId) {
        fail(callback);
    }

    @Override
    public void fetchUserProfile(List<String> userIds, String appKey, IWxCallback callback) {
        fail(callback);
    }

    /** No profile is held without the server. */
    @Override
    public IYWContact getContactProfileInfo(String userId, String appKey) {
        return null;
    }

    static void fail(IWxCallback callback) {
        if (callback != null) {
            callback.onError(ERROR_SERVICE_UNAVAILABLE, MESSAGE_SERVICE_UNAVAILABLE);
        }
    }
}
