/*
 * Creates Retrofit service instances through RetrofitUtil and caches one per interface and setup
 * type. The holder class builds the singleton lazily on the first getInstance. Every public create
 * method is synchronized and forwards to createService with its type constant. createService looks
 * up the key className:type in the services map, builds the instance with the matching
 * RetrofitUtil method on a miss, and stores it. clear() empties the map so later calls build fresh
 * instances.
 */
package com.cytevan.core.business_center.network;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.network.base.retrofit.RetrofitUtil;
import com.cytevan.core.support.utils.XTextUtil;

public class ServiceFactory {
    private static class InstanceHolder {
        private static ServiceFactory instance = new ServiceFactory();
    }

    private ServiceFactory() {

    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Created on the first createService call, and only touched while the factory lock is held,
     * since clear and every caller of createService are synchronized.
     */
    private ArrayMap<String, Object> services = null;

    public synchronized void clear() {
        if (services != null) {
            services.clear();
        }
    }

    /**
     * These values only pick the RetrofitUtil method and form the cache-key suffix, so they must
     * stay distinct.
     */
    private static final int DEFAULT_TYPE = 1000;
    private static final int V3_TYPE = 2000;
    private static final int STATIC_TYPE = 3000;
    private static final int TRACK_STATIC_TYPE = 4000;
    private static final int STATIC_V3_TYPE = 5000;

    /**
     * Not synchronized itself; it relies on the synchronized public methods for exclusive access
     * to services.
     */
    private <T> T  createService(Class<T> tClass, int type) {
        T service = null;
        if (tClass == null) {
            return service;
        }

        String name = tClass.getName();
        if(XTextUtil.isEmpty(name)){
            return service;
        }

        // Example: PayApi's PayService through createV3 gives the key
        // com.cytevan.core.business_center.network.PayApi$PayService:2000, so the same interface
        // made through create gets a separate :1000 entry.
        name = name + ":" + type;

        if (services == null) {
            services = new ArrayMap<>();
        } else {
            if (services.containsKey(name)) {
                // The key embeds the class name, so a stored value was made for this tClass.
                return (T) services.get(name);
            }
        }

        switch (type){
            case DEFAULT_TYPE:
                service = RetrofitUtil.create(tClass);
                break;
            case STATIC_TYPE:
                service = RetrofitUtil.createStatic(tClass);
                break;
            case TRACK_STATIC_TYPE:
                service = RetrofitUtil.createTrackStatic(tClass);
                break;
            case V3_TYPE:
                service = RetrofitUtil.createV3(tClass);
                break;
            case STATIC_V3_TYPE:
                service = RetrofitUtil.createStaticV3(tClass);
                break;
        }
        services.put(name, service);
        return service;
    }

    /**
     * 服务工厂创建service的方法。
     * @param tClass 创建的service类型
     * @return 创建或或取缓存的service
     */
    public synchronized <T> T create(Class<T> tClass) {
        return createService(tClass,DEFAULT_TYPE);
    }

    /**
     * 服务工厂创建service的方法。
     * @param tClass 创建的service类型
     * @return 创建或或取缓存的service
     */
    public synchronized <T> T createV3(Class<T> tClass) {
        return createService(tClass,V3_TYPE);
    }

    /**
     * 服务工厂创建service的方法。
     * @param tClass 创建的service类型
     * @return 创建或或取缓存的service
     */
    public synchronized <T> T createStatic(Class<T> tClass) {
        return createService(tClass,STATIC_TYPE);
    }

    /**
     * 服务工厂创建service的方法。
     * @param tClass 创建的service类型
     * @return 创建或或取缓存的service
     */
    public synchronized <T> T createStaticV3(Class<T> tClass) {
        return createService(tClass, STATIC_V3_TYPE);
    }

    public synchronized <T> T createTrackStatic(Class<T> tClass) {
        return createService(tClass,TRACK_STATIC_TYPE);
    }

}
