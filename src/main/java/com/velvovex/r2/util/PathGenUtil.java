/*
 * Returns the absolute path of a "dwt" folder in the app's internal cache directory, creating it
 * and any missing parents first.
 */
package com.velvovex.r2.util;

import android.content.Context;

import java.io.File;

public class PathGenUtil {

    /**
     * The module's cache folder, made when missing.
     */
    public static String getCachePath(Context context) {
        File dir = new File(context.getCacheDir(), "dwt");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
