// Stand-in for the Xiaomi app-store update SDK (com.xiaomi.market.sdk, not served). The store cannot be
// asked here. Told the result of an update check.
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
