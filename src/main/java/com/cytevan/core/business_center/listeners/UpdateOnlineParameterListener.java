/*
 * Single-method callback that hands the newly updated OnlineParametersModel to its listener.
 */
package com.cytevan.core.business_center.listeners;

import com.cytevan.core.business_center.models.OnlineParametersModel;

/**
 * 在线参数更新的回调
 */
public interface UpdateOnlineParameterListener {

    void updateOnlineParameter(OnlineParametersModel onlineParameters);
}
