package com.velvovex.r2.activityconfig;

import java.io.Serializable;

/**
 * What a web page screen loads.
 */
public class CommonWebViewConfigBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
