// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The app's customisation of the chat page's behaviour; these are the
// defaults that it overrides.
package com.alibaba.mobileim.aop.custom;

import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;

public abstract class IMChattingPageOperateion {

    protected final Pointcut pointcut;

    public IMChattingPageOperateion(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public boolean onUrlClick(Fragment fragment, YWMessage message, String url, YWConversation conversation) {
        return false;
    }

    public int getCustomViewTypeCount() {
        return 0;
    }

    public int getCustomViewType(YWMessage message) {
        return -1;
    }

    public boolean needHideHead(int viewType) {
        return false;
    }

    public boolean needHideName(int viewType) {
        return false;
    }

    public View getCustomView(Fragment fragment, YWMessage message, View convertView, int viewType, YWContactHeadLoadHelper headLoadHelper) {
        return null;
    }

    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation, boolean autoSend) {
        return null;
    }
}
