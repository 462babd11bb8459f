/*
 * Wraps a single tribe_id string; its getter applies XTextUtil.isEmpty with a "" fallback, and
 * both tofield methods append only "tribe_id" to the builder from getStringBuilder.
 */
package com.cytevan.core.business_center.models.community;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class TribeModel extends BaseModel{

    String tribe_id;//圈子id

    public String getTribe_id() {
        return XTextUtil.isEmpty(tribe_id,"");
    }

    public void setTribe_id(String tribe_id) {
        this.tribe_id = tribe_id;
    }

    @Override
    public String tofieldString() {
        return getStringBuilder().append("tribe_id").toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder().append("tribe_id").toString();
    }
}
