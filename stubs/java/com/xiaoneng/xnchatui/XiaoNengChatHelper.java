// Stand-in for the Xiaoneng chat UI helper (com.xiaoneng.xnchatui, the vendor's module, not served). The chat
// service cannot be had here. It keeps the user and the chosen setting; starting a chat opens the given
// chat screen, which says that the chat is not available; there are never unread messages.
package com.xiaoneng.xnchatui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class XiaoNengChatHelper {

    private static final XiaoNengChatHelper INSTANCE = new XiaoNengChatHelper();

    private ChatUserBean user;
    private int setting;

    public static XiaoNengChatHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
    }

    public void login(ChatUserBean user) {
        this.user = user;
    }

    public void logout() {
        user = null;
    }

    public void startChat(Context context, Class<?> chatActivity) {
        Intent intent = new Intent(context, chatActivity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startChatFromGoods(Context context, Class<?> chatActivity, ChatGoodsBean goods) {
        startChat(context, chatActivity);
    }

    public int getUnReadCount() {
        return 0;
    }

    /** The reception groups that the settings choose, in their order. */
    private static final String[] SETTING_NAMES = {"小能线上正式接待组", "小能客户端测试组", "小能技术组"};

    /** The name of the chosen chat setting's reception group. */
    public String getSettingName() {
        return SETTING_NAMES[setting];
    }

    public void changeSetting(int setting) {
        this.setting = setting;
    }
}
