/*
 * Holds one WeChat api per process, created and registered on first use with the application
 * context. Callers should call register or isWebchatAvaliable before getApi, which returns null
 * until then.
 */
package com.velvovex.r2.wx;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The module's WeChat api, registered once with the app's WeChat app id.
 */
public class WxLaunch {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final WxLaunch instance = new WxLaunch();
    private IWXAPI api;

    public static WxLaunch getInstance() {
        return instance;
    }

    public synchronized void register(Context context) {
        // Synchronized and guarded by the null check, so registration happens once even with
        // concurrent callers.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            api.registerApp(APP_ID);
        }
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isWebchatAvaliable(Context context) {
        // Registers first, so api is never null on the next line.
        register(context);
        return api.isWXAppInstalled();
    }
}
