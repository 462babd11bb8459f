// Stand-in for the Xiaomi app-store update SDK (com.xiaomi.market.sdk, not served). The store cannot be
// asked here. What the store says about a newer version; empty when there is none.
package com.xiaomi.market.sdk;

public class UpdateResponse {
    public int versionCode;
    public String versionName;
    public String updateLog;
}
