// Stand-in for Aliyun Mobile Analytics (com.alibaba.sdk.android.man, Aliyun repository only, not served).
// Analytics are not collected or sent here: the tracker and the page helper drop what they get.
package com.alibaba.sdk.android.man;

import android.app.Activity;

import com.alibaba.sdk.android.man.network.NetworkEvent;

import java.util.Map;

public class MANService {

    private final MANAnalytics analytics = new MANAnalytics();
    private final MANPageHitHelper pageHitHelper = new MANPageHitHelper();

    public MANAnalytics getMANAnalytics() {
        return analytics;
    }

    public MANPageHitHelper getMANPageHitHelper() {
        return pageHitHelper;
    }

    public static class MANAnalytics {
        private final MANTracker tracker = new MANTracker();

        public MANTracker getDefaultTracker() {
            return tracker;
        }

        public void updateUserAccount(String userId, String userNick) {
        }
    }

    public static class MANTracker {
        public void send(Map<String, String> hit) {
        }

        public void send(NetworkEvent event) {
        }
    }

    public static class MANPageHitHelper {
        public void pageAppear(Activity activity) {
        }

        public void pageDisAppear(Activity activity) {
        }

        public void updatePageProperties(Map<String, String> properties) {
        }
    }
}
