// Stand-in for the Xiaoneng customer-service chat SDK (cn.xiaoneng, not served). The chat service cannot
// be had here. Which screen a chat notification opens; no notification comes.
package cn.xiaoneng.xpush;

import android.content.Context;

public class XPush {

    private static Class<?> notificationClickActivity;

    public static void setNotificationClickToActivity(Context context, Class<?> activityClass) {
        notificationClickActivity = activityClass;
    }
}
