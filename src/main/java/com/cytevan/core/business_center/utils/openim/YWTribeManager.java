/*
 * Joins one IM tribe by id and turns the JSON messages of its conversation into calls on a
 * room-change listener, all run on the main thread. The calls go in order: init stores the kit,
 * setConversation needs that kit to build and cache the conversation, and onDestroy nulls both.
 * The message listener that setConversation registers only posts to the main-thread handler.
 * readRoomMessages then walks the loaded message list from readCount onward, so each list position
 * is reported at most once.
 */
package com.cytevan.core.business_center.utils.openim;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWMessageListener;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 直播课群聊：joins the lesson's IM tribe (init), gives its conversation (setConversation) and
 * reports the room's counters from its messages {"msg_type", "params"}: attendance_count,
 * watching_count, a user_join with a nickname, and every other message as unread.
 */
public class YWTribeManager {

    private static final String MSG_TYPE_USER_JOIN = "user_join";

    private final long tribeId;
    /**
     * Main-looper handler: whatever thread onItemComing is called on, the reading and every
     * listener callback run on the main thread; onDestroy clears what is still queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * retried is never reset, so a manager retries a failed join at most once in its lifetime, and
     * only if needRetry is true when the error arrives.
     */
    private boolean needRetry;
    private boolean retried;
    private YWIMKit imKit;
    private YWConversation conversation;
    /**
     * The list loadMessage returned; readCount is the index of its first entry not yet reported.
     */
    private List<YWMessage> messages;
    private int readCount;
    private OnYWTribeInitListener onYWTribeInitListener;
    private OnLiveLessonRoomChangeListener onLiveLessonChangeListener;

    private final IYWMessageListener roomListener = new IYWMessageListener() {
        @Override
        public void onItemUpdated() {
        }

        @Override
        public void onItemComing() {
            // Posting keeps all readCount updates on the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    readRoomMessages();
                }
            });
        }

        @Override
        public void onInputStatus(byte status) {
        }
    };

    public YWTribeManager(long tribeId) {
        this.tribeId = tribeId;
    }

    public void setNeedRetry(boolean needRetry) {
        this.needRetry = needRetry;
    }

    public void setOnYWTribeInitListener(OnYWTribeInitListener listener) {
        this.onYWTribeInitListener = listener;
    }

    public void setOnLiveLessonChangeListener(OnLiveLessonRoomChangeListener listener) {
        this.onLiveLessonChangeListener = listener;
    }

    /**
     * Joins the tribe; onSuccess or onError follows. Without an IM account it fails at once
     * (after asking for the account).
     */
    public void init() {
        imKit = OpenIMHelper.getInstance().getIMKit();
        // Without a kit, asks OpenIMHelper for an account and fails at once; needRetry plays no
        // part on this path.
        if (imKit == null) {
            OpenIMHelper.getInstance().getOpenIMAccount();
            if (onYWTribeInitListener != null) {
                onYWTribeInitListener.onError();
            }
            return;
        }
        imKit.getTribeService().joinTribe(new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                if (onYWTribeInitListener != null) {
                    onYWTribeInitListener.onSuccess();
                }
            }

            @Override
            public void onError(int code, String info) {
                // First failure with needRetry set: one more init call, which also fetches the kit
                // again; a second failure goes to onError.
                if (needRetry && !retried) {
                    retried = true;
                    init();
                } else if (onYWTribeInitListener != null) {
                    onYWTribeInitListener.onError();
                }
            }

            @Override
            public void onProgress(int progress) {
            }
        }, tribeId);
    }

    /**
     * @return the tribe's conversation, null without an IM account
     */
    public YWConversation setConversation() {
        if (imKit == null) {
            return null;
        }
        // Built only on the first call; later calls return the cached conversation, so the
        // listener is registered once and readCount is not reset.
        if (conversation == null) {
            conversation = imKit.getConversationService().getTribeConversation(tribeId);
            if (conversation == null) {
                conversation = imKit.getConversationService().getConversationCreater().createTribeConversation(tribeId);
            }
            // Loads up to 10 earlier messages and counts them as read, e.g. 7 loaded means
            // reporting starts at index 7, so those earlier messages never reach the listener.
            messages = conversation.getMessageLoader().loadMessage(10, null);
            readCount = messages == null ? 0 : messages.size();
            // Registered after readCount is set, so the first read already starts past the loaded
            // messages.
            conversation.getMessageLoader().addMessageListener(roomListener);
        }
        return conversation;
    }

    /**
     * Stops listening (the screen's listener too) and leaves the tribe; safe to call twice.
     */
    public void onDestroy(IYWMessageListener messageListener) {
        if (conversation != null) {
            conversation.getMessageLoader().removeMessageListener(roomListener);
            // The caller's listener is removed only while the conversation is still held.
            if (messageListener != null) {
                conversation.getMessageLoader().removeMessageListener(messageListener);
            }
            conversation = null;
        }
        if (imKit != null) {
            // Leaves with no callback, so the result of the exit is not reported; with imKit null,
            // setConversation returns null afterwards.
            imKit.getTribeService().exitFromTribe(null, tribeId);
            imKit = null;
        }
        // Drops queued reads so readRoomMessages can't run after teardown.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void readRoomMessages() {
        // readCount is left unchanged here, so these messages are reported by the next call that
        // has both the list and a listener.
        if (messages == null || onLiveLessonChangeListener == null) {
            return;
        }
        // Gathers the batch: one unreadCountChange(true) for any number of unread messages, no
        // call when there are none.
        boolean unread = false;
        while (readCount < messages.size()) {
            YWMessage message = messages.get(readCount++);
            JSONObject json = contentOf(message);
            if (json == null) {
                unread = true;
                continue;
            }
            JSONObject params = json.optJSONObject("params");
            // A user_join needs params; with params {} the name falls back to the author's user
            // name. Without params it is counted as unread.
            if (MSG_TYPE_USER_JOIN.equals(json.optString("msg_type")) && params != null) {
                onLiveLessonChangeListener.onUserJoin(params.optString("nickname", message.getAuthorUserName()));
            } else if (params != null && (params.has("attendance_count") || params.has("watching_count"))) {
                if (params.has("attendance_count")) {
                    onLiveLessonChangeListener.attendanceCount(params.optInt("attendance_count"));
                }
                if (params.has("watching_count")) {
                    onLiveLessonChangeListener.watchingCount(params.optInt("watching_count"));
                }
            } else {
                unread = true;
            }
        }
        if (unread) {
            onLiveLessonChangeListener.unreadCountChange(true);
        }
    }

    private static JSONObject contentOf(YWMessage message) {
        // No body or no content gives null, which the caller counts as unread.
        if (message == null || message.getMessageBody() == null || message.getMessageBody().getContent() == null) {
            return null;
        }
        try {
            return new JSONObject(message.getMessageBody().getContent());
        } catch (JSONException e) {
            // Content that isn't a JSON object also gives null.
            return null;
        }
    }

    public interface OnYWTribeInitListener {
        void onSuccess();

        void onError();
    }

    public interface OnLiveLessonRoomChangeListener {
        void watchingCount(int watchingCount);

        void attendanceCount(int attendanceCount);

        void unreadCountChange(boolean unread);

        void onUserJoin(String userName);
    }
}
