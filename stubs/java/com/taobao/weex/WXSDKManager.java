// Stand-in for the Weex SDK (com.taobao.weex, not served). Weex is a JavaScript renderer that cannot be had here:
// posts work to the main thread for the adapters.
package com.taobao.weex;

import android.os.Handler;
import android.os.Looper;

public class WXSDKManager {

    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public void postOnUiThread(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }
}
