/*
 * Single-method contract through which routed parameters in a Bundle reach a screen.
 */
package com.cytevan.core.business_center.interfaces;

import android.os.Bundle;

/**
 * 处理路由传入的参数(如选中哪个tab)的页面
 */
public interface IRoutingBundleHandler {

    void handleRoutingBundle(Bundle routingBundle);
}
