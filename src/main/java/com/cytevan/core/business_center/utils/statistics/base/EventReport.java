package com.cytevan.core.business_center.utils.statistics.base;

import android.content.Context;

/**
 * One log destination of an UploadReport: it is configured once, then handed every log.
 */
public interface EventReport {

    void initConfig(Config config);

    /**
     * Hands on a log; a report ignores logs of a kind it doesn't upload.
     */
    void report(LogBean log);

    /**
     * Settings shared by the reports of one UploadReport.
     */
    class Config {
        public Context context;
        public boolean debug;
        /** 批量上传的间隔（毫秒），-1 表示不定时上传 */
        public long intervalTime = -1;
        /** 攒够这么多条就上传 */
        public int maxLogCount = 100;
    }
}
