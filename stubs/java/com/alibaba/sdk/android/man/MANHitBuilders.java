// Stand-in for Aliyun Mobile Analytics (com.alibaba.sdk.android.man, Aliyun repository only, not served).
// Builds a custom event as a map of its name and properties.
package com.alibaba.sdk.android.man;

import java.util.HashMap;
import java.util.Map;

public class MANHitBuilders {

    public static class MANCustomHitBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public MANCustomHitBuilder(String eventLabel) {
            hit.put("eventLabel", eventLabel);
        }

        public MANCustomHitBuilder setProperties(Map<String, String> properties) {
            if (properties != null) {
                hit.putAll(properties);
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
