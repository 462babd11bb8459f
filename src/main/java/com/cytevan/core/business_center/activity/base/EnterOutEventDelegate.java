/*
 * Reports page enter and leave events. The constructor fills a UserTrackerModel builder with the
 * page name, page parameter and action parameters; onResume then builds and sends a record with
 * action enter through EventStatisticsUtil, and onPause one with action out. The same builder
 * serves every event, only its action changing.
 */
package com.cytevan.core.business_center.activity.base;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.utils.EventStatisticsUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.core.support.utils.XUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.util.Map;

public class EnterOutEventDelegate implements ActivityLifecycleDelegate {
    private UserTrackerModel.Builder builder = null;

    /**
     * 进入退出事件统计
     *
     * @param pageName    页面名称
     * @param pageParam   页面的附带参数
     * @param actionParam
     */

    public EnterOutEventDelegate(@NonNull String pageName, String pageParam, ArrayMap<String, String> actionParam) {
        // An empty name fails fast with IllegalArgumentException instead of producing records
        // without a page.
        if (XTextUtil.isEmpty(pageName)) {
            throw new IllegalArgumentException("page name can't be null or empty");
        }

        // builder is still null at this point of construction, so each delegate gets its own new
        // builder.
        if (builder == null) {
            builder = new UserTrackerModel.Builder(pageName);
        }

        builder.pageParam(pageParam);

        // A null or empty map adds no action parameters; otherwise each entry adds one.
        if (XUtil.isNotEmpty(actionParam)) {
            for (Map.Entry<String, String> entry : actionParam.entrySet()) {
                builder.actionParam(entry.getKey(), entry.getValue());
            }
        }
    }

    public EnterOutEventDelegate(@NonNull String pageName) {
        this(pageName, "", null);
    }

    public EnterOutEventDelegate(@NonNull String pageName, String pageParam) {
        this(pageName, pageParam, null);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        builder.action("enter");
        EventStatisticsUtil.onPageHit(builder.build());

    }

    @Override
    public void onPause() {
        builder.action("out");
        EventStatisticsUtil.onPageHit(builder.build());
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
