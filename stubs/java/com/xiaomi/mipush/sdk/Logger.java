// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served). Push needs the vendor service, which is
// not here. The SDK's file log, which there is none of.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class Logger {
    public static void disablePushFileLog(Context context) {
    }
}
