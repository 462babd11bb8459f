/*
 * Describes one user-tracking page hit, set through Builder: page name, page parameter, action,
 * the action's parameters, an end flag and a time. getProperties flattens these into the string
 * map that EventStatistics.onPageHit sends, adding the device id and the caller's uid.
 */
package com.cytevan.third_library.event_statistics.models;

import com.cytevan.core.support.utils.XAppUtil;

import java.util.HashMap;
import java.util.Map;

public class UserTrackerModel {
    private String pageName;
    private String pageParam;
    private String action;//用户事件动作
    private String isOutpoint; //默认否。是否结束（只能是否=0 和是=1）。
    private EventActionParamsModel actionParamsModel;
    private long time;//为0时取事件发生时的毫秒

    private UserTrackerModel(Builder builder) {
        pageName = builder.pageName;
        pageParam = builder.pageParam;
        action = builder.action;
        time = builder.time;
        isOutpoint = builder.isOutpoint;
        // The parameter model is built here, but it shares the Builder's map, so pairs added to
        // the Builder later still reach this model.
        actionParamsModel = builder.paramsBuilder.build();
    }

    /**
     * Returns a new map on each call; fields prefixed with "" become the text "null" when unset,
     * while page_name, uid and is_outpoint stay null.
     */
    public Map<String, String> getProperties(String identity) {
        Map<String, String> properties = new HashMap<>();

        properties.put("page_name", pageName);
        properties.put("page_param", "" + pageParam);
        properties.put("action", "" + action);
        properties.put("action_param", "" + actionParamsModel.getActionParamsJson());
        properties.put("device_id", "" + XAppUtil.getDeviceAndroidId());
        properties.put("uid", identity);//注册用户的uid

        // A time of 0 means the moment getProperties is called, not when the model was built;
        // time(1500) sends "1500".
        properties.put("time", (time == 0 ? System.currentTimeMillis() : time) + "");//时间以毫秒计算
        properties.put("is_outpoint", isOutpoint);
        return properties;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageParam() {
        return pageParam;
    }

    public String getAction() {
        return action;
    }

    public String getIsOutpoint() {
        return isOutpoint;
    }

    public Map<String, String> getActionParamsMap() {

        // Returns the live parameter map, so changes to it show up in later getProperties calls.
        return actionParamsModel.getKeyAndValues();
    }

    public static final class Builder {
        private String pageName;
        private String pageParam;
        private String action;//用户事件动作
        private String isOutpoint = "0"; //默认否。是否结束（只能是否=0 和是=1）。
        private EventActionParamsModel.Builder paramsBuilder;
        private long time;//为0时取事件发生时的毫秒

        /**
         * pageName is the only value the constructor takes; the others default to null, 0 or "0".
         */
        public Builder(String pageName) {
            this.pageName = pageName;
            paramsBuilder = new EventActionParamsModel.Builder();
        }

        public Builder pageParam(String pageParam) {
            this.pageParam = pageParam;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        public Builder isOutpoint(String isOutpoint) {
            this.isOutpoint = isOutpoint;
            return this;
        }

        /**
         * Adds one action parameter; EventActionParamsModel.Builder decides how null and duplicate
         * keys are handled.
         */
        public Builder actionParam(String key, String value) {
            paramsBuilder.addKeyAndValues(key, value);
            return this;
        }

        public UserTrackerModel build() {
            return new UserTrackerModel(this);
        }

    }
}
