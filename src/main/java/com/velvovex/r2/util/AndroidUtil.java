/*
 * Reads the app's version name from the package manager.
 */
package com.velvovex.r2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class AndroidUtil {
    private static final String TAG = "AndroidUtil";

    /**
     * The app's versionName, "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none, so callers always get a string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getAppVersionName: ", e);
            return "";
        }
    }
}
