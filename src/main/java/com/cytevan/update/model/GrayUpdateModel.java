package com.cytevan.update.model;

import com.cytevan.core.support.utils.XTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The gray release rule (app/config/gray_release.json): whether it is on, the version it
 * offers, its time window in seconds and the strategies that pick the devices.
 */
public class GrayUpdateModel implements Serializable {
    private boolean enable;
    private int rule_id;
    private int version_code;
    private long start_time;
    private long end_time;
    private String descriptions;
    private List<GrayReleaseStrategy> strategies;

    public boolean isEnable() {
        return enable;
    }

    public int getRule_id() {
        return rule_id;
    }

    public int getVersion_code() {
        return version_code;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getDescriptions() {
        return XTextUtil.isEmpty(descriptions, "");
    }

    public List<GrayReleaseStrategy> getStrategies() {
        return strategies == null ? new ArrayList<GrayReleaseStrategy>() : strategies;
    }
}
