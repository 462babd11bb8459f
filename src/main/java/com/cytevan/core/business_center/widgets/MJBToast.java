/*
 * Shows a single shared custom toast with a message and an optional icon loaded from a URL. Each
 * call cancels XToastUtil's toast and any pending dismissal of this one. It reuses the toast view
 * if it already has one, updates the text and icon, and posts dismissRunnable to cancel the toast
 * after timeMillis.
 */
package com.cytevan.core.business_center.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.R;
import com.cytevan.core.business_center.image_loader.ImageLoaderUtil;
import com.cytevan.core.support.adapter.ViewHolder;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XToastUtil;

public class MJBToast {

    private static Toast currentToast;

    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, which
     * is where dismissRunnable runs.
     */
    private static Handler mainHandler = new Handler();

    private static Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // Cancels whichever toast is current when the delay expires.
            currentToast.cancel();
        }
    };

    private MJBToast() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showToast(Context context, String message, String iconUrl, int timeMillis) {
        // Null contexts and empty messages are ignored.
        if (context == null || XTextUtil.isEmpty(message) || message.equals(""))
            return;

        XToastUtil.cancel();
        // Removing the earlier timer keeps it from cutting this toast short. For example, with
        // calls at 0 ms and 1000 ms, both using 1500 ms, the first timer would otherwise cancel
        // the second toast at 1500 ms instead of 2500 ms.
        mainHandler.removeCallbacks(dismissRunnable);

        // The toast and its custom view are built once and reused; later calls only update the
        // text and icon.
        if (currentToast == null || currentToast.getView() == null) {
            currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            View mjbToastView = View.inflate(context, R.layout.mjb_toast, null);
            currentToast.setView(mjbToastView);
        }

        ((TextView) ViewHolder.get(currentToast.getView(), R.id.iv_toast_text)).setText(message);

        ImageView icov = (ImageView) ViewHolder.get(currentToast.getView(), R.id.iv_toast_icon);
        if (XTextUtil.isEmpty(iconUrl)) {
            icov.setVisibility(View.GONE);
        } else {
            icov.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().displayImage(iconUrl, icov);

        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        mainHandler.postDelayed(dismissRunnable, timeMillis);
        Toast toast = currentToast;
        // currentToast is always a Toast, so it is shown through VdsAgent.showToast.
        if (!(toast instanceof Toast)) {
            toast.show();
        } else {
            VdsAgent.showToast((Toast) toast);
        }
    }

    public static void showToast(Context context, String message, String iconUrl) {
        if (context == null)
            return;

        // The default display time is 1500 ms.
        showToast(context, message, iconUrl, 1500);
    }

}
