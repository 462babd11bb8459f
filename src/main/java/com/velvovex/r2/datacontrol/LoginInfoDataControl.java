/*
 * Reads and writes the login token through SharePreferRenceUtil under a single key, behind one
 * lazily created shared instance. getToken returns an empty string when no token has been stored.
 */
package com.velvovex.r2.datacontrol;

import android.content.Context;

import com.velvovex.r2.util.SharePreferRenceUtil;

/**
 * The shop server's login token, kept in the module's preferences.
 */
public class LoginInfoDataControl {
    private static final String TOKEN_KEY = "dwtToken";
    private static LoginInfoDataControl instance;
    private final Context context;

    private LoginInfoDataControl(Context context) {
        // Keeps the application context, so the shared instance does not hold on to an Activity
        // passed by its first caller.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot both see null and build separate instances; later calls
     * ignore their context.
     */
    public static synchronized LoginInfoDataControl getInstance(Context context) {
        if (instance == null) {
            instance = new LoginInfoDataControl(context);
        }
        return instance;
    }

    public String getToken() {
        return SharePreferRenceUtil.getInstance(context).getString(TOKEN_KEY, "");
    }

    public void setToken(String token) {
        SharePreferRenceUtil.getInstance(context).putString(TOKEN_KEY, token);
    }
}
