/*
 * Gives one shared, private preferences file with string and int accessors.
 */
package com.velvovex.r2.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's preferences file.
 */
public class SharePreferRenceUtil {
    private static final String NAME = "dwt_preferences";
    private static SharePreferRenceUtil instance;
    private final SharedPreferences preferences;

    private SharePreferRenceUtil(Context context) {
        // Uses the application context, so the singleton does not keep the first caller's activity
        // alive.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used; later contexts are ignored.
     */
    public static synchronized SharePreferRenceUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferRenceUtil(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk asynchronously, but the new value is readable at once through
        // getString.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
