/*
 * Dispatches app route strings through the router library and falls back to the legacy AppRoute
 * handler whenever the new path declines or fails. A lazily created singleton loads five
 * feature-module interceptors by class name, plus a built-in no-UI one. MJBRouter reads their
 * route tables, then calls addMapConfig and addAllInterceptors. routeTo records a tracking event,
 * asks the router to open the route, and hands off to appRoute when open() returns false or
 * anything throws. The registered chain puts an online kill switch, a blacklist and a login gate
 * ahead of the module interceptors, and ends with an annotation-driven hook on the matched
 * activity class.
 */
package com.cytevan.core.business_center.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytevan.core.business_center.activity.LoginActivity;
import com.cytevan.core.business_center.route.interceptor.InterceptorImpl;
import com.cytevan.core.business_center.route.interceptor.NoUiInterceptor;
import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.business_center.utils.OnlineConfigUtil;
import com.cytevan.core.business_center.utils.UserDataUtil;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.router.Router;
import com.cytevan.router.annotation.MJBRouteIntercept;
import com.cytevan.router.interceptor.Interceptor;
import com.cytevan.router.route.ActivityRoute;
import com.cytevan.router.router.ActivityRouter;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

public class RouteProxy implements IMJBRoute {
    private static final String ROUTE_SCHEME = "lorroro://";

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and that is also when every
     * module interceptor below is loaded by reflection.
     */
    private static class SingletonHolder {
        private static RouteProxy INSTANCE = new RouteProxy();
    }

    public static RouteProxy getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so getInstance is the only way in; the field initializers below still run as part
     * of this constructor, in declaration order.
     */
    private RouteProxy(){ }

    /**
     * Legacy router used for every fallback in this class, including those made from inside the
     * registered interceptors.
     */
    private IMJBRoute appRoute = AppRoute.getInstance();
    private InterceptorImpl noUiInterceptor = new NoUiInterceptor();
    /**
     * Each create call resolves a module class by name; if that class can't be loaded, the field
     * stays null (see loadInterceptor).
     */
    private InterceptorImpl jobModuleInterceptor = createJobModuleInterceptor();
    private InterceptorImpl educationModuleInterceptor = createEducationModuleInterceptor();
    private InterceptorImpl mallModuleInterceptor = createMallModuleInterceptor();
    private InterceptorImpl communityModuleInterceptor = createCommunityModuleInterceptor();
    private InterceptorImpl mainModuleInterceptor = createMainModuleInterceptor();

    /**
     * Static shortcut to the singleton's routeTo.
     */
    public static void goActivity(Activity context, String route) {
        RouteProxy.getInstance().routeTo(context, route);
    }

    @Override
    public void routeTo(Activity context, final String route) {
        try {
            // Null or empty routes are ignored silently; nothing is tracked or opened.
            if (XTextUtil.isEmpty(route)) return;
            try {
                // The route is URL-decoded only for the tracking parameter, and the router below
                // still gets the raw string. The catch covers any decoding or tracking failure, so
                // tracking never blocks navigation.
                EventStatisticsUtil.onPageHit(new UserTrackerModel.Builder("").pageParam("").action("点击路由").actionParam("app_route", URLDecoder.decode(route, "utf-8")).build());
            } catch (Exception e) {
                XLogUtil.log().e("UnsupportedEncodingException");
            }
//            路由管理
            ActivityRoute currentRoute = (ActivityRoute) Router.getRoute(route);
            // The cast assumes the router returns an ActivityRoute for this string; any other
            // type, or null, throws and lands in the outer catch, which falls back to appRoute.
            currentRoute.withOpenMethodStart(context);
            // open() runs the interceptor chain; false sends the same raw route to the legacy
            // handler and tags the openRoute event as "old".
            if (!currentRoute.open()) {
                EventStatisticsUtil.onEvent("openRoute", "old", route);
                XLogUtil.log().i("new module callbackIntercept failure , use old module , route : " + route);
                appRoute.routeTo(context, route);
                return;
            }
            XLogUtil.log().i("new module callbackIntercept success , use new module , route :" + route);
        } catch (Exception e) {
            // Any exception from the new router path is reported as "exception" and the route is
            // retried once through appRoute; exceptions thrown by appRoute itself propagate to the
            // caller.
            EventStatisticsUtil.onEvent("openRoute", "exception", route);
            XLogUtil.log().e("new module callbackIntercept exception , use old module , route :" + route);
            appRoute.routeTo(context, route);
        }
    }

    /**
     * MJBRouter.init calls this after initActivityRouter and before addAllInterceptors.
     */
    public void addMapConfig() {
        Router.setMappingConfig(RouteMappingConfig.getInstance());
    }

