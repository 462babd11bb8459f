// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The app's customisation of the chat page's looks; these are the
// defaults that it overrides.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

public abstract class IMChattingPageUI {

    protected final Pointcut pointcut;

    public IMChattingPageUI(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public int getMsgBackgroundResId(YWConversation conversation, YWMessage message, boolean self) {
        return 0;
    }

    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) {
        return null;
    }

    public boolean isNeedRoundRectHead() {
        return false;
    }

    public void onResume(Fragment fragment, YWConversation conversation) {
    }

    public void onDestroy(Fragment fragment, YWConversation conversation) {
    }

    public int getCustomTextColor(YWConversation conversation, boolean self, int type) {
        return 0;
    }
}
