/*
 * Reads and writes the default SharedPreferences file through the application context, so every
 * overload uses the same store whether or not the caller passes a Context. Writes use apply(),
 * which updates memory at once and saves to disk in the background, so a read right after a put
 * already sees the new value. A key has to be read with the same type it was written with; reading
 * it as another type makes SharedPreferences throw ClassCastException.
 */
package com.cytevan.core.support.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cytevan.core.support.utils.helper.AppContextHelper;

/**
 * The application's default SharedPreferences. put/get pick the typed call from the value's
 * class: Boolean, Integer, Long, Float, else the value's String form.
 */
public final class XSharePreferencesUtil {
    private XSharePreferencesUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private static SharedPreferences preferences() {
        return preferences(AppContextHelper.getContext());
    }

    public static void put(String key, Object value) {
        put(AppContextHelper.getContext(), key, value);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        // Double is not one of the handled types, so 1.5d is stored as the string "1.5" and must
        // be read back as a String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Passing null to putString removes the key, so putting null deletes any stored value.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Reads key with the type of defaultValue, which is returned when key is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences();
        if (defaultValue instanceof Boolean) {
            // The type of the default decides which getter is used: get("count", 0) reads an int,
            // while get("count", 0L) reads a long.
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, including null, reads a String; with a null default, an absent key
        // returns null.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }

    public static void remove(String key) {
        // apply() makes the removal visible to reads at once, even before it reaches the disk.
        preferences().edit().remove(key).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int getInteger(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInteger(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
