/*
 * A deprecated placeholder: update does nothing, and every lookup returns an empty string whatever
 * the key.
 */
package com.cytevan.core.business_center.utils.onlineparams;

import android.content.Context;

@Deprecated
public class UmengOnlineParamConfig implements IOnlineParamConfig {
    @Override
    public void update(Context context) {

    }

    @Override
    public String getParams(Context context, String key, String defaultValue) {
        return "";
    }
}
