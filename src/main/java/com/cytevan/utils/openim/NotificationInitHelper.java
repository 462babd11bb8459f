/*
 * Customises OpenIM message notifications. Tribe conversations are muted, and vibration and sound
 * are off for every message. The tip text is "author:summary", with a fixed label for images. Shop
 * conversations open AppStartActivity with a customer-service URI instead of the default intent.
 * init only switches notifications on for the kit held by OpenIMHelper.
 */
package com.cytevan.utils.openim;

import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.melnerix.xmrzr.AppStartActivity;
import com.melnerix.xmrzr.R;
import com.cytevan.MJLApplication;
import com.cytevan.core.business_center.utils.openim.OpenIMHelper;

public class NotificationInitHelper extends IMNotification {

    public NotificationInitHelper(Pointcut pointcut) {
        super(pointcut);
    }
    /**
     * Does nothing when OpenIMHelper has no kit yet, so it only takes effect if called after the
     * kit exists.
     */
    public static void init() {
        YWIMKit imKit = OpenIMHelper.getInstance().getIMKit();
        if (imKit != null) {
            imKit.setEnableNotification(true);
        }
    }

    @Override
    public boolean needQuiet(YWConversation conversation, YWMessage message) {
        // Only tribe conversations return true; every other conversation type is not quiet.
        if(conversation.getConversationType()== YWConversationType.Tribe){
            return true;
        }else{
            return false;
        }
    }
    @Override
    public boolean needVibrator(YWConversation conversation, YWMessage message) {
        return false;
    }
    @Override
    public boolean needSound(YWConversation conversation, YWMessage message) {
        return false;
    }
    @Override
    public String getNotificationTips(YWConversation conversation, YWMessage message, int msgCount) {
        // Returns null when there is no message or body. Otherwise, for example, author "A" with a
        // text body whose summary is "hi" gives "A:hi".
        if (message == null || message.getMessageBody() == null) {
            return null;
        }
        StringBuilder s = new StringBuilder();
        s.append(message.getAuthorUserName()).append(":");
        // sub type 1 is an image message
        s.append(message.getSubType() == 1 ? "[图片]" : message.getMessageBody().getSummary());
        return s.toString();
    }
    @Override
    public int getNotificationIconResID() {
        return R.mipmap.ic_launcher;
    }
    @Override
    public String getAppName() {
        return "美甲帮";
    }
    @Override
    public int getNotificationSoundResId() {
        // 0 is not a valid Android resource id, so no custom sound is supplied; needSound already
        // returns false.
        return 0;
    }
    @Override
    public String getTicker(YWConversation conversation, YWMessage message, int msgCount) {
        return null;
    }

    @Override
    public Intent getCustomNotificationIntent(Intent intent,YWConversation conversation, YWMessage message, int msgCount) {
        // A null conversation falls through to the SDK default intent; only shop conversations are
        // rerouted.
        if(conversation!=null && conversation.getConversationType()==YWConversationType.SHOP) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClass(MJLApplication.mContext, AppStartActivity.class);
            // The target screen is passed to AppStartActivity as a URI string under the myValue
            // extra.
            intent.putExtra("myValue", "lorroro://customer_service");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }else{
            // The intent returned by the superclass replaces the incoming one.
            intent = super.getCustomNotificationIntent(intent, conversation, message, msgCount);
        }
        return intent;
    }
}
