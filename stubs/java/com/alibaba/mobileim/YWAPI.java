// Stand-in for Alibaba OpenIM (com.alibaba.mobileim, never on a public registry). The IM service and its
// server cannot be had here. Entry point: one kit per account.
package com.alibaba.mobileim;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {

    private static final Map<String, YWIMKit> kits = new HashMap<>();

    public static synchronized YWIMKit getIMKitInstance(String userId, String appKey) {
        String key = appKey + "/" + userId;
        YWIMKit kit = kits.get(key);
        if (kit == null) {
            kit = new YWIMKit(userId, appKey);
            kits.put(key, kit);
        }
        return kit;
    }
}
