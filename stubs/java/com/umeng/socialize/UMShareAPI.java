// Stand-in for Umeng U-Share (com.umeng.socialize, not served). Sharing and social sign-in go through the
// platforms' apps and servers. No account is ever authorised: a sign-in starts and then reports that it
// was cancelled, on the main thread. isInstall tells whether the platform's app is on the device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

public class UMShareAPI {

    /** The action code passed to the sign-in callbacks. */
    public static final int ACTION_AUTHORIZE = 0;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        DeviceConfig.context = context;
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onCancel(platform, ACTION_AUTHORIZE);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
