/*
 * Wraps the Baidu location SDK in a lazily created singleton that is also its listener. init()
 * builds and configures one LocationClient, and start() and stop() switch it on and off under a
 * shared lock. startBaiDuMapReceiveLocation() installs a callback and then either starts the
 * client or asks it for another fix. onReceiveLocation sorts each result into success or failure,
 * caches a successful fix through CacheManager and stops the client, so each request ends after
 * one delivery. rxGetLocatedCity reads that cache first and falls back to a live request; init()
 * has to run before any request can succeed.
 */
package com.cytevan.core.business_center.utils;

import android.annotation.SuppressLint;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.agent.VdsAgent;
import com.cytevan.core.business_center.manager.CacheManager;
import com.cytevan.core.business_center.models.LocationModel;
import com.cytevan.core.support.utils.XLogUtil;
import com.cytevan.core.support.utils.helper.AppContextHelper;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;

/**
 * Process-wide singleton that is also the listener registered with the Baidu LocationClient.
 * Results go to the callback most recently set, which takes in those still waiting.
 */
public class BaiDuMapUtilInit extends BDAbstractLocationListener {

    /**
     * Created once by init() and never replaced; null means not yet initialised, which
     * startBaiDuMapReceiveLocation reports to the caller as a failure.
     */
    private LocationClient locationClient = null;
    /**
     * Single slot for the active callback; it is not guarded by lock and is read from the SDK
     * listener methods.
     */
    private LocationCallback callback;
    /**
     * Guards creation, start and stop of locationClient, so concurrent init() calls cannot build
     * two clients.
     */
    private final Object lock = new Object();

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance() call, with thread
     * safety and no explicit locking.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static BaiDuMapUtilInit instance = new BaiDuMapUtilInit();
    }

    public static BaiDuMapUtilInit getInstance(){
        return InstanceHolder.instance;
    }

    private BaiDuMapUtilInit(){

    }

    /**
     * 启动初始化
     */
    public void init(){
        // The null check under the lock turns every init() call after the first into a no-op.
        synchronized (lock) {
            if (locationClient == null) {
                // Uses the application context, so the long-lived singleton holds no Activity.
                locationClient = new LocationClient(AppContextHelper.getContext());
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式：低功耗
                option.setCoorType("bd09ll");//设置返回的定位结果坐标系
                option.setScanSpan(1);//设置发起定位请求的间隔
                option.setIsNeedAddress(true);//需要地址信息
                option.setNeedDeviceDirect(false);//不需要设备方向结果
                option.setIgnoreKillProcess(true);//stop的时候不杀死定位进程
                locationClient.setLocOption(option);
                locationClient.registerLocationListener(this);//注册监听函数
                if (locationClient.isStarted()) {
                    locationClient.requestLocation();
                }
            }
        }
    }
    /**
     * 启动百度定位sdk
     */
    public void start() {
        synchronized (lock) {
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    /**
     * 停止百度定位sdk
     */
    public void stop() {
        synchronized (lock) {
            // A stopped or uninitialised client makes this a no-op.
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.unRegisterLocationListener(this);
                locationClient.stop();
            }
        }
    }

    /**
     *定位监听
     */
    public interface LocationCallback {
        void getLocation(BDLocation location);
        void getLocationFail(String message);
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        VdsAgent.onReceiveLocation(this, location);
        // GPS, network and cache fixes count as success. Every other type, including error codes,
        // goes to getLocationFail with the SDK's location description as the message.
        switch (location.getLocType()) {
            case BDLocation.TypeGpsLocation:
            case BDLocation.TypeNetWorkLocation:
            case BDLocation.TypeCacheLocation:
                if (callback != null) {
                    callback.getLocation(location);
                }
                // The fix is saved after the callback runs, so a callback that reads getMapCache()
                // inside getLocation still sees the previous fix.
                saveLocation(location);
                break;
            default:
                if (callback != null) {
                    String locationDescribe = location.getLocationDescribe();
                    callback.getLocationFail(locationDescribe);
                }
                break;
        }
        // Stopping after every result, success or failure, is what lets
        // startBaiDuMapReceiveLocation tell an in-flight request (client started) from an idle
        // one.
        if(locationClient!=null){
            locationClient.stop();
        }
    }

    /**
     * This replaces any earlier callback; a caller still waiting (the client is started) gets the
     * same result as this one. Before init() has run, this fails at once.
     */
    public void startBaiDuMapReceiveLocation(final LocationCallback callback){
        // waiting is non-null only while a request is in flight. For example, if two screens ask
        // back to back, the first callback is wrapped in with the second, and both get the single
        // result, the earlier caller first.
        final LocationCallback waiting = locationClient != null && locationClient.isStarted() ? this.callback : null;
        this.callback = waiting == null ? callback : new LocationCallback() {
            @Override
            public void getLocation(BDLocation location) {
                waiting.getLocation(location);
                callback.getLocation(location);
            }

            @Override
            public void getLocationFail(String message) {
                waiting.getLocationFail(message);
                callback.getLocationFail(message);
            }
        };
        // An idle client is started to get a new fix; a running one is asked for another result
        // instead of being restarted.
        if (locationClient != null) {
            if (!locationClient.isStarted()) {
                start();
            } else {
                locationClient.requestLocation();
            }
        } else {
            // waiting is null here because the client is null, so this.callback is the caller's
            // own callback, or null if none was passed.
            if (this.callback != null) {
                this.callback.getLocationFail("定位未启动，请稍后重试");
            }
        }
    }

    /**
     * Each subscription runs emitCity afresh and emits exactly one string before completing; a
     * failed fix surfaces as an empty string, not as onError.
     */
    public Observable<String> rxGetLocatedCity(){
       return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                emitCity(subscriber);
            }

            public void emitCity(final Subscriber<? super String> subscriber){
                LocationModel locationResult = getMapCache();
                // A cached model whose city is empty counts as a miss and triggers a live request.
                if (locationResult != null && !locationResult.getCity().isEmpty()){
                    subscriber.onNext(locationResult.getCity());
                    subscriber.onCompleted();
                }else {
                    BaiDuMapUtilInit.this.startBaiDuMapReceiveLocation(new LocationCallback() {

                        @Override
                        public void getLocation(BDLocation locationClient) {
                            // The parameter is the BDLocation result; it shadows the
                            // locationClient field.
                            String currentCity = locationClient.getCity();
                            subscriber.onNext(currentCity);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void getLocationFail(String message) {
                            subscriber.onNext("");
                            subscriber.onCompleted();
                        }
                    });
                }
            }
        });
    }

    @Nullable
    public LocationModel getMapCache(){
        LocationModel locationResult = null;
        // Reads the same key that saveLocation writes, and returns null when nothing has been
        // cached.
        if (CacheManager.get(AppContextHelper.getContext()).getAsObject("mCache_LocationResult") != null) {
            locationResult = (LocationModel) CacheManager.get(AppContextHelper.getContext()).getAsObject("mCache_LocationResult");
        }
        return locationResult;
    }

    private void saveLocation(BDLocation location){
        // Copies only the address, the region names and the coordinates, and overwrites the
        // previous entry under the shared key.
        LocationModel locationResult = new LocationModel();
        locationResult.setAddress(location.getAddrStr());
        locationResult.setProvince(location.getProvince());
        locationResult.setCity(location.getCity());
        locationResult.setDistrict(location.getDistrict());
        locationResult.setLatitude(location.getLatitude());
        locationResult.setLongitude(location.getLongitude());
        CacheManager.get(AppContextHelper.getContext()).put("mCache_LocationResult", locationResult);
    }

    /**
     * The callback is cleared before stop(), so a result arriving afterwards reaches no caller.
     */
    public void onDestroy(){
        callback = null;
        stop();
    }

    @Override
    public void onLocDiagnosticMessage(int i, int i1, String s) {
        super.onLocDiagnosticMessage(i, i1, s);
        XLogUtil.log().e("onLocDiagnosticMessage");
        if (callback != null) {
            callback.getLocationFail(s);
        }
    }
}
