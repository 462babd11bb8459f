/*
 * Click handler for one ad image. It finds the activity that hosts the clicked view, routes using
 * the bean's app route, and then notifies the optional ad click listener with the view, the bean
 * and the position.
 */
package com.cytevan.core.business_center.utils.adsenses;

import android.app.Activity;
import android.view.View;

import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.utils.XViewUtil;

public class OnAdSenseClickListener implements View.OnClickListener {
    AdSenseBean bean;
    AdSense.OnAdClickListener clickListener;
    int position;

    public OnAdSenseClickListener(AdSenseBean bean, AdSense.OnAdClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity = XViewUtil.getViewActivity(view);
        // If no activity is found, neither routing nor the callback happens.
        if (activity != null) {
            RouteProxy.goActivity(activity, bean.getApp_route() != null ? bean.getApp_route() : null);
            // Navigation starts before the callback runs, and the callback is skipped when no
            // listener was set.
            if (clickListener != null) {
                clickListener.onClick(view, bean, position);
            }
        }
    }
}
