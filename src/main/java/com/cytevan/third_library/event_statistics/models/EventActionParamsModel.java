/*
 * Holds string key-value action parameters collected by its Builder and turns them into a
 * URL-encoded JSON string for the action_param field.
 */
package com.cytevan.third_library.event_statistics.models;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class EventActionParamsModel {

    private HashMap<String, String> params;

    private EventActionParamsModel(Builder builder) {
        // Takes the builder's map itself, not a copy, so pairs added to the builder after build
        // also appear here.
        params = builder.params;
    }

    // 将参数转为JSON并进行URL编码
    public String getActionParamsJson() {

        // Absent or empty parameters give "" rather than an encoded "{}".
        if (params == null || params.isEmpty()) {
            return "";
        }
        // For example, category_id=3 becomes {"category_id":"3"}, which UTF-8 URL-encodes to
        // %7B%22category_id%22%3A%223%22%7D.
        String paramsStr = new JSONObject(params).toString();

        try {
            return URLEncoder.encode(paramsStr, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public HashMap<String, String> getKeyAndValues() {
        return params;
    }

    public static final class Builder {
        private HashMap<String, String> params;


        public Builder() {
            params = new HashMap<>();
        }

        // "category_id", "3"
        public Builder addKeyAndValues(String key, String value) {
            // Concatenation turns a null key or value into the text "null"; a repeated key keeps
            // the last value.
            params.put("" + key, "" + value);
            return this;
        }

        public EventActionParamsModel build() {
            return new EventActionParamsModel(this);
        }

    }


}
