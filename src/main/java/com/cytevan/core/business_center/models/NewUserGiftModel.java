/*
 * Carries a new-user gift's title, description, worth, tip and route, with string getters routed
 * through XTextUtil.isEmpty using "" as the fallback. Both field selector overrides return the
 * same five-field list, so a change to one must be copied to the other to keep them equal.
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import com.cytevan.core.support.utils.XTextUtil;

public class NewUserGiftModel extends BaseModel {
    public String getTitle() {
        return XTextUtil.isEmpty(title,"");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return XTextUtil.isEmpty(desc,"");
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * worth is a primitive int, so an unset value reads as 0 rather than going through any
     * fallback.
     */
    public int getWorth() {
        return worth;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    public String getTip() {
        return XTextUtil.isEmpty(tip,"");
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getApp_route() {
        return XTextUtil.isEmpty(app_route,"");
    }

    public void setApp_route(String app_route) {
        this.app_route = app_route;
    }

    private String title;
    private String desc;
    private int worth;
    private String tip;
    private String app_route;

    @Override
    public String tofieldString() {
        return getStringBuilder()
                .append("title,desc,worth,tip,app_route")
                .toString();
    }

    @Override
    public String tofieldSpecialString() {
        return getStringBuilder()
                .append("title,desc,worth,tip,app_route")
                .toString();
    }
}
