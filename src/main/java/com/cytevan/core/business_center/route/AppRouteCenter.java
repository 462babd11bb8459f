package com.cytevan.core.business_center.route;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The old route table behind AppRoute: a route without scheme ("articles/:id") to the callback that
 * opens it. A ":name" segment matches any one segment and is handed to the callback under name.
 */
public class AppRouteCenter {

    private final Map<String, RouterCallback> routes = new LinkedHashMap<>();

    private static class AppRouteCenterHolder {
        private static AppRouteCenter instance = new AppRouteCenter();
    }

    public static AppRouteCenter getInstance() {
        return AppRouteCenterHolder.instance;
    }

    private AppRouteCenter() {
    }

    public void map(String format, RouterCallback callback) {
        routes.put(format, callback);
    }

    /**
     * Runs the callback of the route that matches url, with the path parameters and the extras.
     *
     * @throws RouteNotFoundException when no route matches
     */
    public void open(String url, Bundle extras, Activity context) {
        Map<String, String> params = new HashMap<>();
        RouterCallback callback = routes.get(url);
        if (callback == null) {
            for (Map.Entry<String, RouterCallback> entry : routes.entrySet()) {
                if (match(entry.getKey(), url, params)) {
                    callback = entry.getValue();
                    break;
                }
            }
        }
        if (callback == null) {
            throw new RouteNotFoundException("No route matches " + url);
        }
        callback.mActivity = context;
        callback.run(params, extras);
    }

    private static boolean match(String format, String url, Map<String, String> params) {
        String[] formatParts = format.split("/");
        String[] urlParts = url.split("/");
        if (formatParts.length != urlParts.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < formatParts.length; i++) {
            if (formatParts[i].startsWith(":")) {
                found.put(formatParts[i].substring(1), urlParts[i]);
            } else if (!formatParts[i].equals(urlParts[i])) {
                return false;
            }
        }
        params.putAll(found);
        return true;
    }

    /**
     * Drops every route, and with them the Activity the callbacks last ran in.
     */
    public void cleanContext() {
        routes.clear();
    }

    /**
     * Opens one route; mActivity is the Activity that opened it.
     */
    public static abstract class RouterCallback {
        protected Activity mActivity;

        public abstract void run(Map<String, String> params, Bundle bundle);
    }

    public static class RouteNotFoundException extends RuntimeException {
        public RouteNotFoundException(String message) {
            super(message);
        }
    }
}
