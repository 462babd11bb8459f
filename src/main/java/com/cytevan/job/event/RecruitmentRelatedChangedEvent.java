package com.cytevan.job.event;

/**
 * 招聘相关数据已更新的事件
 */
public class RecruitmentRelatedChangedEvent {
}
