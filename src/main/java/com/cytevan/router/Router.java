package com.cytevan.router;

import android.app.Application;

import com.cytevan.router.interceptor.IMappingConfig;
import com.cytevan.router.interceptor.Interceptor;
import com.cytevan.router.route.IRoute;
import com.cytevan.router.router.ActivityRouter;
import com.cytevan.router.router.IActivityRouteTableInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the router: set up once with initActivityRouter, then resolve urls with
 * getRoute.
 */
public class Router {
    private static final List<Interceptor> interceptors = new ArrayList<>();
    private static IMappingConfig mappingConfig;
    private static boolean debugMode;

    private Router() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Builds the Activity route table for urls of the given scheme. The interceptors start empty
     * again.
     */
    public static void initActivityRouter(Application application, IActivityRouteTableInitializer initializer, String scheme) {
        interceptors.clear();
        ActivityRouter.getInstance().init(application, initializer, scheme);
    }

    /**
     * Maps the url through the mapping config, then resolves it; null when the url is not of the
     * router's scheme.
     */
    public static IRoute getRoute(String url) {
        if (mappingConfig != null) {
            url = mappingConfig.map(url);
        }
        if (!ActivityRouter.getInstance().canOpenTheUrl(url)) {
            return null;
        }
        return ActivityRouter.getInstance().getRoute(url);
    }

    public static void setMappingConfig(IMappingConfig config) {
        mappingConfig = config;
    }

    /**
     * Adds an interceptor after the ones already set; they are asked in this order.
     */
    public static void setInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    public static List<Interceptor> getInterceptors() {
        return interceptors;
    }
}
