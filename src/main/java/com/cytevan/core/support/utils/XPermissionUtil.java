package com.cytevan.core.support.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * 权限检查
 */
public final class XPermissionUtil {
    private XPermissionUtil() {
    }

    /**
     * True while the user lets this app show notifications.
     */
    public static boolean checkPushPermission(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
