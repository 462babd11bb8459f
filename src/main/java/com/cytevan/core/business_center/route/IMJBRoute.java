package com.cytevan.core.business_center.route;

import android.app.Activity;

/**
 * Opens a "lorroro://" route from an Activity.
 */
public interface IMJBRoute {
    void routeTo(Activity context, String route);
}
