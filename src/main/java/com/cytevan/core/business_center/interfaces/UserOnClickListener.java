/*
 * Click listener that opens the user-details route for a stored uid and then, if an event id was
 * given, sends that statistics event.
 */
package com.cytevan.core.business_center.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class UserOnClickListener implements View.OnClickListener {
    Context context;
    String uid;
    String eventId;

    public UserOnClickListener(Context context, String uid) {
        this.context = context;
        this.uid = uid;
        // Set explicitly so that onClick skips the statistics event.
        this.eventId = null;
    }

    public UserOnClickListener(Context context, String uid, String eventId) {
        this.context = context;
        this.uid = uid;
        this.eventId = eventId;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        RouteProxy.goActivity((Activity) context, "lorroro://user_details?uid=" + uid);

        // This event fires after navigation, the reverse of the order in the route listeners.
        if(!XTextUtil.isEmpty(eventId)) {
            EventStatisticsUtil.onUMEvent(eventId);
        }
    }


}
