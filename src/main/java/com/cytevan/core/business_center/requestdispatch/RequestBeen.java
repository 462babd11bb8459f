/*
 * Result of a request rewrite: the new URL, HTTP method, host and parameter map, all starting as
 * empty values.
 */
package com.cytevan.core.business_center.requestdispatch;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public class RequestBeen {
    //这里后期所有可能改的点，用setter 来阻止 null
    public String mUrl = "";
    public String mMethod = "";
    public String mHost = "";
    /**
     * Replaced as a whole by setmParams, not merged; a null argument leaves the empty map in
     * place.
     */
    public Map<String, String> mParams = new ArrayMap<>();

    public void setmUrl(String mUrl) {
        if (mUrl != null) {
            this.mUrl = mUrl;
        }
    }

    public void setmMethod(String mMethod) {
        if (mMethod != null)
            this.mMethod = mMethod;
    }

    public void setmHost(String mHost) {
        if (mHost != null)
            this.mHost = mHost;
    }

    public void setmParams(Map<String, String> mParams) {
        if (mParams != null)
            this.mParams = mParams;
    }
}
