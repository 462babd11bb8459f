package com.cytevan.core.business_center.utils.onlineparams;

import android.content.Context;

/**
 * 在线参数的来源
 */
public interface IOnlineParamConfig {

    /**
     * 从服务端更新在线参数
     */
    void update(Context context);

    /**
     * @return key对应的在线参数, 没有时返回defaultValue
     */
    String getParams(Context context, String key, String defaultValue);
}
