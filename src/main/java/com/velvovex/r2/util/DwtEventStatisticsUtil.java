/*
 * Sends UMeng events, either bare or with string properties built from key and value beans.
 */
package com.velvovex.r2.util;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.velvovex.r2.bean.EventKeyValueBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop module's statistics events, sent to UMeng.
 */
public class DwtEventStatisticsUtil {

    public static void onEvent(Activity activity, String eventId) {
        MobclickAgent.onEvent(activity, eventId);
    }

    public static void onEvent(Activity activity, String eventId, EventKeyValueBean... keyValues) {
        Map<String, String> properties = new HashMap<>();
        // A repeated key keeps its last value; no beans give an empty property map.
        for (EventKeyValueBean keyValue : keyValues) {
            properties.put(keyValue.getKey(), keyValue.getValue());
        }
        MobclickAgent.onEvent(activity, eventId, properties);
    }
}
