// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. One account's kit: its services work on local data only, and whatever
// needs the server reports an error (see the services). Its chat screen is ui.WxChattingActivity.
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.ui.WxConversationActivity;
import com.alibaba.mobileim.utility.UserContext;

public class YWIMKit {

    private final UserContext userContext;
    private final LocalIMService service;
    private final YWIMCore imCore;
    private boolean enableNotification;
    private Fragment conversationFragment;
    private View customView;
    private ViewGroup customViewParent;

    /** The action and extras of the SDK's chat screen (ui.WxChattingActivity). */
    public static final String ACTION_CHATTING = "com.alibaba.mobileim.action.CHATTING";
    public static final String EXTRA_USER_ID = "extraUserId";
    public static final String EXTRA_APP_KEY = "appKey";
    /** The signed-in account whose chat it is. */
    public static final String EXTRA_ACCOUNT = "account";

    YWIMKit(String userId, String appKey) {
        userContext = new UserContext(userId, appKey);
        service = new LocalIMService(userId);
        imCore = new YWIMCore();
    }

    public UserContext getUserContext() {
        return userContext;
    }

    public IYWTribeService getTribeService() {
        return service;
    }

    public IYWConversationService getConversationService() {
        return service;
    }

    public IYWContactService getContactService() {
        return service;
    }

    public YWIMCore getIMCore() {
        return imCore;
    }

    public void setEnableNotification(boolean enable) {
        enableNotification = enable;
    }

    /**
     * The conversation list; the application puts the account's UserContext into its arguments before adding it, so it is the
     * same list until one is added, and a new one once the last is on a screen.
     */
    public Fragment getConversationFragment() {
        if (conversationFragment == null || conversationFragment.isAdded()) {
            conversationFragment = new WxConversationActivity.ConversationListFragment();
            conversationFragment.setArguments(new Bundle());
        }
        return conversationFragment;
    }

    /** The chat with one user; the manifest declares WxChattingActivity for ACTION_CHATTING. */
    public Intent getChattingActivityIntent(String userId, String appKey) {
        Intent intent = new Intent(ACTION_CHATTING);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_APP_KEY, appKey);
        intent.putExtra(EXTRA_ACCOUNT, userContext.getShortUserId());
        return intent;
    }

    /** The view shown above the chat, in the open chat screen's place for it. */
    public void showCustomView(View view) {
        customView = view;
        if (customViewParent != null) {
            customViewParent.removeAllViews();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view != null) {
                customViewParent.addView(view);
            }
        }
    }

    public void hideCustomView() {
        showCustomView(null);
    }

    /** Where the open chat screen shows the custom view; null once it closes. */
    public void setCustomViewParent(ViewGroup parent) {
        customViewParent = parent;
        showCustomView(customView);
    }

    /** The account's core; no contact is known without the server. */
    public static class YWIMCore {
        private final ContactManager contactManager = new ContactManager();

        public ContactManager getContactManager() {
            return contactManager;
        }
    }

    public static class ContactManager {
        public IYWContact getWXIMContact(String userId) {
            return null;
        }
    }
}
