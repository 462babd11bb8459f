// Stand-in for the Alibaba UT analytics SDK (see IUTApplication): a hit is a map of its properties.
package com.ut.mini;

import java.util.HashMap;
import java.util.Map;

public class UTHitBuilders {

    public static class UTHitBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public UTHitBuilder setProperty(String key, String value) {
            if (key != null && value != null) {
                hit.put(key, value);
            }
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
