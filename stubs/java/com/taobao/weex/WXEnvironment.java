// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// the engine's environment; the app reads where the engine keeps its files.
package com.taobao.weex;

import android.content.Context;

public class WXEnvironment {

    public static String getFilesDir(Context context) {
        return context.getFilesDir().getPath();
    }
}
