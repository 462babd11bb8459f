package com.cytevan.job.event;

/**
 * 招聘相关数据需要重新拉取的事件
 */
public class NeedRefreshRecruitmentRelatedEvent {
}
