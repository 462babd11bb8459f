/*
 * Connects one live room to its IM tribe. The constructor gets the kit, finds or creates the tribe
 * conversation, joins the tribe, loads recent messages and registers the arrival listener. Each
 * arrival is posted to the main thread, where deliverNewMessages reads the loaded list from
 * deliveredCount on and unpacks each item. It adds "enter" nicknames to nickName and hands every
 * other message to the listener. pack and unpack define the JSON on both sides. If no kit exists
 * at construction, sending, delivering and destroying do nothing.
 */
package com.cytevan.core.business_center.utils.openim;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.cytevan.core.business_center.models.LiveMessageModel;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XLogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间群聊：joins the live room's IM tribe, sends the room's messages to it and hands each
 * incoming one to the listener on the main thread. Names of people entering gather in nickName
 * until the view shows and clears them. Message content is
 * {"msg_type": type, "params": {"content", "nickname", "watching_count", "watched_count", "gift_id", "tip"}}.
 */
public class TribeHelper {

    /** 新进入直播间的用户昵称 */
    public List<String> nickName = new ArrayList<>();

    private final long tribeId;
    private final TribeListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private YWIMKit imKit;
    private YWConversation conversation;
    /**
     * The same list object that loadMessage returned. New messages are read from it by index, so
     * delivery depends on that list growing as messages arrive.
     */
    private List<YWMessage> messages;
    /**
     * Index of the first item not yet delivered. It starts at the size of the loaded history, so
     * those earlier messages never reach the listener.
     */
    private int deliveredCount;

    private final IYWMessageListener messageListener = new IYWMessageListener() {
        @Override
        public void onItemUpdated() {
        }

        @Override
        public void onItemComing() {
            // Posting keeps every listener call and change to nickName on the main thread, and
            // lets destroy cancel posts that have not run yet.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliverNewMessages();
                }
            });
        }

        @Override
        public void onInputStatus(byte status) {
        }
    };

    public TribeHelper(long tribeId, TribeListener listener) {
        this.tribeId = tribeId;
        this.listener = listener;
        imKit = OpenIMHelper.getInstance().getIMKit();
        if (imKit == null) {
            return;
        }
        conversation = imKit.getConversationService().getTribeConversation(tribeId);
        if (conversation == null) {
            // No cached conversation for this tribe yet, so one is created before joining.
            conversation = imKit.getConversationService().getConversationCreater().createTribeConversation(tribeId);
        }
        imKit.getTribeService().joinTribe(new LogCallback("joinTribe"), tribeId);
        // Loads up to 20 recent messages; a failure is only logged, and a null result leaves
        // delivery off entirely.
        messages = conversation.getMessageLoader().loadMessage(20, new LogCallback("loadMessage"));
        deliveredCount = messages == null ? 0 : messages.size();
        conversation.getMessageLoader().addMessageListener(messageListener);
    }

    /**
     * Sends a room message of type (a CustomLiveMessageBody constant) under the user's nickname.
     */
    public void sendMessage(String content, String type) {
        if (conversation == null) {
            return;
        }
        CustomLiveMessageBody body = new CustomLiveMessageBody();
        body.setType(type);
        body.setContent(pack(type, content, UserDataUtil.getInstance().getUserData().getNickname()));
        // The summary is the plain text, while the content carries the JSON that unpack parses on
        // receiving devices.
        body.setSummary(content);
        YWMessage message = YWMessageChannel.createTribeCustomMessage(body);
        // A failed send is only logged; the caller is not told.
        conversation.getMessageSender().sendMessage(message, 30, new LogCallback("sendMessage"));
    }

    public void destroy() {
        if (conversation != null) {
            conversation.getMessageLoader().removeMessageListener(messageListener);
        }
        if (imKit != null) {
            imKit.getTribeService().exitFromTribe(new LogCallback("exitFromTribe"), tribeId);
        }
        // Drops queued delivery posts so the listener is not called after destroy. Clearing
        // conversation turns later sendMessage calls into no-ops.
        mainHandler.removeCallbacksAndMessages(null);
        conversation = null;
    }

    private void deliverNewMessages() {
        if (messages == null || listener == null) {
            return;
        }
        while (deliveredCount < messages.size()) {
            // The index moves on before unpacking, so a message that fails to parse is skipped
            // rather than retried forever.
            LiveMessageModel model = unpack(messages.get(deliveredCount++));
            if (model == null) {
                continue;
            }
            if (CustomLiveMessageBody.ENTER.equals(model.getType())) {
                nickName.add(model.getNickname());
            } else {
                listener.updateTribeMsg(model);
            }
        }
    }

    /**
     * Writes only content and nickname. Counts, gift_id and tip are never written here, so unpack
     * reads them from these messages as 0 and "".
     */
    static String pack(String type, String content, String nickname) {
        JSONObject result = new JSONObject();
        try {
            result.put("msg_type", type);
            JSONObject params = new JSONObject();
            params.put("content", content);
            params.put("nickname", nickname);
            result.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * @return the room message, or null for content that isn't one
     */
    static LiveMessageModel unpack(YWMessage message) {
        if (message == null || message.getMessageBody() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(message.getMessageBody().getContent());
            // A missing params object becomes empty, so the nickname falls back to the author's
            // name and every other field gets its opt default.
            JSONObject params = json.optJSONObject("params");
            if (params == null) {
                params = new JSONObject();
            }
            LiveMessageModel model = new LiveMessageModel(params.optString("nickname", message.getAuthorUserName()),
                    params.optString("content"), json.optString("msg_type"));
            model.setWatching_count(params.optInt("watching_count"));
            model.setWatched_count(params.optInt("watched_count"));
            // Gift fields are read only for the "gift" type; other types leave the gift model
            // untouched.
            if (CustomLiveMessageBody.GIFT.equals(model.getType())) {
                model.getGiftModel().setGift_id(params.optString("gift_id"));
                model.getGiftModel().setTip(params.optString("tip"));
            }
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Logs only failures, tagged with the action name. Successes and progress are ignored.
     */
    private static class LogCallback implements IWxCallback {
        private final String action;

        LogCallback(String action) {
            this.action = action;
        }

        @Override
        public void onSuccess(Object... result) {
        }

        @Override
        public void onError(int code, String info) {
            XLogUtil.log().e("TribeHelper " + action + " failed : " + code + " " + info);
        }

        @Override
        public void onProgress(int progress) {
        }
    }

    public interface TribeListener {
        void updateTribeMsg(LiveMessageModel message);
    }
}
