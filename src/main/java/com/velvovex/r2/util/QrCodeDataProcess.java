package com.velvovex.r2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Scanned text that is not a shop QR code.
 */
public class QrCodeDataProcess {

    /**
     * A web address opens in the browser. Returns true when the text was handled.
     */
    public static boolean process(Activity activity, Context context, String data) {
        if (data != null && (data.startsWith("http://") || data.startsWith("https://"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                activity.startActivity(intent);
                return true;
            }
        }
        return false;
    }
}
