package com.cytevan.core.business_center.requestdispatch;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.support.utils.XTextUtil;

/**
 * Conditions of a dispatch rule: platform, minimum level, the url regex and params the request
 * must carry.
 */
class ConditionBeen {
    public String platform;
    public int level;
    public String url_regex;
    public ArrayMap<String, String> params;

    public String getPlatform() {
        return platform;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Never null, so url.matches can always run; an empty regex matches no request url.
     */
    public String getUrl_regex() {
        return XTextUtil.isEmpty(url_regex, "");
    }

    public ArrayMap<String, String> getParams() {
        if (params == null) {
            params = new ArrayMap<>();
        }
        return params;
    }
}
