package com.cytevan.core.business_center.content.enums;

/**
 * Description : 搜索类型: 综合, 课程, 作品, 商城, 社区
 */
public enum SearchType {
    Main, Course, Opus, Mall, Community
}
