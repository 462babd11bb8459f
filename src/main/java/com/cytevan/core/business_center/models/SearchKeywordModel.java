/*
 * Holds a search keyword and its route, each read through XTextUtil.isEmpty with "" as the
 * fallback argument; both selector overrides return null rather than a field list.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class SearchKeywordModel extends BaseModel {
    public String getKeyword() {
        return XTextUtil.isEmpty(keyword,"");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    private String keyword;

    private String app_route;


    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
