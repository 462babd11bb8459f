/*
 * Test button entry whose click hands a fixed route string to RouteProxy, which opens the screen
 * mapped to it.
 */
package com.melnerix.xmrzr.test;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.route.RouteProxy;

public class AndRouterTest implements TestButtonInterface {
    @Override
    public String title() {
        return "新路由测试";
    }

    @Override
    public void onClick(Activity activity, View buttonView) {
        RouteProxy.goActivity(activity, "lorroro://and_router");
    }
}
