/*
 * Holds four string values, returns each one through XTextUtil.isEmpty with "" as the fallback,
 * and uses the same comma-separated list of all four as both field lists.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

@Deprecated
public class LecloudModel extends BaseModel {
    String uuid;
    String vuid;
    String pay_name;
    String check_code;

    @Override
    public String tofieldString() {
        return "uuid,vuid,pay_name,check_code";
    }

    @Override
    public String tofieldSpecialString() {
        return "uuid,vuid,pay_name,check_code";
    }

    public String getUuid() {
        return XTextUtil.isEmpty(uuid , "");
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVuid() {
        return XTextUtil.isEmpty(vuid , "");
    }

    public void setVuid(String vuid) {
        this.vuid = vuid;
    }

    public String getPay_name() {
        return XTextUtil.isEmpty(pay_name , "");
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getCheck_code() {
        return XTextUtil.isEmpty(check_code , "");
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    /**
     * Checks the raw fields rather than the getters, so any non-null pay_name and check_code
     * count, including empty strings. For example, pay_name "" with check_code "" still returns
     * true.
     */
    public boolean isBuy() {
        return pay_name != null && check_code != null;
    }
}
