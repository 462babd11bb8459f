package com.cytevan.core.business_center.utils.statistics.base;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One log entry: its fields in events, uploaded as one JSON object.
 */
public class LogBean implements Serializable {

    public HashMap<String, String> events = new HashMap<>();
}
