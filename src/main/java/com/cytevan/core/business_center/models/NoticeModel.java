/*
 * Holds a notice's message, icon and title, each read through XTextUtil.isEmpty with "" as the
 * fallback argument.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class NoticeModel extends BaseModel {
    public String getMessage() {
        return XTextUtil.isEmpty(message,"");
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    private String message;
    private String icon;
    private String title;

    /**
     * Both selector overrides return null instead of a field list, unlike the models that build
     * one with getStringBuilder.
     */
    @Override
    public String tofieldString() {
        return null;
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