    /**
     * Registers the chain in this order: kill switch, blacklist, login gate, the no-UI
     * interceptor, the five module interceptors, then the annotation hook. Each one returns true
     * to claim the route.
     */
    public void addAllInterceptors() {

//        在线参数拦截，在任何拦截器前做拦截
        Router.setInterceptor(new Interceptor() {
            @Override
            public boolean intercept(Intent intent, Context context, String urlString, String route, Class<? extends Activity> clazz) {
                // Boolean.valueOf is true only for "true" (ignoring case), so a missing or
                // malformed param leaves the new router on. When disabled, the route is reopened
                // through appRoute here and claimed; the cast requires an Activity context.
                boolean disable = Boolean.valueOf(OnlineConfigUtil.getParams(context, "new_route_disable", "false"));
                if (disable) {
                    XLogUtil.log().e("online param disable new route module !");
                    appRoute.routeTo((Activity) context, urlString);
                } else {
                    XLogUtil.log().i("online param able new route module !");
                }
                return disable;
            }
        });

//        黑名单拦截
        Router.setInterceptor(new Interceptor() {
            @Override
            public boolean intercept(Intent intent, Context context, String urlString, String route, Class<? extends Activity> clazz) {
                String blackList = String.valueOf(OnlineConfigUtil.getParams(context, "new_route_black_list", ""));
                if (blackList.contains(route)) {
                    XLogUtil.log().e("online black list intercept this url !");
                    appRoute.routeTo((Activity) context, urlString);
                }
                return blackList.contains(route);
            }
        });


        Router.setInterceptor(new Interceptor() {
            @Override
            public boolean intercept(Intent intent, Context context, String urlString, String route, Class<? extends Activity> clazz) {
                boolean intercept = false;
                // The extra list holds login-required routes, which MJBRouter fills from the job
                // module. A logged-out user is stopped even when context isn't an Activity; the
                // login screen opens only when it is.
                if (ActivityRouter.getInstance().getExtraList().contains(route)) {
                    if (!UserDataUtil.getInstance().getLoginStatus()) {
                        intercept = true;
                        if (context instanceof Activity) {
                            LoginActivity.goActivity((Activity) context);
                        }
                    }
                }
                return intercept;
            }
        });


        Router.setInterceptor(noUiInterceptor);
        Router.setInterceptor(jobModuleInterceptor);
        Router.setInterceptor(educationModuleInterceptor);
        Router.setInterceptor(mallModuleInterceptor);
        Router.setInterceptor(communityModuleInterceptor);
        Router.setInterceptor(mainModuleInterceptor);

        Router.setInterceptor(new Interceptor() {
            @Override
            public boolean intercept(Intent intent, Context context, String s, String route, Class<? extends Activity> clazz) {
                XLogUtil.log().i(String.format("[route intercept] , matchedRoute : %s ,matchedActivity : %s", route, clazz.getSimpleName()));

                boolean intercept = false;
                // Scans the matched activity class for methods annotated with @MJBRouteIntercept.
                // An empty annotation value takes over every route for that class, and a non-empty
                // value fires only on an exact route match. Each invoked method overwrites
                // intercept, and getDeclaredMethods has no defined order, so with two matching
                // methods the result comes from whichever runs last.
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.getAnnotation(MJBRouteIntercept.class) != null) {
                        String relativeRoute = method.getAnnotation(MJBRouteIntercept.class).value();
                        if (XTextUtil.isEmpty(relativeRoute)) {
//                          全接管模式
                            try {
                                // invoke with a null receiver needs a static method taking
                                // (context, intent), and the Boolean cast needs a boolean return.
                                // Reflection failures are printed and leave intercept at its
                                // previous value.
                                intercept = (Boolean) method.invoke(null, context, intent);
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        } else {

//                          定向拦截
                            if (route.equals(relativeRoute)) {
                                try {
                                    intercept = (Boolean) method.invoke(null, context, intent);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }

                return intercept;
            }
        });

    }

    /**
     * The getters return the instances created at construction, or null for any module class that
     * could not be loaded.
     */
    public InterceptorImpl getNoUiInterceptor() {
        return noUiInterceptor;
    }

    public InterceptorImpl getJobModuleInterceptor() {
        return jobModuleInterceptor;
    }

    public InterceptorImpl getEducationModuleInterceptor() {
        return educationModuleInterceptor;
    }

    public InterceptorImpl getMallModuleInterceptor() {
        return mallModuleInterceptor;
    }

    public InterceptorImpl getCommunityModuleInterceptor() {
        return communityModuleInterceptor;
    }

    public InterceptorImpl getMainModuleInterceptor() {
        return mainModuleInterceptor;
    }

    private InterceptorImpl createJobModuleInterceptor() {
        String modelClassName = "com.cytevan.job.JobModuleInterceptor";
        return loadInterceptor(modelClassName);
    }

    private InterceptorImpl createEducationModuleInterceptor() {
        String modelClassName = "com.cytevan.education.EducationModuleInterceptor";
        return loadInterceptor(modelClassName);
    }

    private InterceptorImpl createMallModuleInterceptor() {
        String modelClassName = "com.cytevan.mall.MallModuleInterceptor";
        return loadInterceptor(modelClassName);
    }

    private InterceptorImpl createCommunityModuleInterceptor() {
        String modelClassName = "com.cytevan.community.CommunityModuleInterceptor";
        return loadInterceptor(modelClassName);
    }

    private InterceptorImpl createMainModuleInterceptor() {
        String modelClassName = "com.cytevan.MainInterceptor";
        return loadInterceptor(modelClassName);
    }

    /**
     * Needs a public no-argument constructor on the named class. Any failure, such as the class
     * being absent from the build, is printed and yields null.
     */
    private InterceptorImpl loadInterceptor(String modelClassName) {
        InterceptorImpl interceptor = null;
        try {
            interceptor = (InterceptorImpl) Class.forName(modelClassName).getConstructor().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interceptor;
    }

}
