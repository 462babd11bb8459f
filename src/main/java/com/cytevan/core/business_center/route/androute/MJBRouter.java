/*
 * Boots the router at application start. It switches on debug mode in debug builds, builds the
 * route table and the login-required list from RouteProxy's interceptors, then installs the
 * mapping config and the interceptor chain. The static helpers wrap Router.getRoute to open routes
 * or to chain ActivityRoute options.
 */
package com.cytevan.core.business_center.route.androute;

import android.app.Activity;
import android.app.Application;

import com.cytevan.core.business_center.route.RouteProxy;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.router.Router;
import com.cytevan.router.route.ActivityRoute;
import com.cytevan.router.router.IActivityRouteTableInitializer;

import java.util.List;
import java.util.Map;

public class MJBRouter {
    public static final String TAG = "MJBRouter";

    public static void init(Application app) {
        if (Config.DEBUG) {
            XLogUtil.log().d("set debug mode = true");
            Router.setDebugMode(true);
        }

        Router.initActivityRouter(app, new IActivityRouteTableInitializer() {
            @Override
            public void initRouterTable(Map<String, Class<? extends Activity>> routerTable) {
//              各个module的路由在此装载
                routerTable.putAll(RouteProxy.getInstance().getNoUiInterceptor().getRoutes());
                // Tables are merged in this order, so a route key claimed by two modules keeps the
                // later module's entry; every entry maps to AndRouterActivity through
                // InterceptorImpl.getRoutes.
                routerTable.putAll(RouteProxy.getInstance().getJobModuleInterceptor().getRoutes());
                routerTable.putAll(RouteProxy.getInstance().getEducationModuleInterceptor().getRoutes());
                routerTable.putAll(RouteProxy.getInstance().getMallModuleInterceptor().getRoutes());
                routerTable.putAll(RouteProxy.getInstance().getCommunityModuleInterceptor().getRoutes());
                routerTable.putAll(RouteProxy.getInstance().getMainModuleInterceptor().getRoutes());

                for (String key : routerTable.keySet()) {
                    XLogUtil.log().d("[route] : " + key);
                }
            }

            @Override
            public void initExtraRouteList(List<String> extraRouteList) {
                // Only the job module's login-required routes are added, and RouteProxy's login
                // gate checks this list.
                extraRouteList.addAll(RouteProxy.getInstance().getJobModuleInterceptor().getNeedLoginRoutes());
                for (String route : extraRouteList) {
                    XLogUtil.log().i("[extra route list] : " + route);
                }
            }
        }, "lorroro");
        // Mapping config and interceptors are installed after the route table; the first
        // RouteProxy access above has already loaded the module interceptors.
        RouteProxy.getInstance().addMapConfig();
        RouteProxy.getInstance().addAllInterceptors();
    }

    /**
     * 简化打开Activity的写法，
     */
    public static void goActivity(String url) {
       ((ActivityRoute) Router.getRoute(url)).open();
    }

    /**
     * 如果需要在某个界面配置自定参数，请通过此方法进行链式设置
     */
    public static ActivityRoute buildActivityRoute(String url) {
        // Returns the route unopened so callers can chain withParams or for-result settings before
        // opening it.
        return (ActivityRoute) Router.getRoute(url);
    }
    public static ActivityRoute buildRouteWithParams(ActivityRoute route, String key, String value) {
        return route.withParams(key, value);
    }
    public static ActivityRoute buildRouteForResult(ActivityRoute route, Activity activity, int requestCode) {
        return route.withOpenMethodStartForResult(activity, requestCode);
    }
}
