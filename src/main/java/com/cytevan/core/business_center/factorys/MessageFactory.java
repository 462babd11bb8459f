package com.cytevan.core.business_center.factorys;

import com.google.gson.JsonElement;
import com.cytevan.core.business_center.BusinessApp;
import com.cytevan.core.business_center.content.enums.MessageType;
import com.cytevan.core.business_center.models.MessageCountModel;
import com.cytevan.core.business_center.network.UserMessageApi;
import com.cytevan.core.business_center.network.base.retrofit.CallbackResponseHandler;
import com.cytevan.core.business_center.network.base.retrofit.SimpleCallbackResponseHandler;
import com.cytevan.core.business_center.utils.UserDataUtil;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * 未读消息数
 *
 * Keeps the unread count of each MessageType for the badges, which read it when they are shown.
 * updataCount reads a count from the server, cleanCount sets it to 0 and tells the server (for the
 * types the server counts).
 */
public class MessageFactory {

    /** The server count path of each type (UserMessageApi), for the types that have one. */
    private static final Map<MessageType, String> COUNT_URLS = new EnumMap<>(MessageType.class);

    static {
        COUNT_URLS.put(MessageType.unreadcart, UserMessageApi.GET_CART_COUNT);
        COUNT_URLS.put(MessageType.unpaidOrder, UserMessageApi.GET_UNPAID_ORDERS_COUNT);
        COUNT_URLS.put(MessageType.unReceivedOrders, UserMessageApi.GET_UNRECEVIED_ORDERS_COUNT);
        COUNT_URLS.put(MessageType.toCommentOrders, UserMessageApi.GET_TO_COMMENT_ORDERS_COUNT);
        COUNT_URLS.put(MessageType.followers, UserMessageApi.GET_FOLLOWERS_UNREAD_COUNT);
        COUNT_URLS.put(MessageType.timeline_praise, UserMessageApi.GET_GENERAL_PRAISE_MESSAGE_COUNT);
        COUNT_URLS.put(MessageType.timeline_comment, UserMessageApi.GET_GENERAL_COMMENT_MESSAGE_COUNT);
        COUNT_URLS.put(MessageType.assistantMessages, UserMessageApi.GET_ASSISTANT_MESSAGE_COUNT);
        COUNT_URLS.put(MessageType.secretaryMessages, UserMessageApi.GET_SECRETARY_MESSAGE_COUNT);
    }

    private final Map<MessageType, Integer> counts = new EnumMap<>(MessageType.class);
    private final Map<MessageType, Boolean> pointViewShow = new EnumMap<>(MessageType.class);
    /** Push events ("event" of a push message) and their latest count. */
    private final Map<String, Integer> eventCache = new HashMap<>();

    private MessageFactory() {
    }

    private static class SingletonHolder {
        private static final MessageFactory INSTANCE = new MessageFactory();
    }

    public static MessageFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public synchronized int getCount(MessageType type) {
        if (type == MessageType.all) {
            int sum = 0;
            for (Integer count : counts.values()) {
                sum += count;
            }
            return sum;
        }
        Integer count = counts.get(type);
        return count == null ? 0 : count;
    }

    /**
     * Sets a count known on the client (for example the cart after an add), no request.
     */
    public synchronized void setCount(MessageType type, int count) {
        counts.put(type, Math.max(count, 0));
    }

    /**
     * Stores a count read from the server (user/message_count.json and the like).
     */
    public void putValue(MessageType type, int count) {
        setCount(type, count);
    }

    /**
     * The mall message center's unread total: order status, waybill, subscription and service.
     */
    public synchronized int getMallAllCount() {
        return getCount(MessageType.mallProperty) + getCount(MessageType.mallWaybill)
                + getCount(MessageType.mallSubscription) + getCount(MessageType.receivedCustomerServiceMessages);
    }

    public synchronized void setPointViewShow(MessageType type, boolean show) {
        pointViewShow.put(type, show);
    }

    /**
     * Sets the count to 0. For a type the server counts, the server is told too; all clears every
     * count on this client only (as on logout).
     */
    public void cleanCount(MessageType type) {
        synchronized (this) {
            if (type == MessageType.all) {
                counts.clear();
                eventCache.clear();
                return;
            }
            counts.put(type, 0);
        }
        String url = COUNT_URLS.get(type);
        if (url != null && UserDataUtil.getInstance().getLoginStatus()) {
            UserMessageApi.putUnReadMessagesCounts(BusinessApp.getInstance(), url, 0, new SimpleCallbackResponseHandler() {
                @Override
                public void onJsonDataSuccess(JsonElement data) {
                }

                @Override
                public boolean onError(int errorCode, String msg) {
                    return true;
                }
            });
        }
    }

    /**
     * Reads the count of type from the server; all reads every type the server counts. Nothing is
     * requested while logged out.
     */
    public void updataCount(MessageType type) {
        if (!UserDataUtil.getInstance().getLoginStatus()) {
            return;
        }
        if (type == MessageType.all) {
            for (MessageType countType : COUNT_URLS.keySet()) {
                requestCount(countType);
            }
            // The mall counters have no count path of their own: they come with the message count.
            UserMessageApi.getMessageCount(BusinessApp.getInstance(), new CallbackResponseHandler<MessageCountModel>(MessageCountModel.class) {
                @Override
                public void onJsonDataSuccess(MessageCountModel model) {
                    putValue(MessageType.mallProperty, model.getUnread_mall_property());
                    putValue(MessageType.mallWaybill, model.getUnread_mall_waybill());
                    putValue(MessageType.mallSubscription, model.getUnread_mall_subscription());
                }

                @Override
                public boolean onError(int errorCode, String msg) {
                    return true;
                }
            });
        } else if (COUNT_URLS.containsKey(type)) {
            requestCount(type);
        }
    }

    /**
     * A push message carried a count for an event; an event named like a MessageType updates that
     * count.
     */
    public synchronized void addUpdataEventCache(String event, int count) {
        eventCache.put(event, count);
        for (MessageType type : MessageType.values()) {
            if (type.name().equals(event)) {
                counts.put(type, Math.max(count, 0));
            }
        }
    }

    private void requestCount(final MessageType type) {
        UserMessageApi.getUnReadMessagesCounts(BusinessApp.getInstance(), COUNT_URLS.get(type), new SimpleCallbackResponseHandler() {
            @Override
            public void onJsonDataSuccess(JsonElement data) {
                putValue(type, toCount(data));
            }

            @Override
            public boolean onError(int errorCode, String msg) {
                return true;
            }
        });
    }

    /**
     * data is the bare count, or an object holding it under "count".
     */
    static int toCount(JsonElement data) {
        if (data == null || data.isJsonNull()) {
            return 0;
        }
        if (data.isJsonPrimitive()) {
            return data.getAsInt();
        }
        if (data.isJsonObject() && data.getAsJsonObject().has("count")) {
            return data.getAsJsonObject().get("count").getAsInt();
        }
        return 0;
    }
}
