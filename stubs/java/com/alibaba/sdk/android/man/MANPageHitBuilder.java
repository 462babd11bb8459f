// Stand-in for Aliyun Mobile Analytics (com.alibaba.sdk.android.man, Aliyun repository only, not served).
// Builds a page event as a map of its page name and properties.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANPageHitBuilder {

    private final Map<String, String> hit = new HashMap<>();

    public MANPageHitBuilder(String pageName) {
        hit.put("pageName", pageName);
    }

    public MANPageHitBuilder setProperties(Map<String, String> properties) {
        if (properties != null) {
            hit.putAll(properties);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(hit);
    }
}
