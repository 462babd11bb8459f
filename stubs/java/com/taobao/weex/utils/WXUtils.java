// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// reads the banner comment at the head of a bundle: the text of a leading /*! ... */ comment, or null.
package com.taobao.weex.utils;

public class WXUtils {

    public static String getBundleBanner(String content) {
        if (content == null) {
            return null;
        }
        String text = content.trim();
        if (!text.startsWith("/*!")) {
            return null;
        }
        int end = text.indexOf("*/");
        return end < 0 ? null : text.substring(3, end).trim();
    }
}
