package com.cytevan.core.business_center.utils.openim;

/**
 * Counts over all IM conversations.
 */
public class GlobalConversationHelper {

    private GlobalConversationHelper() {
    }

    /**
     * 招聘联系人未读消息数. The IM kit in this build exposes no unread counts (its service delivers
     * no messages), so this is 0 until it does.
     */
    public static int getJobContactUnreadCount() {
        return 0;
    }
}
