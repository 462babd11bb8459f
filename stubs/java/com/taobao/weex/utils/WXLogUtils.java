// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the engine's log, on Android's log.
package com.taobao.weex.utils;

import android.util.Log;

public class WXLogUtils {

    public static void d(String msg) {
        Log.d("weex", msg == null ? "null" : msg);
    }
}
