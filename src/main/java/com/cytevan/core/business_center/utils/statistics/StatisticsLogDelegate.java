/*
 * Mirrors statistics events and user actions to DefaultWindowManager as EventLogBean and
 * ActionLogBean objects, but only after setNeedToDelegate(true). The flag starts false, so every
 * log method does nothing until then. One shared instance, created through the holder class, keeps
 * that flag. The logEvent overloads take parameters as an ArrayMap, any Map or a flat key-value
 * array, while the logAction overloads build an action record from a UserTrackerModel or from a
 * raw parameter map.
 */
package com.cytevan.core.business_center.utils.statistics;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.cytevan.core.business_center.widgets.window.DefaultWindowManager;
import com.cytevan.core.support.utils.XAppUtil;
import com.cytevan.core.support.utils.XTextUtil;
import com.cytevan.third_library.event_statistics.models.UserTrackerModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class StatisticsLogDelegate {

    /**
     * Event record whose three fields are never null: null ids become empty strings and a null map
     * becomes an empty ArrayMap.
     */
    public static class EventLogBean {

        @NonNull
        public String registeredId = "";

        @NonNull
        public String userId = "";

        @NonNull
        public ArrayMap<String, String> params;

        public EventLogBean(@Nullable String registeredId, @Nullable String userId, @Nullable ArrayMap<String, String> params) {
            if (registeredId != null) {
                this.registeredId = registeredId;
            }
            if (userId != null) {
                this.userId = userId;
            }
            if (params != null) {
                // The caller's map is stored by reference, so later changes to it show in the
                // bean.
                this.params = params;
            } else {
                this.params = new ArrayMap<>();
            }
        }

        public EventLogBean(@Nullable String registeredId, @Nullable String userId, @Nullable Map<String, String> params) {
            // Starts from a fresh ArrayMap, so the caller's map is copied rather than shared.
            this(registeredId, userId, new ArrayMap<String, String>());

            // Copies the entries; a null map leaves params empty.
            if (params != null) {
                this.params.putAll(params);
            }
        }

        public EventLogBean(@Nullable String registeredId, @Nullable String userId, @Nullable String... eventParamsArray) {
            this(registeredId, userId, new ArrayMap<String, String>());

            if (eventParamsArray == null || eventParamsArray.length == 0) {
                return;
            }

            // Reads the array as key-value pairs: index steps 0, 2, 4 and i is always index + 1,
            // so a trailing key without a value is dropped; ("a", "1", "b") gives {a=1}.
            for (int index = 0, i = index + 1; i < eventParamsArray.length; index += 2, i = index + 1) {
                String key = eventParamsArray[index];
                String value = eventParamsArray[i];
                params.put(key, value);
            }
        }

    }

    /**
     * Action record passed on as given; unlike EventLogBean, any of its fields may be null.
     */
    public static class ActionLogBean {

        @Nullable
        public final String deviceId;

        @Nullable
        public final String userId;

        @Nullable
        public final String pageName;

        @Nullable
        public final String pageParam;

        @Nullable
        public final String actionName;

        @Nullable
        public final ArrayMap<String, String> actionParams;

        @Nullable
        public final String isOutpoint;

        public ActionLogBean(@Nullable String deviceId, @Nullable String userId, @Nullable String pageName, @Nullable String pageParam, @Nullable String actionName, @Nullable ArrayMap<String, String> actionParams, @Nullable String isOutpoint) {
            this.deviceId = deviceId;
            this.userId = userId;
            this.pageName = pageName;
            this.pageParam = pageParam;
            this.actionName = actionName;
            this.actionParams = actionParams;
            this.isOutpoint = isOutpoint;
        }
    }

    private boolean needToDelegate;

    private static class SingletonHolder {
        /**
         * Created on the first getInstance call; class initialization makes that creation
         * thread-safe.
         */
        private static final StatisticsLogDelegate instance = new StatisticsLogDelegate();
    }

    public static StatisticsLogDelegate getInstance() {
        return SingletonHolder.instance;
    }

    public void setNeedToDelegate(boolean needToDelegate) {
        this.needToDelegate = needToDelegate;
    }

    /**
     * Java picks this overload over the Map one for ArrayMap arguments, so the map reaches the
     * bean without a copy.
     */
    public void logEvent(String registeredId, String userId, ArrayMap<String, String> params) {
        if (needToDelegate) {
            DefaultWindowManager.getInstance().onNewLogReport(new EventLogBean(registeredId, userId, params));
        }
    }

    public void logEvent(String registeredId, String userId, Map<String, String> params) {
        if (needToDelegate) {
            DefaultWindowManager.getInstance().onNewLogReport(new EventLogBean(registeredId, userId, params));
        }
    }

    /**
     * A null or empty array, or one holding only a single key, yields an empty params map.
     */
    public void logEvent(String registeredId, String userId, String... eventParamsArray) {
        if (needToDelegate) {
            DefaultWindowManager.getInstance().onNewLogReport(new EventLogBean(registeredId, userId, eventParamsArray));
        }
    }

    public void logAction(UserTrackerModel model, String userId) {
        if (needToDelegate && model != null) {
            ArrayMap<String, String> actionParams = null;
            Map<String, String> actionParamsMap = model.getActionParamsMap();
            // A null or empty parameter map becomes a null actionParams rather than an empty map.
            if (actionParamsMap != null && actionParamsMap.size() > 0) {
                actionParams = new ArrayMap<>(actionParamsMap.size());
                actionParams.putAll(actionParamsMap);
            }

            // The device id comes from the Android id, not from the model.
            DefaultWindowManager.getInstance().onNewLogReport(new ActionLogBean(
                    XTextUtil.isEmpty(XAppUtil.getDeviceAndroidId(), ""),
                    userId,
                    model.getPageName(),
                    model.getPageParam(),
                    model.getAction(),
                    actionParams,
                    model.getIsOutpoint()));

        }
    }

    public void logAction(Map<String, String> params) {
        if (needToDelegate && params != null) {
            String actionParam = params.get("action_param");
            // A missing action_param becomes "", and the value is written back into params, so the
            // caller's map is modified.
            if (actionParam == null) {
                actionParam = "";
            } else {
                try {
                    // Decodes URL escapes, for example "a%20b" to "a b". A malformed escape throws
                    // IllegalArgumentException, and the raw value is then kept.
                    actionParam = URLDecoder.decode(actionParam, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            params.put("action_param", actionParam);

            ArrayMap<String, String> actionParams = null;
            // The decoded text is passed on as a single entry under the key "JSON"; an empty value
            // gives a null actionParams.
            if (XTextUtil.isNotEmpty(actionParam)) {
                actionParams = new ArrayMap<>(1);
                actionParams.put("JSON", actionParam);
            }

            DefaultWindowManager.getInstance().onNewLogReport(new ActionLogBean(
                    params.get("device_id"),
                    params.get("uid"),
                    params.get("page_name"),
                    params.get("page_param"),
                    params.get("action"),
                    actionParams,
                    params.get("is_outpoint")));
        }
    }

}
