/*
 * Describes a time-limited set of bottom tab icons; the field list asks for the window bounds plus
 * each TabModel's full fields under tabs[].
 */
package com.cytevan.core.business_center.models;

import com.cytevan.core.business_center.models.base.BaseModel;
import java.util.List;

/**
 * 底部 tab 图标配置（app/config/mjb_tab.json），在 begin_time 与 end_time（秒）之间生效
 */
public class TabConfigModel extends BaseModel {

    private List<TabModel> tabs;
    private long begin_time;
    private long end_time;

    @Override
    public String tofieldString() {
        return getStringBuilder().append("begin_time,end_time,").append(getChildFields("tabs[]", tofieldToString(TabModel.class))).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return tofieldString();
    }

    public List<TabModel> getTabs() {
        return tabs;
    }

    /**
     * Returns the raw bound; the model never compares it with the clock, so any caller that needs
     * the window must check it against the current time in seconds itself.
     */
    public long getBegin_time() {
        return begin_time;
    }

    public long getEnd_time() {
        return end_time;
    }
}
