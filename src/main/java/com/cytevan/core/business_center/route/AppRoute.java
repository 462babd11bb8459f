package com.cytevan.core.business_center.route;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.cytevan.core.business_center.event_bus.ErrorEvent;
import com.cytevan.core.business_center.widgets.popup.UpdatePopupWindow;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.ypy.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

@Deprecated
public class AppRoute implements IMJBRoute{

    /**
     * 上一次打开的路由，用于过滤快速重复点击
     */
    private static String lastRoute;


    /**
     * Only routes starting with this exact prefix take the first normalizeUrl branch.
     */
    private static final String SCHEME_PREFIX = "lorroro://";

    /**
     * The instance is created by class initialization on the first getInstance call.
     */
    private static class AppRouteHolder {
        private static AppRoute instance = new AppRoute();
    }

    public static AppRoute getInstance(){
        return AppRouteHolder.instance;
    }

    /**
     * Opens the given route url.
     */
    public static void goActivity(final Activity activity, String url) {
        // When XTextUtil.isEmpty reports the url as empty, nothing is opened.
        if (!XTextUtil.isEmpty(url)){
            getInstance().open(activity, url, null);
        }
    }

    public static void goCreateTopic(final Activity activity, String topic_id, String topic_name, String icon, boolean need_back) {
        // This helper goes through RouteProxy instead of this class's goActivity; need_back is
        // formatted as "true" or "false", and the other values are inserted unencoded.
        String url = String.format(RouteConstant.Community.CREATE_TOPIC + "?group_id=%s&name=%s&icon=%s&need_back=%s", topic_id,topic_name, icon, need_back);
        RouteProxy.goActivity(activity, url);
    }

    public static void goUserDetail(final Activity activity, String uid) {
        String route = "lorroro://user_details?uid=" + uid;
        goActivity(activity, route);
    }

    public static void goSharesDetail(final Activity activity, String id) {
        String route = "lorroro://opus?id=" + id;
        goActivity(activity, route);
    }

    public static void goCompanyDetail(final Activity activity, String id, boolean is_show_more_data_enter) {
        String route = String.format("lorroro://companys/%s?show_more_data_entrance=%s", id, is_show_more_data_enter? 1: 0);
        goActivity(activity, route);
    }

    public static void goResumeDetail(final Activity activity, String id, boolean is_show_more_data_enter) {
        String route = String.format(RouteConstant.Job.JOB_OTHER_RESUME+"?resume_id=%s&show_more_data_entrance=%s", id, is_show_more_data_enter? 1: 0);
        goActivity(activity, route);
    }

    public static void goCourseDetail(final Activity activity, String courseId) {
        String route = RouteConstant.Education.COURSES + "?id=" + courseId;
        goActivity(activity, route);
    }

