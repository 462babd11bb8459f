/*
 * Wraps MAN's network performance hit builder behind chainable methods, so callers can mark a
 * request's stages and its end, successful or with an error. They then hand the builder to
 * EventStatistics.sendNetworkEvent, which calls buildMAN. Every method forwards to the one wrapped
 * builder and returns this.
 */
package com.cytevan.third_library.event_statistics;

import com.alibaba.sdk.android.man.network.MANNetworkErrorInfo;
import com.alibaba.sdk.android.man.network.MANNetworkPerformanceHitBuilder;
import com.alibaba.sdk.android.man.network.NetworkEvent;

public class NetworkEventBuilder {

    /**
     * Kept private so the wrapped builder is always created with a url and method and is never
     * null.
     */
    private NetworkEventBuilder(){

    }
    private MANNetworkPerformanceHitBuilder hitBuilder;

    public NetworkEventBuilder(String url,String method){
        hitBuilder = new MANNetworkPerformanceHitBuilder(url,method);
    }

    public NetworkEventBuilder hitRequestStart() {
        hitBuilder.hitRequestStart();
        return this;
    }

    public NetworkEventBuilder hitConnectFinished() {
        hitBuilder.hitConnectFinished();
        return this;
    }

    public NetworkEventBuilder hitRecievedFirstByte() {
        hitBuilder.hitRecievedFirstByte();
        return this;
    }

    public NetworkEventBuilder hitRequestEndWithLoadBytes(long loadBytes) {
        hitBuilder.hitRequestEndWithLoadBytes(loadBytes);
        return this;
    }

    public NetworkEventBuilder withExtraInfo(String key,String value) {
        hitBuilder.withExtraInfo(key,value);
        return this;
    }

    public NetworkEventBuilder hitRequestEndWithError(MANNetworkErrorInfo manNetworkErrorInfo) {
        hitBuilder.hitRequestEndWithError(manNetworkErrorInfo);
        return this;
    }

    /**
     * Builds the event from whatever stages and extra info were recorded so far.
     */
    public NetworkEvent buildMAN(){
        return hitBuilder.build();
    }
}
