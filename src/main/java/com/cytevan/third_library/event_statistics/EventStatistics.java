/*
 * Routes app analytics from one singleton to three SDKs. Custom events go to both Umeng
 * (MobclickAgent) and Alibaba MAN, and activity pause/resume goes to both. Page properties, page
 * hits, network events and the user account go to MAN. Location, banners, fragments and user
 * variables go to GrowingIO. init reads the UMENG_CHANNEL meta-data and then starts GrowingIO with
 * that channel. Most methods fetch the MANService lazily, but sendMANEvent does not, so the
 * onEvent overloads need init or another MAN method to have run first; timed events share one name
 * and start-time slot.
 */
package com.cytevan.third_library.event_statistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.AdapterView;

import com.alibaba.sdk.android.man.MANHitBuilders;
import com.alibaba.sdk.android.man.MANPageHitBuilder;
import com.alibaba.sdk.android.man.MANService;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.man.network.NetworkEvent;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class EventStatistics {
    /**
     * Name and start time of the one timed event in progress, shared by onEventStart and
     * onEventEnd; a new start overwrites both, so only the latest started name can be ended.
     */
    String currentEventName = "";
    long startTime;
    /**
     * Default before init; init replaces it with the manifest value, which may be null, hence the
     * fallback in getChannel.
     */
    private String channel = "UnKnown";
    private MANService manService;
    /**
     * The holder class is initialized only on the first call, so the instance is created lazily
     * and, by JVM class-initialization rules, exactly once.
     */
    public static EventStatistics getInstance() {
        return EventStatistics.SingletonHolder.INSTANCE;
    }

    private EventStatistics() {

    }

    /**
     * Call once at application startup; isDebug only reaches GrowingIO's configuration.
     */
    public void init(Application application, boolean isDebug) {
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        try {
            // If the meta-data key is missing, getString returns null and getChannel later
            // supplies "UnKnown"; a missing package only prints the stack trace and keeps the
            // previous channel.
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Runs after the channel read so GrowingIO is configured with the resolved channel.
        startGrowingIO(application,isDebug);
    }

    public String getChannel() {
        // Replaces a null channel on read, so this method never returns null.
        if(channel == null){
            channel = "UnKnown";
        }
        return channel;
    }

    public void setDebugMode(boolean isDebug) {
        if (manService == null) {

        }

    }

    /**
     * Wraps the properties as a MAN custom event named actionName and sends it on the default
     * tracker; manService is not fetched here, so it must already be set.
     */
    void sendMANEvent(String actionName, ArrayMap<String, String> properties) {
        MANHitBuilders.MANCustomHitBuilder customHitBuilder = new MANHitBuilders.MANCustomHitBuilder(actionName);
        customHitBuilder.setProperties(properties);
        manService.getMANAnalytics().getDefaultTracker().send(customHitBuilder.build());

    }

    /**
     * Sends one event to Umeng and MAN with at most one extra pair plus userIdentity; an empty or
     * null key drops the pair, e.g. key "" with value "x" sends only {userIdentity=id}.
     */
    public void onEvent(Context context, String actionName, String identity, String key, String value) {

        ArrayMap<String, String> properties = new ArrayMap<>();
        if (!TextUtils.isEmpty(key)) {
            properties.put(key, value);
        }
        properties.put("userIdentity", identity);
        MobclickAgent.onEvent(context, actionName, properties);
        sendMANEvent(actionName, properties);
        properties.clear();
    }

    /**
     * Adds userIdentity to the supplied map in place; a null map is replaced by a new one.
     */
    public void onEvent(Context context, String actionName, String identity, ArrayMap<String, String> properties) {
        if (properties == null) {
            properties = new ArrayMap<>();
        }
        properties.put("userIdentity", identity);
        MobclickAgent.onEvent(context, actionName, properties);
        sendMANEvent(actionName, properties);
        // When the caller passed a map, this empties that same map, so callers must not reuse it
        // after the call.
        properties.clear();
    }

    /**
     * Both pairs are put unchecked, unlike the single-pair overload; equal keys keep the second
     * value, and a key named userIdentity is overwritten by identity because that put comes last.
     */
    public void onEvent(Context context, String actionName, String identity, String key1, String value1, String key2, String value2) {

        ArrayMap<String, String> properties = new ArrayMap<>();

        properties.put(key1, value1);
        properties.put(key2, value2);
        properties.put("userIdentity", identity);
        MobclickAgent.onEvent(context, actionName, properties);
        sendMANEvent(actionName, properties);
        properties.clear();
    }

    /**
     * Same as the two-pair form with a third pair; later puts win on duplicate keys, and
     * userIdentity still wins over all three.
     */
    public void onEvent(Context context, String actionName, String identity, String key1, String value1, String key2, String value2, String key3, String value3) {

        ArrayMap<String, String> properties = new ArrayMap<>();

        properties.put(key1, value1);
        properties.put(key2, value2);
        properties.put(key3, value3);
        properties.put("userIdentity", identity);
        MobclickAgent.onEvent(context, actionName, properties);
        sendMANEvent(actionName, properties);
        properties.clear();
    }

    /**
     * Copies the caller's map into a new ArrayMap, so the clear below leaves the caller's map
     * intact; null properties send only userIdentity.
     */
    public void onEvent(Context context, String actionName, String identity, Map<String, String> properties) {
        ArrayMap<String, String> arrayMap = new ArrayMap<>();
        if (properties != null) {
            arrayMap.putAll(properties);
        }
        arrayMap.put("userIdentity", identity);
        MobclickAgent.onEvent(context, actionName, arrayMap);
        sendMANEvent(actionName, arrayMap);
        arrayMap.clear();
    }

    /**
     * Like the other overloads but with userIdentity as the only property and no clear afterwards.
     */
    public void onUMEvent(Context context, String actionName, String identity) {
        ArrayMap<String, String> properties = new ArrayMap<>();
        properties.put("userIdentity", identity);
        MobclickAgent.onEvent(context, actionName, properties);
        sendMANEvent(actionName, properties);
    }

    public void onEventStart(String actionName) {
        currentEventName = actionName;
        startTime = System.currentTimeMillis();
    }

    /**
     * Reports elapsed milliseconds to Umeng only when actionName matches the last started event;
     * for example, a start at 1000 and an end at 1750 sends 750. The slot is not reset, so another
     * end with the same name measures from the same start.
     */
    public void onEventEnd(Context context, String actionName) {
        if (currentEventName == null || !currentEventName.equals(actionName)) {
            return;
        }
        MobclickAgent.onEventValue(context, actionName, null, (int) (System.currentTimeMillis() - startTime));
    }

    /**
     * 当前状态，在App退出时候，保存Session日志
     */
    public void onKillProcess(Context context) {
        MobclickAgent.onKillProcess(context);
    }

    /**
     * Activity页面记录
     */
    public void onPause(Activity activity) {
        // Reports the activity leaving to both Umeng and MAN's page helper, fetching the service
        // first if init has not run.
        MobclickAgent.onPause(activity);
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        manService.getMANPageHitHelper().pageDisAppear(activity);
    }

    /**
     * Counterpart of onPause(Activity): reports the activity appearing to Umeng and to MAN's page
     * helper.
     */
    public void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        manService.getMANPageHitHelper().pageAppear(activity);
    }

    @Deprecated
    public void onPause(Fragment fragment) {
    }

    @Deprecated
    public void onResume(Fragment fragment) {
    }

    /**
     * 更新Activity页面数据
     */
    public void onResumeUpdatePageProperties(final Map<String, String> properties) {
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        // A null map is ignored rather than passed to MAN.
        if (properties != null) {
            manService.getMANPageHitHelper().updatePageProperties(properties);
        }
    }

    /**
     * UT-Tracker跟踪
     */
    public void onPageHit(UserTrackerModel model, String uid) {
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        // Sends the model's flattened properties as a MAN page hit named "UserTracker"; uid fills
        // the model's uid property.
        MANPageHitBuilder pageHitBuilder = new MANPageHitBuilder("UserTracker");
        pageHitBuilder.setProperties(model.getProperties(uid));
        manService.getMANAnalytics().getDefaultTracker().send(pageHitBuilder.build());
    }

    /**
     * 部分代码需要自己生成model
     */
    public void onPageHit(Map<String, String> property) {

        // Null or empty maps return before the service is even fetched, so nothing is sent.
        if (property == null || property.isEmpty()) {
            return;
        }

        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        MANPageHitBuilder pageHitBuilder = new MANPageHitBuilder("UserTracker");
        pageHitBuilder.setProperties(property);
        manService.getMANAnalytics().getDefaultTracker().send(pageHitBuilder.build());
    }

    public void sendNetworkEvent(NetworkEventBuilder builder) {
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }
        // The builder's recorded stages become the MAN network event sent on the default tracker.
        NetworkEvent networkEvent = builder.buildMAN();
        manService.getMANAnalytics().getDefaultTracker().send(networkEvent);
    }

    /**
     * 更新用户信息
     */
    public void updateUserAccount(String userId, String userNick) {
        if (manService == null) {
            manService = MANServiceProvider.getService();
        }

        // Forwards the user id and nickname to MAN's analytics after fetching the service if
        // needed.
        manService.getMANAnalytics().updateUserAccount(userId, userNick);
    }

    /**
     * 设置经纬度给GrowingIO
     */
    public void setGpsLocation(double latitutde, double longtude) {
        // Forwards the coordinates unchanged to GrowingIO, latitude first.
        GrowingIO.getInstance().setGeoLocation(latitutde, longtude);

    }

    /**
     * 上传数据到growingIO.以便在growingIO后台得到展示
     */
    public void trackBanner(AdapterView bannerList,List<String> imageUrl)
    {
        // Each trackBanner overload forwards its list-like view and image URLs to GrowingIO's
        // static trackBanner.
        GrowingIO.trackBanner(bannerList,imageUrl);
    }
    public void trackBanner(ViewPager viewPager,List<String> imageUrl)
    {
        GrowingIO.trackBanner(viewPager,imageUrl);
    }

    public void trackBanner(RecyclerView recyclerView,List<String> imageUrl)
    {
        GrowingIO.trackBanner(recyclerView,imageUrl);
    }
    public void trackFragment(Activity activity, Fragment fragment)
    {
        // Forwards the fragment and its host activity to GrowingIO's fragment tracking.
        GrowingIO.getInstance().trackFragment(activity,fragment);
    }
    public void setPageNickname(Fragment fragment,String name){
        // Sets the page name GrowingIO uses for this fragment.
        GrowingIO.getInstance().setPageName(fragment,name);
    }

    private static class SingletonHolder {
        private static EventStatistics INSTANCE = new EventStatistics();
    }

    private void startGrowingIO(Application application, boolean isDebug) {
        // The configuration uses GrowingIO's id mode, the channel from getChannel and the debug
        // flag from init.
        GrowingIO.startWithConfiguration(application, new Configuration()
                .useID()
                .setChannel(getChannel())
                .setDebugMode(isDebug)
        );
    }

    /**
     * id:设备id
     */
    public void setCS1InGrowingIO(String id){
        // Logs the value, writing "null" for a null id, then sets it as GrowingIO's user id.
        XLogUtil.log().i("GrowingIO set cs1 or gio2 setUserId : key=device_id, value="+(id == null ? "null" : id));
        GrowingIO.getInstance().setUserId(id);
    }

    /**
     * id:用户id
     */
    public void setCS2InGrowingIO(String id){
        XLogUtil.log().i("GrowingIO set cs2 or gio2 setAppVariable: key=user_id, value="+(id == null ? "null" : id));
        // Stores the user id under the GrowingIO app variable key "user_id".
        GrowingIO.getInstance().setAppVariable("user_id",id);
    }

    /**
     * id:用户身份
     */
    public void setCS3InGrowingIO(String id){
        XLogUtil.log().i("GrowingIO set cs3 or gio2 setAppVariable: key=identity, value="+(id == null ? "null" : id));

        // Stores the identity under the GrowingIO app variable key "identity".
        GrowingIO.getInstance().setAppVariable("identity",id);
    }

}
