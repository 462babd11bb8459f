package com.cytevan.core.support.utils;

import android.util.Log;

/**
 * XLogUtil.log().d/i/e(message): the tag is the simple name of the calling class, unless d is
 * given one.
 */
public final class XLogUtil {
    private static final XLogUtil instance = new XLogUtil();

    private XLogUtil() {
    }

    public static XLogUtil log() {
        return instance;
    }

    public void d(Object message) {
        Log.d(tag(), String.valueOf(message));
    }

    public void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public void i(Object message) {
        Log.i(tag(), String.valueOf(message));
    }

    public void e(Object message) {
        Log.e(tag(), String.valueOf(message));
    }

    public void e(Object message, Throwable throwable) {
        Log.e(tag(), String.valueOf(message), throwable);
    }

    private static String tag() {
        // [0] is getStackTrace, [1] tag(), [2] d/i/e, [3] the caller.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack.length < 4) {
            return "XLogUtil";
        }
        String className = stack[3].getClassName();
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
