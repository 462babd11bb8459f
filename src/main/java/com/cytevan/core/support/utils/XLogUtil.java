/*
 * Writes to android.util.Log with a tag taken from the call stack: each d, i or e call asks tag()
 * for the simple class name of its caller. This only works while exactly one frame sits between
 * the caller and tag(), so d, i and e must call tag() directly.
 */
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
        // [0] is tag(), [1] d/i/e, [2] the caller.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // Some runtimes can return a shortened stack, so the fixed name is used instead of
        // indexing past its end.
        if (stack.length < 3) {
            return "XLogUtil";
        }
        String className = stack[2].getClassName();
        // "com.app.ui.HomeActivity" gives "HomeActivity"; a nested class keeps its "$" part, as in
        // "Outer$Inner".
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
