/*
 * One flash-sale tab holding a name, a url, an app_route, and two further strings named selected
 * and normal. Each getter passes the stored value and "" as the default to XTextUtil.isEmpty.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class FlashTabModel extends BaseModel{

    /**
     * The fields are package-private. Code in the same package can read them directly, without the
     * defaulting the getters apply.
     */
    String url;

    String app_route;

    String name;

    String selected;

    String normal;

    public String getUrl() {
        return XTextUtil.isEmpty(url,"");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelected() {
        return XTextUtil.isEmpty(selected,"");
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getNormal() {
        return XTextUtil.isEmpty(normal,"");
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
