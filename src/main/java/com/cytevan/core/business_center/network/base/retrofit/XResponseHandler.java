package com.cytevan.core.business_center.network.base.retrofit;

import java.net.URI;

/**
 * A response handler for one request. C is the Retrofit callback that the request is enqueued
 * with (BaseRetrofitApi.initialEnqueue), T the parsed payload handed to onJsonDataSuccess.
 */
public interface XResponseHandler<C extends retrofit2.Callback, T> {

    /**
     * @return the callback that BaseRetrofitApi.initialEnqueue enqueues the call with
     */
    C responseHandler();

    /**
     * Called on the main thread with the parsed payload of a success envelope (error_code 0).
     */
    void onJsonDataSuccess(T data);

    /**
     * @return true when the error has been handled and no default toast is wanted
     */
    boolean onError(int errorCode, String msg);

    /**
     * Called once the HTTP exchange has finished, before any success or error hook.
     */
    void onHttpComplete();

    XResponseHandler<C, T> isUserCacheNetwork(boolean isCache);

    XResponseHandler<C, T> cache(XResponseCache.Cache cache);

    XResponseCache.Cache getCache();

    URI getRequestURI();
}
