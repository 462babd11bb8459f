/*
 * Routes a page's appRoute bridge call to a native screen by handing the "app_route" string to
 * RouteProxy.goActivity; nothing is ever sent back through the callback.
 */
package com.cytevan.core.business_center.widgets.webviews.jsbridge.callhandle;

import android.app.Activity;
import android.view.ViewGroup;

import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.CallHandle;
import com.cytevan.core.business_center.widgets.webviews.jsbridge.XJsCallback;

import org.json.JSONObject;

public class AppRouteCallHandle implements CallHandle {
    @Override
    public String tag() {
        return "appRoute";
    }

    @Override
    public void action(ViewGroup view, JSONObject object, XJsCallback callback) {
        // A missing key or a JSON null skips routing. Otherwise the view's context must be an
        // Activity, or the cast throws ClassCastException.
        if(!object.isNull("app_route")){
            RouteProxy.goActivity((Activity) view.getContext(),object.optString("app_route"));
        }
    }
}
