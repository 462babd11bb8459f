// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The app's customisation of message notifications; these are the
// defaults that it overrides.
package com.alibaba.mobileim.aop.custom;

import android.content.Intent;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public abstract class IMNotification {

    protected final Pointcut pointcut;

    public IMNotification(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public boolean needQuiet(YWConversation conversation, YWMessage message) {
        return false;
    }

    public boolean needVibrator(YWConversation conversation, YWMessage message) {
        return true;
    }

    public boolean needSound(YWConversation conversation, YWMessage message) {
        return true;
    }

    public String getNotificationTips(YWConversation conversation, YWMessage message, int totalUnreadCount) {
        return null;
    }

    public int getNotificationIconResID() {
        return 0;
    }

    public String getAppName() {
        return null;
    }

    public int getNotificationSoundResId() {
        return 0;
    }

    public String getTicker(YWConversation conversation, YWMessage message, int totalUnreadCount) {
        return null;
    }

    public Intent getCustomNotificationIntent(Intent intent, YWConversation conversation, YWMessage message, int totalUnreadCount) {
        return intent;
    }
}
