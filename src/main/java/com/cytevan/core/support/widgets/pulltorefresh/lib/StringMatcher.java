package com.cytevan.core.support.widgets.pulltorefresh.lib;

/**
 * Matches index letters against list values, as used by the section indexers.
 */
public class StringMatcher {

    /**
     * True when keyword occurs in value. Null on either side never matches.
     */
    public static boolean match(String value, String keyword) {
        if (value == null || keyword == null) {
            return false;
        }
        return value.contains(keyword);
    }
}
