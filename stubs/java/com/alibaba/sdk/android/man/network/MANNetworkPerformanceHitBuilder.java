// Stand-in for Aliyun Mobile Analytics (com.alibaba.sdk.android.man, Aliyun repository only, not served).
// Records when each phase of one request happened, in milliseconds since it started.
package com.alibaba.sdk.android.man.network;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class MANNetworkPerformanceHitBuilder {

    private final Map<String, String> properties = new HashMap<>();
    private long startTime;

    public MANNetworkPerformanceHitBuilder(String host, String method) {
        properties.put("host", host);
        properties.put("method", method);
    }

    public void hitRequestStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void hitConnectFinished() {
        hit("connectFinished");
    }

    public void hitRecievedFirstByte() {
        hit("firstByte");
    }

    public void hitRequestEndWithLoadBytes(long loadBytes) {
        hit("requestEnd");
        properties.put("loadBytes", String.valueOf(loadBytes));
    }

    /**
     * The error info is ignored in this stub, which records only error=true; the real builder
     * reports the failure's details.
     */
    public void hitRequestEndWithError(MANNetworkErrorInfo errorInfo) {
        hit("requestEnd");
        properties.put("error", "true");
    }

    public void withExtraInfo(String key, String value) {
        properties.put(key, value);
    }

    public NetworkEvent build() {
        return new NetworkEvent(new HashMap<>(properties));
    }

    private void hit(String phase) {
        properties.put(phase, String.valueOf(SystemClock.elapsedRealtime() - startTime));
    }
}