    public static void openVideo(final Activity activity, String videoUrl) {
        String route = null;
        try {
            // Encoding keeps the video URL's own "?", "&" and ":" from breaking the outer query;
            // Uri.getQueryParameter decodes it back in normalizeUrl. This helper calls open
            // directly and skips goActivity's empty check.
            route = "lorroro://open_video?video_url=" + URLEncoder.encode(videoUrl, "utf-8");
            getInstance().open(activity, route,null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public static void goShareSearchResult(final Activity activity, String keyword) {
        String route;
        try {
            route = RouteConstant.Community.OPUS_SEARCH+"?keyword=" + URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // On an encoding failure no route is opened.
            return;
        }
        goActivity(activity, route);
    }


    private static String normalizeUrl(String originalRoute, Bundle bundle){
        originalRoute = originalRoute.intern();
        if (originalRoute.startsWith(SCHEME_PREFIX)) {
            //有完整的scheme的Url，解析其 authority，newRoute也会以authotity为开头
            Uri uri = Uri.parse(originalRoute);
            String newRoute = (uri.getAuthority() != null ? uri.getAuthority() : "")
                    + (uri.getPath() != null ? uri.getPath() : "");
            // ".json" is removed wherever it appears, so "topics.json" and "topics" reach the same
            // key.
            newRoute = newRoute.replace(".json", "");
            newRoute = newRoute.intern();

            // getQueryParameterNames throws on opaque URIs, so parameters are only read from
            // hierarchical ones.
            if (!uri.isOpaque()) {
                Set<String> queryParams = uri.getQueryParameterNames();
                for (String s : queryParams) {
                    // A bundle is created only when at least one parameter exists.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString(s, uri.getQueryParameter(s));
                }

            }
            originalRoute = newRoute;
        }else if (!originalRoute.contains("://") && !originalRoute.contains("%3a%2f%2f")) { //Android部分版本中Uri Decode会出现这种情况
            Uri uri = Uri.parse(originalRoute);
            String newRoute = (uri.getAuthority() != null ? uri.getAuthority() : "")
                    + (uri.getPath() != null ? uri.getPath() : "");
            newRoute = newRoute.replace(".json", "");
            newRoute = newRoute.intern();

            if (!uri.isOpaque()) {
                Set<String> queryParams = uri.getQueryParameterNames();
                for (String s : queryParams) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString(s, uri.getQueryParameter(s));
                }
            }

            originalRoute = newRoute;
        }else if(originalRoute.contains("http://")) {
            try {
                originalRoute = originalRoute.substring(0,originalRoute.indexOf("http://"))+
                        URLEncoder.encode(originalRoute.substring(originalRoute.indexOf("http://")), "utf-8").intern();
            } catch (UnsupportedEncodingException e) {

            }
        }else if(originalRoute.contains("https://")) {
            try {
                originalRoute = originalRoute.substring(0,originalRoute.indexOf("https://"))+
                        URLEncoder.encode(originalRoute.substring(originalRoute.indexOf("https://")), "utf-8").intern();
            } catch (UnsupportedEncodingException e) {

            }
        }
        // routeParams is cleared and refilled on every call, so it holds only the latest route's
        // parameters plus any caller bundle.
        routeParams.clear();
        if (bundle != null){
            routeParams.putAll(bundle);
        }
        return originalRoute;
    }

    /**
     * Registers a url with its callback on the router.
     */
    public void initMap(String url, AppRouteCenter.RouterCallback callback) {
        AppRouteCenter.getInstance().map(url, callback);
    }

    public void register(){
        EventBus.getDefault().register(this);
    }


    /**
     * The ErrorEvent reaches onEvent only while this instance is registered with EventBus.
     */
    public void post(int error, String error_description){
        EventBus.getDefault().post(new ErrorEvent(error, error_description));
    }

    public void unregister(){
        EventBus.getDefault().unregister(this);
    }

    /**
     * An error code of 0 means success; any other code is passed to fail with its description.
     * Events are dropped while no callback is set.
     */
    public void onEvent(ErrorEvent event) {
        if (this.callBack != null){
            if (event.error_code == 0){
                callBack.success(event.error_code);
            }else {
                callBack.fail(event.error_code, event.error_description);
            }
        }
    }

    /**
     * Only one callback is held; setting a new one replaces the old.
     */
    OnAppRouteCallBack callBack;
    public void setOnAppRouteCallBack(OnAppRouteCallBack callBack){
        this.callBack = callBack;
    }
    public void removeOnAppRouteCallBack(){
        this.callBack = null;
    }

    public interface OnAppRouteCallBack{
        void success(int error_code);
        void fail(int error_code,String error_description);

    }

    /**
     * This bundle is shared by every open call and is reused, not replaced, so the router receives
     * the same object each time.
     */
    private static Bundle routeParams = new Bundle();

    private AppRoute(){
    }

    private void open(final Activity context, String route, Bundle bundle) {
        // The route proceeds when XUtil.isFastClick() is false, or when it is true but the route
        // differs from lastRoute. So the same route opened twice in quick succession is dropped.
        if (!XUtil.isFastClick() || !lastRoute.equals(route)) {
            lastRoute = route.intern();
            XLogUtil.log().e("route:"+lastRoute);
            final AppRouteCenter router = AppRouteCenter.getInstance();
            try {
                // normalizeUrl runs before the router reads routeParams and refills it in place,
                // so parameters from an earlier route do not carry over.
                router.open(normalizeUrl(route, bundle), routeParams, context);

            } catch (AppRouteCenter.RouteNotFoundException e) {
                // When the router has no handler for the key, an update popup is created and asked
                // to check for the newest version.
                UpdatePopupWindow updatePopupWindow = new UpdatePopupWindow(context);
                updatePopupWindow.checkUpdateNewest(false);
                e.printStackTrace();
            }catch (Exception e){
                // 其他异常不影响界面所以不抛出异常，但是需要记录，和输出
                handleError(context, e);
            }
        }
    }

    /**
     * This optional hook receives every exception from open except RouteNotFoundException.
     */
    HandleErrorCallback handleErrorCallback = null;
    public void setHandleErrorCallback(HandleErrorCallback handleErrorCallback){
        this.handleErrorCallback = handleErrorCallback;
    }
    public interface HandleErrorCallback{
        void handle(Activity context, Throwable e);
    }



    private void handleError(final Activity context, Throwable e) {
        e.printStackTrace();
        if (handleErrorCallback != null) {
            handleErrorCallback.handle(context, e);
        }

    }

    /**
     * clean memory.
     */
    public void cleanRoute() {
        // Asks the router to drop its stored context.
        AppRouteCenter router = AppRouteCenter.getInstance();
        if (router != null) {
            router.cleanContext();
        }
    }

    /**
     * Goes through goActivity, so empty routes are ignored here too.
     */
    @Override
    public void routeTo(Activity context, String route) {
        goActivity(context, route);
    }

}
