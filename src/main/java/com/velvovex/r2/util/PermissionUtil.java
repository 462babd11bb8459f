/*
 * Answers whether runtime permission checks apply on this device and whether the activity holds a
 * given permission.
 */
package com.velvovex.r2.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {

    /**
     * Runtime permissions exist from Android 6.0.
     */
    public static boolean permissionRequestNeeded() {
        // Below Android 6.0, permissions are granted at install, so no request is needed.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean permissoionAccessible(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
