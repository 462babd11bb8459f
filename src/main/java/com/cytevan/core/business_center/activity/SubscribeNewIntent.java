/*
 * Declares one callback method that takes the Intent and returns nothing.
 */
package com.cytevan.core.business_center.activity;

import android.content.Intent;

/**
 * 实现该接口的Fragment会收到宿主Activity通过路由收到的新Intent(onNewIntent)
 */
public interface SubscribeNewIntent {

    void onRouteNewIntent(Intent intent);
}
