// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. The app's customisation of the conversation list; these are the
// defaults that it overrides.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;

public abstract class IMConversationListUI {

    protected final Pointcut pointcut;

    public IMConversationListUI(Pointcut pointcut) {
        this.pointcut = pointcut;
    }

    public View getCustomConversationListTitle(Fragment fragment, Context context, LayoutInflater inflater) {
        return null;
    }

    public int getCustomItemViewTypeCount() {
        return 0;
    }

    public int getCustomItemViewType(YWConversation conversation) {
        return -1;
    }

    public View getCustomItemView(Fragment fragment, YWConversation conversation, View convertView, int viewType,
                                  YWContactHeadLoadHelper headLoadHelper, ViewGroup parent) {
        return null;
    }

    public boolean isNeedRoundRectHead() {
        return false;
    }

    public int getCustomBackgroundResId() {
        return 0;
    }
}
