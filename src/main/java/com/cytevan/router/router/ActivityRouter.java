package com.cytevan.router.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.cytevan.router.Router;
import com.cytevan.router.interceptor.Interceptor;
import com.cytevan.router.route.ActivityRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the route table of one scheme, matches urls against it and opens the matched Activity.
 * A route key is "scheme://seg/seg"; a segment ":{name}" matches any one segment of the url and
 * hands it on as the parameter name.
 */
public class ActivityRouter {
    private static final String TAG = "ActivityRouter";
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private final Map<String, Class<? extends Activity>> routeTable = new LinkedHashMap<>();
    private final List<String> extraList = new ArrayList<>();
    private Application application;
    private String scheme;

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    private ActivityRouter() {
    }

    /**
     * Builds the table from the @MJBRoute Activities first, then from the given initializer,
     * whose entries win on equal keys.
     */
    public void init(Application application, IActivityRouteTableInitializer initializer, String scheme) {
        this.application = application;
        this.scheme = scheme;
        routeTable.clear();
        extraList.clear();
        IActivityRouteTableInitializer annotated = new AnnotatedRouteTableInitializer();
        annotated.initRouterTable(routeTable);
        annotated.initExtraRouteList(extraList);
        if (initializer != null) {
            initializer.initRouterTable(routeTable);
            initializer.initExtraRouteList(extraList);
        }
    }

    /**
     * The routes that need a logged-in user.
     */
    public List<String> getExtraList() {
        return extraList;
    }

    public boolean canOpenTheUrl(String url) {
        return scheme != null && url != null && url.startsWith(scheme + "://");
    }

    /**
     * Resolves the url. The result holds the url's parameters even when no route matched it; its
     * open() then returns false.
     */
    public ActivityRoute getRoute(String url) {
        Map<String, String> parameters = new HashMap<>();
        int end = url.length();
        if (url.indexOf('#') >= 0) end = url.indexOf('#');
        if (url.indexOf('?') >= 0 && url.indexOf('?') < end) {
            end = url.indexOf('?');
            Uri uri = Uri.parse(url);
            for (String name : uri.getQueryParameterNames()) {
                parameters.put(name, uri.getQueryParameter(name));
            }
        }
        String path = url.substring(0, end);
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);

        String matchedRoute = routeTable.containsKey(path) ? path : null;
        if (matchedRoute == null) {
            for (String route : routeTable.keySet()) {
                if (matchPath(route, path, parameters)) {
                    matchedRoute = route;
                    break;
                }
            }
        }
        if (Router.isDebugMode()) {
            Log.d(TAG, "url : " + url + " , matched route : " + matchedRoute);
        }
        return new ActivityRoute(url, matchedRoute, matchedRoute == null ? null : routeTable.get(matchedRoute), parameters);
    }

    /**
     * Compares segment by segment; on a match the ":{name}" segments are put into parameters.
     */
    private static boolean matchPath(String route, String path, Map<String, String> parameters) {
        String[] routeSegments = route.split("/");
        String[] pathSegments = path.split("/");
        if (routeSegments.length != pathSegments.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < routeSegments.length; i++) {
            String segment = routeSegments[i];
            if (segment.startsWith(":{") && segment.endsWith("}")) {
                found.put(segment.substring(2, segment.length() - 1), Uri.decode(pathSegments[i]));
            } else if (!segment.equals(pathSegments[i])) {
                return false;
            }
        }
        parameters.putAll(found);
        return true;
    }

    /**
     * Starts the route's Activity with its parameters as String extras, unless an interceptor
     * takes the route over.
     */
    public boolean open(ActivityRoute route) {
        Class<? extends Activity> clazz = route.getActivityClass();
        if (clazz == null) {
            Log.w(TAG, "no route matches " + route.getUrl());
            return false;
        }
        Context context = route.getActivity() != null ? route.getActivity() : application;
        Intent intent = new Intent(context, clazz);
        // A route without parameters still hands its interceptors an extras bundle (empty).
        intent.putExtras(new Bundle());
        for (Map.Entry<String, String> parameter : route.getParameters().entrySet()) {
            intent.putExtra(parameter.getKey(), parameter.getValue());
        }
        for (Interceptor interceptor : Router.getInterceptors()) {
            if (interceptor.intercept(intent, context, route.getUrl(), route.getMatchedRoute(), clazz)) {
                if (Router.isDebugMode()) {
                    Log.d(TAG, interceptor.getClass().getName() + " intercepted " + route.getUrl());
                }
                return true;
            }
        }
        switch (route.getOpenType()) {
            case ActivityRoute.OPEN_START:
                route.getActivity().startActivity(intent);
                break;
            case ActivityRoute.OPEN_FOR_RESULT_ACTIVITY:
                route.getActivity().startActivityForResult(intent, route.getRequestCode());
                break;
            case ActivityRoute.OPEN_FOR_RESULT_FRAGMENT:
                route.getFragment().startActivityForResult(intent, route.getRequestCode());
                break;
            default:
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
                break;
        }
        return true;
    }
}
