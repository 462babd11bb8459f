// Stand-in for Aliyun Mobile Analytics (com.alibaba.sdk.android.man, Aliyun repository only, not served).
// One request's timings, as MANNetworkPerformanceHitBuilder built them.
package com.alibaba.sdk.android.man.network;

import java.util.Map;

public class NetworkEvent {

    public final Map<String, String> properties;

    NetworkEvent(Map<String, String> properties) {
        this.properties = properties;
    }
}
