/*
 * Holds a tab's type and its selected and normal icon strings, each read through XTextUtil.isEmpty
 * with "" as the second argument. Only tofieldString supplies a field request;
 * tofieldSpecialString returns null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:tab
 */

public class TabModel extends BaseModel {
    String type;
    /** 选中icon **/
    String selected;
    /** 默认icon **/
    String normal;

    public String getType() {
        return XTextUtil.isEmpty(type,"");
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * Requests the type and both icons, under the members' names.
     */
    @Override
    public String tofieldString() {
        return getStringBuilder().append("type,selected,normal").toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns null rather than a list, so a caller asking this model for its special request
        // gets no string.
        return null;
    }
}
