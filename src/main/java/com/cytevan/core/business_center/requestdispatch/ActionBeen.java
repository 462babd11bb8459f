/*
 * Carries the action part of a request-dispatch rule: a replacement string for the URL, parameters
 * to add, parameter names to drop and an optional HTTP method.
 */
package com.cytevan.core.business_center.requestdispatch;

import android.support.v4.util.ArrayMap;

import com.cytevan.core.support.utils.XTextUtil;

import java.util.ArrayList;

class ActionBeen {
    public String url_replace;
    public ArrayMap<String, String> add_params;
    public ArrayList<String> remove_params;
    public String method;

    public String getReplace() {
        return XTextUtil.isEmpty(url_replace,"");
    }

    public void setReplace(String replace) {
        this.url_replace = replace;
    }

    /**
     * When the field is null, the collection getters create an empty container and keep it, so
     * callers can loop over the result without null checks.
     */
    public ArrayMap<String, String> getAdd_params() {
        if(add_params ==null){
            add_params=new ArrayMap<>();
        }
        return add_params;
    }

    public void setAdd_params(ArrayMap<String, String> add_params) {
        this.add_params = add_params;
    }

    public ArrayList<String> getRemove_params() {
        if (remove_params==null)remove_params=new ArrayList<>();
        return remove_params;
    }

    public void setRemove_params(ArrayList<String> remove_params) {
        this.remove_params = remove_params;
    }

    public String getMethod() {
        return XTextUtil.isEmpty(method,"");
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
