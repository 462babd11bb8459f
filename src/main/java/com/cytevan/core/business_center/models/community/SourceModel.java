/*
 * Holds a name and a route; both getters pass their field through XTextUtil.isEmpty with a ""
 * fallback.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class SourceModel extends BaseModel {

    String name;//课程名称
    String app_route;//跳转路径

    public String getName() {
        return XTextUtil.isEmpty(name,"");
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    /**
     * Both tofield methods append the same "name,app_route" literal to the builder from
     * getStringBuilder, so a field change has to be made in each.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder().append("name,app_route").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append("name,app_route").toString();
    }
}
