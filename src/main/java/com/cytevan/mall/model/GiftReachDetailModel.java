/*
 * Holds a gift-reach activity's title, start time and levels. tofieldString lists its own fields
 * and, under level[], the fields of GiftReachLevelModel, which in turn nest its goods' fields.
 */
package com.cytevan.mall.model;

import com.cytevan.core.business_center.models.base.BaseModel;

import java.util.List;

/**
 * 满赠活动
 */
public class GiftReachDetailModel extends BaseModel {

    private String title;
    /**
     * 开始时间,秒
     */
    private long start_time;
    /**
     * Null when the response carries no levels.
     */
    public List<GiftReachLevelModel> level;

    public String getTitle() {
        return title;
    }

    public long getStart_time() {
        return start_time;
    }

    public List<GiftReachLevelModel> getLevel() {
        return level;
    }

    @Override
    public String tofieldString() {
        return getStringBuilder().append("title,start_time,")
                .append(getChildFields("level[]", new GiftReachLevelModel().tofieldString())).toString();
    }

    @Override
    public String tofieldSpecialString() {
        return null;
    }
}
