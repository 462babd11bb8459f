// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Account ids: this stand-in gives every account a plain id with no
// group prefix, so the long and the short id are the same.
package com.alibaba.mobileim.channel.util;

public class AccountUtils {

    public static boolean isAliGroupAccount(String longUserId) {
        return false;
    }

    public static String getShortUserID(String longUserId) {
        return longUserId;
    }
}
