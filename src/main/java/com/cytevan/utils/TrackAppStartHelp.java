/*
 * Measures how long the app takes from a startup begin to a chosen end point, and reports that
 * cost once. start stores a pending time and type pair unless one is already pending. end computes
 * the elapsed time, clears the pair and sends the cost with a label built from the end point and
 * timing. Both methods are synchronized on the class because they share the static pair.
 */
package com.cytevan.utils;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.cytevan.core.business_center.network.OtherApi;
import com.cytevan.core.support.Config;
import com.cytevan.core.support.utils.XLogUtil;
import com.tencent.bugly.crashreport.CrashReport;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 上报APP启动耗时到数据统计
 */

public final class TrackAppStartHelp {

    /**
     * Startup type, end point and end timing values passed to start and end and sent in the
     * report.
     */
    public static final String STARTUP_TYPE_COLD_START = "cold_start";
    public static final String STARTUP_TYPE_HOT_START = "hot_start";

    public static final String END_POINT_SPLASH = "splash";
    public static final String END_POINT_SPLASH_FUNCTION_AD = "splash_function_ad";
    public static final String END_POINT_SPLASH_AD = "splash_ad";
    public static final String END_POINT_SPLASH_INTEREST_DIALOG = "splash_interest_dialog";
    public static final String END_POINT_MAIN = "main";

    public static final String END_TIMING_ON_STOP = "on_stop";
    public static final String END_TIMING_ON_DIALOG_SHOW = "on_dialog_show";
    public static final String END_TIMING_ON_WINDOW_FORCE_CHANGE = "on_window_force_change";

    /**
     * A time of 0 marks that no measurement is pending.
     */
    private static Pair<Long, String> pendingStart = Pair.create(0L, "");

    public static synchronized void start(@NonNull String startupType) {
        start(System.currentTimeMillis(), startupType);
    }


    public static synchronized void start(Long startTime, @NonNull String startupType) {
        XLogUtil.log().d("track app start-> startup type: " + startupType);
        // The first start wins; later calls are ignored until end consumes the pending pair.
        if (pendingStart.first == 0) {
            pendingStart = Pair.create(startTime, startupType);
        }
    }

    public static synchronized void end(@NonNull String endPoint, @NonNull String endTiming) {
        try {
            XLogUtil.log().d("track app start-> end point: " + endPoint
                    + " endTiming: " + endTiming);

            if (pendingStart.first != 0) {
                // E.g. a start at 1000 ms and an end at 3500 ms give a cost of 2500, reported with
                // type cold_start and label "splash_ad[on_stop]".
                long cost = System.currentTimeMillis() - pendingStart.first;
                final String startType = pendingStart.second;
                final String endPointLabel = String.format("%s[%s]", endPoint, endTiming);


                // A cost of 0 or less is not reported and leaves the pair pending, so a later end
                // can still report it.
                if (cost > 0) {
                    XLogUtil.log().d("track app start-> start type: " + pendingStart.second
                            + " end point: " + endPointLabel + " cost: " + cost);
                    pendingStart = Pair.create(0L, "");

                    // The request runs on an io thread and delivers on a new thread; results are
                    // ignored and errors print only in debug builds.
                    OtherApi.trackAppStartCost(cost, startType, endPointLabel)
                            .onTerminateDetach()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Subscriber<String>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (Config.DEBUG) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onNext(String s) {
                                  onResult(s);
                                }

                                public void onResult(String result) {

                                }
                            });
                }
            }
        } catch (Exception e) {
            // Debug builds rethrow to surface the problem; release builds report it to Bugly and
            // carry on.
            if (Config.DEBUG) {
                throw e;
            } else {
                CrashReport.postCatchedException(e);
            }
        }
    }
}
