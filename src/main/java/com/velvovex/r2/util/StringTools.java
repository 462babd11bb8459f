package com.velvovex.r2.util;

public class StringTools {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * True for null, empty or only whitespace.
     */
    public static boolean isAllBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * "" in place of null.
     */
    public static String solveEmptyStr(String str) {
        return str == null ? "" : str;
    }
}
