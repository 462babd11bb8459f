package com.cytevan.core.business_center.network.base.retrofit;

/**
 * Cache modes of a callback-style request (see BaseRetrofitApi.initialEnqueue).
 */
public class XResponseCache {

    public enum Cache {
        /** 只请求网络 */
        onlyNetwork,
        /** 先读缓存，再请求网络 */
        cacheNetwork,
        /** 只读缓存，不请求网络 */
        onlyCache
    }
}
