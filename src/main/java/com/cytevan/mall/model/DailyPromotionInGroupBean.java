package com.cytevan.mall.model;

import com.cytevan.mall.Config;

/**
 * Where a daily promotion row stands: its group (Config.DailyPromotionType), the group's title
 * and time, and whether it is the group's first row, which shows the group header.
 */
public class DailyPromotionInGroupBean {

    public int type;
    public String groupTitle;
    public boolean isInGroupFirst;
    /**
     * Seconds: the end of today's group, the start of a coming group.
     */
    private long time;

    public DailyPromotionInGroupBean(int type, String groupTitle, boolean isInGroupFirst, long time) {
        this.type = type;
        this.groupTitle = groupTitle;
        this.isInGroupFirst = isInGroupFirst;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /**
     * Text beside the countdown.
     */
    public String getTimeStatus() {
        return type == Config.DailyPromotionType.TYPE_PRE ? "距开抢" : "距结束";
    }

    /**
     * Only a group's first row shows the header with the countdown, and only while its time lies
     * ahead.
     */
    public boolean showCountDown() {
        return isInGroupFirst && type != Config.DailyPromotionType.TYPE_RULE
                && time * 1000 > System.currentTimeMillis();
    }
}
