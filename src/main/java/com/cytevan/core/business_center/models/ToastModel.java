/*
 * Carries a toast's title and icon strings, each read through XTextUtil.isEmpty with "" as the
 * second argument. tofieldString requests both, and tofieldSpecialString returns null.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

/**
 * 描述:toast mode
 */

public class ToastModel extends BaseModel {
    String title;
    String icon;

    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return XTextUtil.isEmpty(icon,"");
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public String tofieldString() {
        return getStringBuilder().append("title,icon").toString();
    }

    @Override
    public String tofieldSpecialString() {
        // Returns null, so this model offers no special request.
        return null;
    }
}
