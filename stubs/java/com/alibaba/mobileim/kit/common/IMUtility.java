// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Names and profiles, from what is known locally.
package com.alibaba.mobileim.kit.common;

import android.text.TextUtils;

import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.utility.UserContext;
import com.alibaba.mobileim.conversation.YWMessage;

public class IMUtility {

    /** The author's name in a group: its user name, else the author's id, else defaultName. */
    public static String getTribeShowName(YWMessage message, String defaultName) {
        if (!TextUtils.isEmpty(message.getAuthorUserName())) {
            return message.getAuthorUserName();
        }
        if (!TextUtils.isEmpty(message.getAuthorUserId())) {
            return message.getAuthorUserId();
        }
        return defaultName;
    }

    /** No profile is known without the server. */
    public static IYWContact getContactProfileInfo(UserContext userContext, String userId, String appKey) {
        return null;
    }
}
