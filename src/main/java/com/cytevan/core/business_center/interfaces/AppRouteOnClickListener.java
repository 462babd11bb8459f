/*
 * Click listener that logs its target URL, reports a statistics event when an event id was given,
 * and routes to that URL through RouteProxy. The log and the event happen on every click, but
 * navigation happens only when the stored context is an Activity.
 */
package com.cytevan.core.business_center.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class AppRouteOnClickListener implements View.OnClickListener {

    String url;
    Context context;
    String eventId;

    /**
     * @param context 来自界面的上下文。
     * @param url     跳转地址。
     * @param eventId umeng对应的id。
     */
    public AppRouteOnClickListener(Context context, String url, String eventId) {
        this.url = url;
        this.context = context;
        this.eventId = eventId;
    }

    /**
     * Leaves eventId unset, so onClick sends no statistics event for this listener.
     */
    public AppRouteOnClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to VdsAgent first, before any logging or routing happens.
        VdsAgent.onClick(this, v);
        XLogUtil.log().e("approuter:" + url);
        // The event is sent before navigation, and an empty id skips it.
        if (!XTextUtil.isEmpty(eventId)) {
            EventStatisticsUtil.onUMEvent(eventId);
        }
        // A non-Activity context, such as an application context, makes the click do nothing here.
        // It still logs the URL and sends the event.
        if (context instanceof Activity) {
            RouteProxy.goActivity((Activity) context, url);
        }
    }
}
