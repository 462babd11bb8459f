// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served). Push needs the vendor service, which is
// not here: registering never yields a reg id, so getRegId stays null; the account calls do nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static void setUserAccount(Context context, String userAccount, String category) {
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
    }

    public static void pausePush(Context context, String category) {
    }

    public static void resumePush(Context context, String category) {
    }
}
