package com.velvovex.r2.bean;

/**
 * One key and value attached to a statistics event.
 */
public class EventKeyValueBean {
    private String key;
    private String value;

    public EventKeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
