/*
 * Collects string key/value pairs through a builder and renders them as one JSON object string.
 * Callers create a Builder, chain addKeyAndValues, call build(), then read getActionParamsJson().
 */
package com.cytevan.core.business_center.models;

import java.util.HashMap;

import org.json.JSONObject;

public class ActionParams {
    private HashMap<String,String> keyAndValues;

    /**
     * Keeps the builder's own map instead of copying it, so entries added to the builder after
     * build() also show up in this instance.
     */
    private ActionParams(Builder builder) {
        keyAndValues = builder.keyAndValues;
    }

    /**
     * Returns an empty string, not "{}", when the map is null or has no entries.
     */
    public String getActionParamsJson() {
        return keyAndValues != null && !keyAndValues.isEmpty()
                ? new JSONObject(keyAndValues).toString()
                : "";
    }


    public static final class Builder {
        private HashMap<String,String> keyAndValues;

        public Builder() {
            keyAndValues = new HashMap<>();
        }

        public Builder addKeyAndValues(String key,String obj) {

            // Concatenating with "" turns a null key or value into the text "null", so
            // addKeyAndValues(null, "x") stores "null" -> "x"; a repeated key overwrites the
            // earlier value.
            keyAndValues.put(""+key,""+obj);
            return this;
        }

        public ActionParams build() {
            return new ActionParams(this);
        }
    }
}
