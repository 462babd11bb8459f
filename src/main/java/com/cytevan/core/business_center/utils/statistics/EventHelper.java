/*
 * Static entry point for statistics: init builds one shared UploadReport that feeds
 * AliRecommendEventReport, and every other method forwards to it. init must run first, because
 * each forwarding call dereferences reporter and throws a NullPointerException while it is unset.
 */
package com.cytevan.core.business_center.utils.statistics;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.cytevan.core.business_center.utils.statistics.base.LogBean;
import com.cytevan.core.business_center.utils.statistics.base.UploadReport;
import com.cytevan.core.business_center.utils.statistics.base.UploadReportCompat;

public class EventHelper {
    private static UploadReport reporter;

    private EventHelper() {

    }

    /**
     * Uses the application context, so the reporter does not keep the caller's activity; calling
     * init again replaces the reporter.
     */
    public static void init(Context context, boolean debug) {
        reporter = new UploadReportCompat.Builder(context.getApplicationContext())
                .setDebug(debug)
                .addUploadLog(new AliRecommendEventReport())
                .setIntervalTime(60, UploadReportCompat.Builder.Time.secend)
                .setMaxCacheCount(500)
                .create();
    }

    public static void onEvent(final LogBean log) {
        reporter.onEvent(log);
    }

    public static void onResume(Activity activity) {
        reporter.onResume(activity);
    }

    public static void onPause(Activity activity) {
        reporter.onPause(activity);
    }

    public static void onResume(Fragment fragment) {
        reporter.onResume(fragment);
    }

    public static void onPause(Fragment fragment) {
        reporter.onPause(fragment);
    }

}
