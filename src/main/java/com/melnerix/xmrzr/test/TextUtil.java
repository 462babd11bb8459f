/*
 * Lazily created singleton that logs at error level when it is built and each time logInfo is
 * called.
 */
package com.melnerix.xmrzr.test;

import com.cytevan.core.support.utils.XLogUtil;

public class TextUtil {


    private TextUtil() {
        XLogUtil.log().e("TextUtil====init");
    }

    /**
     * The holder class defers construction until the first getInstance call.
     */
    private static class InstanceHolder {
        private static TextUtil instance = new TextUtil();
    }

    public static TextUtil getInstance() {
        return TextUtil.InstanceHolder.instance;
    }

    public void logInfo(){
        XLogUtil.log().e("TextUtil====a");
    }
}
