/*
 * A process-wide singleton that passes update straight to an MJBOnlineParamConfig. On reads it
 * logs each key with its effective value and substitutes the caller's default whenever the stored
 * value is empty.
 */
package com.cytevan.core.business_center.utils.onlineparams;

import android.content.Context;

import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

public final class OnlineParamProxy implements IOnlineParamConfig {

    private IOnlineParamConfig delegate;

    private OnlineParamProxy() {
        delegate = new MJBOnlineParamConfig();
    }

    @Override
    public void update(Context context) {
        delegate.update(context);
    }

    @Override
    public String getParams(Context context, String key, String defaultValue) {
        String value = readParam(context, key, defaultValue);
        XLogUtil.log().i(String.format("[readMJBOnlineParams] read mjb params : key %s , value : %s", key, XTextUtil.isNotEmpty(value) ? value : defaultValue));
        // An empty or missing value gives defaultValue, and the log line above reports the same
        // choice.
        return !XTextUtil.isNotEmpty(value) ? defaultValue : value;
    }

    private String readParam(Context context, String key, String defaultVal) {
        return delegate.getParams(context, key, defaultVal);
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization creates the single instance once without explicit locking.
     */
    private static class InstanceHolder {
        private static OnlineParamProxy instance = new OnlineParamProxy();
    }

    public static OnlineParamProxy getInstance() {
        return InstanceHolder.instance;
    }
}
