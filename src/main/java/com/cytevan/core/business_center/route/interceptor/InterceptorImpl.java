/*
 * Base for a module's route handler. A subclass fills callbackMap, and optionally needLoginRoutes,
 * in initMap; getRoutes exposes those keys for the router table, and intercept runs the callback
 * registered for the matched route.
 */
package com.cytevan.core.business_center.route.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytevan.core.business_center.activity.AndRouterActivity;
import com.cytevan.router.interceptor.Interceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class InterceptorImpl implements Interceptor {
    protected Map<String, RouteCallback> callbackMap = new HashMap<>();
    protected Map<String,Class<? extends Activity>> routes = new HashMap<>();
    protected List<String> needLoginRoutes = new ArrayList<>();
    /**
     * initMap runs from this constructor, before any subclass field initializers, so a subclass
     * must fill the maps without relying on its own fields.
     */
    protected InterceptorImpl() {
        initMap();
    }

    public abstract void initMap();

    /**
     * Every callback route is pointed at AndRouterActivity; repeated calls re-put the same entries
     * and return the same live map.
     */
    public Map<String,Class<? extends Activity>> getRoutes() {
        for (String route : callbackMap.keySet()) {
            routes.put(route, AndRouterActivity.class);
        }
        return routes;
    }

    @Override
    public boolean intercept(Intent intent, Context context, String urlString, String route, Class<? extends Activity> clazz) {
        boolean intercept = false;
        // Unknown routes or a non-Activity context leave the route unclaimed; otherwise the
        // callback's result decides.
        if (callbackMap.containsKey(route) && context instanceof Activity) {
            intercept = callbackMap.get(route).callback((Activity) context, intent);
        }
        return intercept;
    }

    public List<String> getNeedLoginRoutes() {
        return needLoginRoutes;
    }
}
