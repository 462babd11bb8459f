package com.cytevan.core.business_center.event_bus;

/**
 * 直播课IM人数更新的事件
 * Each event fills one count; the other keeps its default of 0.
 */
public class UpdateLiveLessonIMCountEvent {
    /**
     * 观看人数
     */
    public int watchingCount;
    /**
     * 上课人数
     */
    public int attendanceCount;
}
