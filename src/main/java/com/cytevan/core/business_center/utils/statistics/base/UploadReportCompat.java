/*
 * Sends each log to a list of EventReports built by its Builder. The Builder gathers one Config
 * (context, debug, interval, batch size) and the reports. create() passes that same Config to each
 * report through initConfig before any log can reach it. onEvent drops null logs, prints the log's
 * fields in debug mode and calls report on each report in the order they were added.
 */
package com.cytevan.core.business_center.utils.statistics.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.cytevan.core.support.utils.XLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The UploadReport that EventHelper builds: every log goes to each report added; the reports
 * batch by count (maxLogCount) and time (intervalTime). Page resume and pause add no logs.
 */
public class UploadReportCompat implements UploadReport {

    private final EventReport.Config config;
    private final List<EventReport> reports;

    private UploadReportCompat(Builder builder) {
        this.config = builder.config;
        // The Builder's own list and Config, not copies: a report added to that Builder after
        // create() still gets later logs but never initConfig.
        this.reports = builder.reports;
        // Configured in the constructor, so no report sees a log before its Config.
        for (EventReport report : reports) {
            report.initConfig(config);
        }
    }

    @Override
    public void onEvent(LogBean log) {
        if (log == null) {
            return;
        }
        if (config.debug) {
            XLogUtil.log().d("UploadReport onEvent : " + log.events);
        }
        for (EventReport report : reports) {
            // Each report decides which logs it uploads; EventReportCompat filters by class.
            report.report(log);
        }
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onResume(Fragment fragment) {
    }

    @Override
    public void onPause(Fragment fragment) {
    }

    public static class Builder {

        public enum Time {
            /**
             * Units for setIntervalTime: setIntervalTime(5, minute) stores 5 × 60000 = 300000 ms.
             */
            millisecond(1L), secend(1000L), minute(60 * 1000L);

            final long millis;

            Time(long millis) {
                this.millis = millis;
            }
        }

        private final EventReport.Config config = new EventReport.Config();
        private final List<EventReport> reports = new ArrayList<>();

        public Builder(Context context) {
            config.context = context;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder addUploadLog(EventReport report) {
            reports.add(report);
            return this;
        }

        public Builder setIntervalTime(long interval, Time unit) {
            // The product is kept in long, so minute-based intervals don't overflow int.
            config.intervalTime = interval * unit.millis;
            return this;
        }

        public Builder setMaxCacheCount(int maxLogCount) {
            config.maxLogCount = maxLogCount;
            return this;
        }

        public UploadReport create() {
            return new UploadReportCompat(this);
        }
    }
}
