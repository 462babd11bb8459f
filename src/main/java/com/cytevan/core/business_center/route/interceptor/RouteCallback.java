package com.cytevan.core.business_center.route.interceptor;

import android.app.Activity;
import android.content.Intent;

/**
 * Handles one route of a module interceptor in place of opening a screen.
 */
public interface RouteCallback {
    /**
     * @param intent the route's Intent, its parameters as String extras
     * @return true when the route is handled and nothing more is to be opened
     */
    boolean callback(Activity activity, Intent intent);
}
