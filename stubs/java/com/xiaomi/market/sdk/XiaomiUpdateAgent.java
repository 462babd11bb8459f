// Stand-in for the Xiaomi app-store update SDK (com.xiaomi.market.sdk, not served). The store cannot be
// asked here, so every check answers, on the main thread, that there is no update.
package com.xiaomi.market.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class XiaomiUpdateAgent {

    /** The status passed to onUpdateReturned: no update (0 would be an update). */
    public static final int STATUS_NO_UPDATE = 1;

    private static XiaomiUpdateListener updateListener;
    private static boolean autoPopup = true;
    private static boolean checkUpdateOnlyWifi;

    public static void setUpdateAutoPopup(boolean enable) {
        autoPopup = enable;
    }

    public static void setUpdateListener(XiaomiUpdateListener listener) {
        updateListener = listener;
    }

    public static void setCheckUpdateOnlyWifi(boolean onlyWifi) {
        checkUpdateOnlyWifi = onlyWifi;
    }

    public static void update(Context context, boolean useDefaultMode) {
        final XiaomiUpdateListener listener = updateListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUpdateReturned(STATUS_NO_UPDATE, new UpdateResponse());
            }
        });
    }

    /** Would show the store's own update dialog; there is never an update to show. */
    public static void arrange() {
    }
}
